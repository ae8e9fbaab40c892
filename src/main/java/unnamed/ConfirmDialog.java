/*
 * Configures an alert dialog with an icon, a title and one positive button whose click runs a
 * DialogClickAction built from this dialog with code 8. The confirm callback is kept in a field.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class ConfirmDialog extends BaseAlertDialog {
    public final ConfirmCallback callback;

    public ConfirmDialog(Context ctx, ConfirmCallback callback) {
        super(ctx);
        this.callback = callback;
    }

    @Override
    public final void configure(AlertDialog.Builder builder) {
        // The base setup runs first, so the icon, title and button set below replace anything it
        // set.
        super.configure(builder);
        BaseAlertDialog.setIconRes(this, 2131231347);
        setTitleRes(2131951847);
        final int i = 2131951846;
        setPositiveButtonRes(i, new DialogClickAction(this, 8));
    }
}
