/*
 * Forwards a close click from a ClosableView to the widget's close handling.
 */
package unnamed;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.widget.ClosableView;

public final class CloseClickForwarder implements ClosableView.OnCloseClickListener {

    public final com.smaato.sdk.richmedia.widget.b widget;

    public CloseClickForwarder(com.smaato.sdk.richmedia.widget.b widget) {
        this.widget = widget;
    }

    @Override
    public void onCloseClick() {
        // Passes widget.e and a new WidgetCloseHandler for this widget, created with mode 0, to
        // Objects.onNotNull.
        Objects
                .onNotNull(
                        this.widget.e,
                        new WidgetCloseHandler(
                                this.widget,
                                0
                        ));
    }

}
