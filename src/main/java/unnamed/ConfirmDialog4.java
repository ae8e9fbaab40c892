/*
 * Confirmation dialog built on BaseAlertDialog: setupBuilder adds a header, then a title, message
 * and positive button text from string resources, and the positive button's handler is a
 * BindingDispatcher built with this dialog and 14.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

public final class ConfirmDialog4 extends BaseAlertDialog {
    public final Function0 onConfirm;


    public ConfirmDialog4(Context context, Function0 onConfirm) {
        super(context);
        this.onConfirm = onConfirm;
    }

    @Override
    public final void setupBuilder(AlertDialog.Builder builder) {
        super.setupBuilder(builder);
        BaseAlertDialog.setHeader(this, 2131886089, 14);
        String string = this.context.getString(2131951850);
        string.getClass();
        setTitle(string);
        setMessage(2131951849);
        this.setPositiveButton(2131951848, new BindingDispatcher(this, 14));
    }
}
