/*
 * Holds one EventSource in a final field of a BaseHolder subclass.
 */
package unnamed;

public final class SourceHolder3 extends BaseHolder {

    public final EventSource source;

    public SourceHolder3(EventSource source) {
        this.source = source;
    }
}
