/*
 * Packages one analytics event, made of an event time, a name, two long values and a kind
 * selector, so that a ListenerSet can deliver it to each AnalyticsListener. invoke casts the
 * listener it is given and passes all four stored values to one of two static
 * DefaultAnalyticsCollector dispatchers, chosen by kind.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    public final int kind;
    public final long startMs;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, String str, long j, long j2, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.eventName = str;
        this.startMs = j;
        this.endMs = j2;
    }

    public final AnalyticsListener.EventTime eventTime;
    public final String eventName;
    public final long endMs;

    @Override
    // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kind 0 goes to n0, and every other value, not only 1, goes to o0.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.n0(this.eventTime, this.eventName, this.startMs, this.endMs, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.o0(this.eventTime, this.eventName, this.startMs, this.endMs, (AnalyticsListener) obj);
                return;
        }
    }
}
