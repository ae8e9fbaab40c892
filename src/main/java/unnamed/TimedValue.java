/*
 * Immutable triple of a Payload, an int index and a long timestamp, each set once by the
 * constructor.
 */
package unnamed;

public final class TimedValue {

    public final Payload value;
    public final int index;
    public final long timestamp;

    public TimedValue(Payload value, int index, long timestamp) {
        this.value = value;
        this.index = index;
        this.timestamp = timestamp;
    }
}
