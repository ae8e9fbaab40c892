/*
 * Packs an analytics event time, a name and a start and end time in milliseconds so that a
 * listener set can deliver them later to each AnalyticsListener it holds. The kind chosen at
 * construction picks the DefaultAnalyticsCollector static method that receives these values along
 * with the listener: kind 0 goes to a0, and any other value goes to g.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String eventName;
    public final long startTimeMs;
    public final long endTimeMs;

    /**
     * Parameter names do not match their roles: the first argument becomes eventTime, the second
     * eventName and the last the kind.
     */
    public AnalyticsEvent(AnalyticsListener.EventTime audioTrack, String track, long startTimeMs, long endTimeMs, int connection) {
        super();
        this.kind = connection;
        this.eventTime = audioTrack;
        this.eventName = track;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }

    @Override  // androidx.media3.common.util.ListenerSet$Event
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.a0(this.eventTime, this.eventName, this.startTimeMs, this.endTimeMs, (AnalyticsListener)listener);
                return;
            default:
                DefaultAnalyticsCollector.g(this.eventTime, this.eventName, this.startTimeMs, this.endTimeMs, (AnalyticsListener)listener);
        }
    }
}
