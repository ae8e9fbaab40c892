/*
 * Plain mutable holder for a count, a timestamp and flags, with no synchronisation.
 */
package unnamed;

public final class TimingState {

    public int count;

    public long timestamp;

    public int flags;
}
