/*
 * Notifies a resize listener about the widget: switcher 0 reports a close click and any other
 * value reports a resize.
 */
package unnamed;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.ResizeManager$Listener;

public final class WidgetCloseHandler implements Consumer {
    public final com.smaato.sdk.richmedia.widget.b widget;

    public WidgetCloseHandler(com.smaato.sdk.richmedia.widget.b resizeManager, int i) {
        this.switcher = i;
        this.widget = resizeManager;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches cast obj to ResizeManager$Listener and pass the close button read from
        // widget.d at call time.
        switch (this.switcher) {
            case 0:
                ((ResizeManager$Listener) obj).onCloseClicked(this.widget.d.getCloseButton());
                return;
            default:
                ((ResizeManager$Listener) obj).onResized(this.widget.d.getCloseButton());
                return;
        }
    }

    public final int switcher;
}
