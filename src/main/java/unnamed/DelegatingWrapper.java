/*
 * WrapperBase subclass that only holds the WrappedItem it wraps.
 */
package unnamed;

public final class DelegatingWrapper extends WrapperBase {

    public final WrappedItem inner;

    public DelegatingWrapper(WrappedItem item)
    {
        inner = item;
    }
}
