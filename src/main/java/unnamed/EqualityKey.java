/*
 * Wraps a value so that equals and hashCode depend only on that value. Each key also carries its
 * own mutable state: an event channel and two flags.
 */
package unnamed;

public final class EqualityKey {

    public final Object value;

    public EventChannel channel;
    public boolean marked;
    public boolean handled;

    public EqualityKey(Object obj) {
        this.value = obj;
        // Every key gets a new EventChannel built with 4. The channel and the flags play no part
        // in equals or hashCode.
        this.channel = new EventChannel(4);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another EqualityKey can be equal. A null wrapped value makes this method and
        // hashCode throw NullPointerException.
        if (obj == null || EqualityKey.class != obj.getClass()) {
            return false;
        }
        return this.value.equals(((EqualityKey) obj).value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value.hashCode();
    }
}
