/*
 * Supplies one of three DivKit objects on demand, chosen by the provider id fixed at construction.
 */
package unnamed;

import com.yandex.div.core.DivKitConfiguration;
import com.yandex.div.core.dagger.DivKitHistogramsModule;

public final class DivKitProvider implements InstanceProvider {
    public final int providerId_;

    public DivKitProvider(int providerId) {
        this.providerId_ = providerId;
    }

    @Override
    public final Object get() {
        // 0 and 1 use the two Builder factories, and any other id falls to
        // DivKitHistogramsModule.b. Each get call runs the factory again.
        switch (this.providerId_) {
            case 0:
                return DivKitConfiguration.Builder.a();
            case 1:
                return DivKitConfiguration.Builder.b();
            default:
                return DivKitHistogramsModule.b();
        }
    }
}
