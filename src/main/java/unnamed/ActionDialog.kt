package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** The actions of a post (ThreadAction) to pick one from; onAction gets the one picked. */
class ActionDialog(private val context: Context, private val onAction: (ThreadAction) -> Unit) {
    private var dialog: AlertDialog? = null

    fun show() {
        // The items and the which index both come from this one list, so the picked index always
        // maps to the action shown.
        val actions = ThreadAction.entries
        dialog = MaterialAlertDialogBuilder(context)
            .setItems(actions.map { context.getString(it.label) }.toTypedArray()) { _, which -> onAction(actions[which]) }
            .show()
    }

    /**
     * Does nothing before show.
     */
    fun dismiss() {
        dialog?.dismiss()
    }
}
