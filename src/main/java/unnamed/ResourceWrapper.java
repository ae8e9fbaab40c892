/*
 * BaseHolder subclass that stores a single WrappedValue in the final delegate field.
 */
package unnamed;

public final class ResourceWrapper extends BaseHolder {

    public final WrappedValue delegate;

    public ResourceWrapper(WrappedValue delegate) {
        this.delegate = delegate;
    }
}
