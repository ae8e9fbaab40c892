/*
 * A ProviderDelegate that also implements DelegateContract and is built from an extended provider
 * and a config.
 */
package unnamed;

public final class WrappedDelegate extends ProviderDelegate implements DelegateContract {

    public WrappedDelegate(ExtendedProvider extendedProvider, ProviderConfig config) {
        super(extendedProvider);
    }
}
