/*
 * Forwards a view tree scroll-change notification to one of two static container methods, chosen
 * by a kind fixed at construction, so one listener class serves both registrations.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.mobilefuse.sdk.mraid.MraidAdRendererContainer;

public final class MraidScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    // Selects which container callback onScrollChanged forwards to.
    public final int kind;
    public final MraidAdRendererContainer container;

    public MraidScrollListener(final MraidAdRendererContainer container, final int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final void onScrollChanged() {
        switch (this.kind) {
            case 0: {
                MraidAdRendererContainer.d(this.container);
                break;
            }
            // Only kind 0 calls d; every other kind calls b.
            default: {
                MraidAdRendererContainer.b(this.container);
                break;
            }
        }
    }
}
