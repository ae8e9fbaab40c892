/*
 * Extends BaseSourceWrapperState and keeps the given WrappedSourceState in a final field.
 */
package unnamed;

public final class SourceWrapperState extends BaseSourceWrapperState {
    public final WrappedSourceState source;

    public SourceWrapperState(WrappedSourceState source) {
        super();
        this.source = source;
    }
}
