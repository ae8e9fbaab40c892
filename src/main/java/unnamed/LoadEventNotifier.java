/*
 * Dispatches one ExoPlayer load event to an AnalyticsListener for ListenerSet. The event time,
 * load info and media data are captured at construction, and eventType picks which static
 * DefaultAnalyticsCollector method receives them with the listener when invoke runs.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class LoadEventNotifier implements ListenerSet.Event {
    public final int eventType;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaData;

    public final AnalyticsListener.EventTime eventTime;

    public LoadEventNotifier(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.loadInfo = loadEventInfo;
        this.mediaData = mediaLoadData;
    }

    @Override
    public final void invoke(Object obj) {
        // Type 0 goes to r and 1 to x; any other value, including negatives, falls to g.
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.r(this.eventTime, this.loadInfo, this.mediaData, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.x(this.eventTime, this.loadInfo, this.mediaData, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.g(this.eventTime, this.loadInfo, this.mediaData, (AnalyticsListener) obj);
                return;
        }
    }
}
