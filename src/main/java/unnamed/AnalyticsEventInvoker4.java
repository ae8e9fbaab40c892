/*
 * Bundles one analytics event's time, position discontinuity reason and seeking flag so that a
 * listener set can replay the event to each registered AnalyticsListener. On each invoke, the
 * switcher field picks which of three DefaultAnalyticsCollector static methods receives these
 * values together with the listener.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker4 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean isSeeking;
    public final int positionDiscontinuityReason;

    public AnalyticsEventInvoker4(AnalyticsListener.EventTime eventTime, int i, boolean z) {
        // This constructor fixes switcher at 2, so invoke always takes the default branch and
        // calls e0.
        this.switcher = 2;
        this.eventTime = eventTime;
        this.positionDiscontinuityReason = i;
        this.isSeeking = z;
    }

    @Override
    public final void invoke(Object obj) {
        // Only 0 and 1 have their own branches; any other switcher value, including negative ones,
        // reaches e0. Every branch casts obj to AnalyticsListener.
        switch (this.switcher) {
            case 0:
                DefaultAnalyticsCollector.P(this.eventTime, this.positionDiscontinuityReason, this.isSeeking, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.m(this.eventTime, this.positionDiscontinuityReason, this.isSeeking, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.e0(this.eventTime, this.positionDiscontinuityReason, this.isSeeking, (AnalyticsListener) obj);
                return;
        }
    }

    public final int switcher;
    /**
     * Takes the seeking flag before the reason, unlike the other constructor, and adds an explicit
     * switcher.
     */
    public AnalyticsEventInvoker4(AnalyticsListener.EventTime eventTime, boolean isSeeking, int positionDiscontinuityReason, int switcher) {
        this.switcher = switcher;
        this.eventTime = eventTime;
        this.isSeeking = isSeeking;
        this.positionDiscontinuityReason = positionDiscontinuityReason;
    }
}
