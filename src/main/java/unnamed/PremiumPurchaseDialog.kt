package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The help of a row of the premium screen (PremiumProductView with help text): its icon, title
 * and help text.
 */
class PremiumPurchaseDialog(context: Context, title: String, icon: Int, helpText: String) : AlertDialog(context) {
    init {
        setTitle(title)
        setMessage(helpText)
        // 0 means no icon resource, so no icon is set.
        if (icon != 0) setIcon(icon)
        // The only button just closes the dialog.
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ -> }
    }
}
