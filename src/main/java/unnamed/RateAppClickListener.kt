package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast

/**
 * The rate-app dialog's buttons (0: rate the app, 1: feedback): both open the app's page in the
 * store app, else on the store's web site (ActionRunnable3 case 0); the dialog is answered, so it
 * is not offered again, and closes.
 */
class RateAppClickListener(private val fragment: RateAppDialogFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // A fragment no longer attached has no context. The click then does nothing and the dialog
        // stays open.
        val context = fragment.context ?: return
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)).setPackage("com.android.vending")
            )
        } catch (e: Exception) {
            // With no store app, the store's web page opens in any browser that can show it.
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)))
            } catch (t: Throwable) {
                Toast.makeText(context.applicationContext, context.getString(ru.melronia.threads.downloader.R.string.share_no_app), Toast.LENGTH_LONG).show()
            }
        }
        // Stored even when no page could open, so the dialog is not offered again either way.
        PreferencesHolder.instance.get().store.putPreference(false, "KEY_IS_SHOW_RATE_APP_DIALOG_ENABLED")
        fragment.dismiss()
    }
}
