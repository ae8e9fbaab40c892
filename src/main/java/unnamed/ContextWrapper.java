/*
 * Holds one wrapped context as a final reference and adds no behavior.
 */
package unnamed;

public final class ContextWrapper extends DivHashableBase {

    public final WrappedContext delegate;

    public ContextWrapper(WrappedContext delegate) {
        this.delegate = delegate;
    }
}
