/*
 * Once installed on a view, this listener replaces the view's whole padding with the insets of
 * insetsType each time insets are dispatched, so any padding set earlier is overwritten. It
 * returns the insets unchanged rather than consuming them.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/** Pads a view by the window insets of the given type. */
public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    /**
     * Type mask passed to WindowInsets.getInsets.
     */
    public final int insetsType;

    public InsetsPaddingListener(int insetsType) {
        this.insetsType = insetsType;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        android.graphics.Insets insets = windowInsets.getInsets(this.insetsType);
        view.setPadding(
                MultiTypeHandler.getInsetLeft(insets),
                MultiTypeHandler.getInsetTop(insets),
                MultiTypeHandler.getInsetRight(insets),
                MultiTypeHandler.getInsetBottom(insets)
        );
        return windowInsets;
    }
}
