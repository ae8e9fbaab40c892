/*
 * Two helpers over platform services: a view intent for links, and the primary clip for text, set
 * without a label.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Hands a link to the browser and text to the clipboard. */
object PermissionHelper {
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        // The new-task flag lets a context that is not an activity start the browser.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        context.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
