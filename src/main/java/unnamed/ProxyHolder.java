/*
 * Wraps one SerializableTemplate in a final field as a BaseHolder2.
 */
package unnamed;

public final class ProxyHolder extends BaseHolder2 {
    public final SerializableTemplate inner;

    public ProxyHolder(SerializableTemplate inner) {
        this.inner = inner;
    }
}
