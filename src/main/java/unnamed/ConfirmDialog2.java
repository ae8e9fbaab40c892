/*
 * Dialog controller that fills the AlertDialog builder after the base setup. It sets a title and
 * message from string resources, an icon, and negative and positive buttons backed by
 * ConfirmDialogAction with codes 0 and 1, and it keeps the onConfirm callback alongside.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class ConfirmDialog2 extends BaseDialogController {
    public final Function0 onConfirm;

    public ConfirmDialog2(Context context, Function0 function0) {
        super(context);
        this.onConfirm = function0;
    }

    @Override // unnamed.BaseDialogController
    public final void onBuild(AlertDialog.Builder builder) {
        super.onBuild(builder);
        String string = this.context.getString(2131951861);
        setTitle(string);
        BaseDialogController.setIconDefault(this, 2131231364);
        setMessage(2131951860);
        setNegativeButton(0, new ConfirmDialogAction(this, 0));
        BaseDialogController.setPositiveButtonDefault(this, 0, new ConfirmDialogAction(this, 1), 1);
    }
}
