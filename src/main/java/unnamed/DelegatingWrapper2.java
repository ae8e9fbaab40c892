/*
 * Holds one DelegateTarget as the public final field of a WrapperBase subtype.
 */
package unnamed;

public final class DelegatingWrapper2 extends WrapperBase {

    public final DelegateTarget delegate;

    public DelegatingWrapper2(DelegateTarget delegate) {
        this.delegate = delegate;
    }

}
