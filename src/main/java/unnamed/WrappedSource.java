/*
 * Content item that only keeps the given source data in a final field.
 */
package unnamed;

public final class WrappedSource extends ContentBase {
    public final SourceData source;

    public WrappedSource(SourceData data) {
        source = data;
    }
}
