/*
 * Wraps an event time, an exception and a kind code as a ListenerSet.Event, so one class can
 * deliver several exception callbacks. Build it with all three values; invoke then casts each
 * listener it is given and passes the stored time and exception to one of four static
 * DefaultAnalyticsCollector methods.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsExceptionEvent implements ListenerSet.Event {
    // Selects which collector callback invoke forwards to.
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception exception;

    public AnalyticsExceptionEvent(final AnalyticsListener.EventTime eventTime, final Exception exception, final int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.exception = exception;
    }

    @Override
    public final void invoke(final Object o) {
        switch (this.kind) {
            case 2: {
                // The cast throws ClassCastException if the listener set hands over anything that
                // is not an AnalyticsListener.
                DefaultAnalyticsCollector.f(this.eventTime, this.exception, (AnalyticsListener)o);
                break;
            }
            case 1: {
                DefaultAnalyticsCollector.t(this.eventTime, this.exception, (AnalyticsListener)o);
                break;
            }
            case 0: {
                DefaultAnalyticsCollector.X(this.eventTime, this.exception, (AnalyticsListener)o);
                break;
            }
            // Any kind other than 0, 1 or 2, negatives included, reaches c0, so an unexpected code
            // still delivers the exception.
            default: {
                DefaultAnalyticsCollector.c0(this.eventTime, this.exception, (AnalyticsListener)o);
                break;
            }
        }
    }
}
