/*
 * Forwards layout changes of a view to a ViewControllerVast, passing all nine layout arguments
 * unchanged to one of two static handlers on that class.
 */
package unnamed;

import android.view.View;

import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

public final class VastLayoutListener implements View.OnLayoutChangeListener {
    /**
     * 0 routes to ViewControllerVast.h; any other value routes to ViewControllerVast.b.
     */
    public final int mode;
    public final ViewControllerVast controller;

    public VastLayoutListener(ViewControllerVast controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (mode) {
            case 0:
                ViewControllerVast.h(controller, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            default:
                ViewControllerVast.b(controller, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        }
    }
}
