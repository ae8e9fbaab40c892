/*
 * Holds an ArrayMap cache and an atomic pending slot, both empty on construction, plus one shared
 * EMPTY_ENTRY path whose types are all Object and whose single step has an empty list.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeCache {
    public static final ConversionPath EMPTY_ENTRY;

    public final ArrayMap cache;
    public final AtomicReference pendingRef;

    static {
        // Built once at class load and shared by every instance.
        ConversionStep primitive = new ConversionStep(Object.class, Object.class, Object.class, Collections.EMPTY_LIST, new PluginStrategy(29), null);
        EMPTY_ENTRY = new ConversionPath(Object.class, Object.class, Object.class, Collections.singletonList(primitive), null);
    }

    public TypeCache() {
        this.cache = new ArrayMap();
        this.pendingRef = new AtomicReference();
    }
}
