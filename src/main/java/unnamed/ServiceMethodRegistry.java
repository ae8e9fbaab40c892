/*
 * Keeps a read-only copy of a method map for a service spec and rejects a null spec.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ServiceMethodRegistry {

    public final Map methods;

    public ServiceMethodRegistry(ServiceSpec serviceSpec, HashMap map) {
        Preconditions.checkNotNull(serviceSpec, "serviceDescriptor");
        // The map is copied before wrapping, so later changes to the caller's map are not seen. A
        // null map throws NullPointerException during the copy.
        this.methods = Collections.unmodifiableMap(new HashMap(map));
    }
}
