/*
 * Routes a view click to one of two static handlers on CloseableContainer, passing the stored
 * container and the clicked view; the mode fixed at construction picks the handler.
 */
package unnamed;

import android.view.View;

import net.pubnative.lite.sdk.views.CloseableContainer;

public final class CloseButtonClickListener implements View.OnClickListener {

    public final int mode;

    public final CloseableContainer container;

    public CloseButtonClickListener(CloseableContainer container, int mode) {
        this.mode = mode;
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 reaches b; every other value, not only 1, goes to a.
        switch (mode) {
            case 0:
                CloseableContainer.b(container, view);
                break;
            default:
                CloseableContainer.a(container, view);
                break;
        }
    }
}
