/*
 * An immutable start, end and step triple; each instance gets its own new ValueTracker.
 */
package unnamed;

public final class TimeRange {
    /**
     * UNSET uses the same sentinel value for all three fields.
     */
    public static final TimeRange UNSET = new TimeRange(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);

    public final long end;
    public final long start;
    public final long step;

    public final ValueTracker tracker;

    public TimeRange(long start, long end, long step) {
        this.start = start;
        this.end = end;
        this.step = step;
        this.tracker = new ValueTracker();
    }
}
