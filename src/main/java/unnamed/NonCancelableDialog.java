/*
 * An alert dialog that shows a message and a single button and cannot be cancelled. The
 * constructor stores the message id and an optional dismiss action; configure applies icon,
 * message, button, the non-cancelable flag and a dismiss listener to the builder.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class NonCancelableDialog extends BaseAlertDialog {

    public final int messageId;
    public final Function0 onDismissAction;

    public NonCancelableDialog(Context context, int messageId, DialogCallback onDismissAction, int mask) {
        super(context);
        // Bit 8 of the mask means the action was left out.
        DialogCallback action = (mask & 8) != 0 ? null : onDismissAction;
        this.messageId = messageId;
        this.onDismissAction = action;
    }

    @Override
    public final void configure(AlertDialog.Builder builder) {
        super.configure(builder);
        BaseAlertDialog.setIcon(this, 2131231347);
        setMessage(this.messageId);
        setButton(0, new LambdaDispatcher3(this, 19));
        // With cancelable off, back presses and outside touches do not close the dialog, so it
        // closes only through its button or code.
        builder.setCancelable(false);
        builder.setOnDismissListener(new DialogDismissListener(this, 0));
    }
}
