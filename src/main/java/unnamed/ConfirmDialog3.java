/*
 * A dialog that shows a stored message with an icon and a single button set up through
 * DispatchFunction.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class ConfirmDialog3 extends AppDialog {

    public final String message;

    public ConfirmDialog3(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public final void configureBuilder(AlertDialog.Builder builder) {
        super.configureBuilder(builder);
        // The base builder setup runs first, so the icon, message and button are set on top of it.
        AppDialog.setIcon(this, 2131231347);
        setMessage(this.message);
        setButton(0, new DispatchFunction(this, 8));
    }

}
