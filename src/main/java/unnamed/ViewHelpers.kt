package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.snackbar.Snackbar
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows message in a snackbar over this view. */
fun View.makeSnackbar(message: String) = Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()

/** Shows message in a long toast. */
fun Context.makeToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

/** The list's items change in place, without the change's fade. */
fun RecyclerView.disableChangeAnimations() {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}

/** A list's adapters, one after another. */
object Adapters {
    /**
     * Positions and view types run across the adapters in the order given.
     */
    fun of(vararg adapters: RecyclerView.Adapter<out RecyclerView.ViewHolder>) = ConcatAdapter(*adapters)
}

/** The text runs as a marquee when it is longer than the view. */
fun TextView.enableMarquee() {
    // The marquee needs all three settings. Without selection the text stays still, and on several
    // lines it wraps instead.
    ellipsize = TextUtils.TruncateAt.MARQUEE
    isSingleLine = true
    isSelected = true
}

/** The picture at url, fetched off the main thread; null when it can't be had. */
suspend fun fetchPicture(url: String): Bitmap? =
    withContext(Dispatchers.IO) { runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull() }
