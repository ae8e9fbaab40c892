/*
 * Consumer bound to a view that forwards each accepted value, together with that view, to one of
 * three static calls chosen by kind. Kind 0 passes a click listener to ImageAdContentView.a; kind
 * 1 passes a viewability tracker to OMTrackingRemoteSource.b, and any other kind passes one to
 * OMTrackingRemoteSource.a.
 */
package unnamed;

import android.view.View;

import com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView;
import com.smaato.sdk.core.mvvm.model.om.OMTrackingRemoteSource;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewConsumer implements Consumer {

    public final int kind;

    public final View view;

    public ViewConsumer(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ImageAdContentView.a(this.view, (android.view.View.OnClickListener) obj);
                return;
            case 1:
                OMTrackingRemoteSource.b(this.view, (ViewabilityTracker) obj);
                return;
            default:
                OMTrackingRemoteSource.a(this.view, (ViewabilityTracker) obj);
                return;
        }
    }
}
