/*
 * Builds an indefinite snackbar over parent whose content is replaced by the update layout. Its
 * button runs onUpdate and other dismissals run onDismiss; the caller shows it through snackbar.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import ru.melronia.threads.downloader.databinding.SnackbarAppUpdateBinding

/**
 * The snackbar that tells of the app's update (SnackbarAppUpdateBinding) over parent: its button
 * runs onUpdate; dismissing it otherwise runs onDismiss.
 */
class UpdateSnackbar(parent: View, onUpdate: () -> Unit, onDismiss: () -> Unit) {
    val snackbar: Snackbar = Snackbar.make(parent, "", Snackbar.LENGTH_INDEFINITE)

    init {
        val layout = snackbar.view as ViewGroup
        val binding = SnackbarAppUpdateBinding.inflate(LayoutInflater.from(parent.context), layout, false)
        // The snackbar's own text and action views are removed, leaving only the inflated layout.
        layout.removeAllViews()
        layout.addView(binding.root)
        binding.button.setOnClickListener {
            snackbar.dismiss()
            onUpdate()
        }
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                // The button's dismiss() reports DISMISS_EVENT_MANUAL, so only onUpdate runs then.
                if (event != DISMISS_EVENT_ACTION && event != DISMISS_EVENT_MANUAL) onDismiss()
            }
        })
    }
}
