/*
 * Feeds one value into a shared Tracking.Builder: kind 0 sets the VAST event, kind 1 the offset
 * and any other kind the URL. Several consumers with different kinds can fill the same builder.
 */
package unnamed;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastEvent;

public final class TrackingBuilderConsumer implements Consumer {

    public final Tracking.Builder builder;
    public final int kind;

    public TrackingBuilderConsumer(Tracking.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        int k = this.kind;
        Tracking.Builder builder = this.builder;
        switch (k) {
            case 0:
                builder.setVastEvent((VastEvent) obj);
                return;
            case 1:
                builder.setOffset((String) obj);
                return;
            default:
                builder.setUrl((String) obj);
                return;
        }
    }
}
