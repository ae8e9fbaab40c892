/*
 * Extends BaseSourceWrapper and keeps the given WrappedSource in a final field.
 */
package unnamed;

public final class SourceWrapper2 extends BaseSourceWrapper {
    public final WrappedSource source;

    public SourceWrapper2(WrappedSource source) {
        this.source = source;
    }
}
