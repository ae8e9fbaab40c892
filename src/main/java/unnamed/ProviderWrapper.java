/*
 * Wraps a ProviderState in a final field as a ValueBase subtype.
 */
package unnamed;

public final class ProviderWrapper extends ValueBase {
    public final ProviderState delegate;

    public ProviderWrapper(ProviderState delegate) {
        this.delegate = delegate;
    }
}
