/*
 * An insets listener that passes each view and its insets, with the stored state and helper, to a
 * callback, then returns the insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        // Each getClass call throws NullPointerException on a null view or insets, so the callback
        // never sees nulls.
        v.getClass();
        insets.getClass();
        callback.invoke(v, insets, state, helper);
        // The same insets object is returned, so this listener consumes nothing.
        return insets;
    }

    public final InsetsHelper helper;
    public final ViewState state;
    public final InsetsCallback callback;

    public WindowInsetsListener(InsetsCallback callback, ViewState state, InsetsHelper helper) {
        this.callback = callback;
        this.state = state;
        this.helper = helper;
    }
}
