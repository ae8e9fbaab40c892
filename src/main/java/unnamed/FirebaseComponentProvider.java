/*
 * Supplies a value through Firebase's Provider interface, with kind deciding how the single
 * payload is read: a string handed to ComponentDiscovery.a, a registrar returned as is, or a
 * FirebaseApp used to build an IidStore.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.local.IidStore;

public final class FirebaseComponentProvider implements Provider {
    public final int kind;
    public final Object payload;

    public FirebaseComponentProvider(Object payload, int i) {
        this.kind = i;
        this.payload = payload;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object payload = this.payload;
        switch (i) {
            case 0:
                return ComponentDiscovery.a((String) payload);
            case 1:
                return (ComponentRegistrar) payload;
            // Kinds other than 0 and 1 land here, so the payload must then be a FirebaseApp or the
            // cast throws ClassCastException.
            default:
                FirebaseApp firebaseApp = (FirebaseApp) payload;
                // The value is discarded; reading the static field forces FirebaseInstallations to
                // be initialized before the store is built.
                Object ignored = FirebaseInstallations.m;
                return new IidStore(firebaseApp);
        }
    }
}
