/*
 * Configures an alert dialog with a fixed icon, title and message taken from resources, plus one
 * button and a dismiss listener. It keeps the callback given at construction, and both the button
 * handler and the dismiss handler receive this dialog.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class PromptDialog extends BaseAlertDialog {
    
    public final PromptCallback callback;
    
    public PromptDialog(Context context, PromptCallback callback) {
        super(context);
        this.callback = callback;
    }
    
    @Override
    public final void onConfigure(AlertDialog.Builder builder) {
        // The base configuration runs first, so the settings below are applied on top of it.
        super.onConfigure(builder);
        BaseAlertDialog.setIcon(this, 2131231315);
        String str = this.context.getString(2131951852);
        // getClass() fails fast with a NullPointerException if the title string is null.
        str.getClass();
        setTitle(str);
        setMessage(2131951851);
        setButton(0, new BindingDispatcher(this, 15));
        builder.setOnDismissListener(new DismissHandler(this, 2));
    }
}
