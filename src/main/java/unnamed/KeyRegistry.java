/*
 * A thread-safe map from ValidationAttributeKey to instances, backed by a ConcurrentHashMap.
 * getOrPut creates a value on demand, getRequired reports a missing key, find returns null for
 * one, and put overwrites.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class KeyRegistry {
    public final ConcurrentHashMap instances = new ConcurrentHashMap();

    public final Object getOrPut(ValidationAttributeKey key, Function0 factory) {
        key.getClass();
        ConcurrentHashMap map = this.instances;
        Object existing = map.get(key);
        if (existing != null) {
            return existing;
        }
        // Two threads may both run the factory for the same key. putIfAbsent keeps the first value
        // stored, and every caller returns that one.
        Object created = factory.invoke();
        Object previous = map.putIfAbsent(key, created);
        if (previous != null) {
            created = previous;
        }
        created.getClass();
        return created;
    }

    public final Object getRequired(ValidationAttributeKey key) {
        key.getClass();
        Object value = getInstances().get(key);
        if (value != null) {
            return value;
        }
        // If reportMissing returns rather than throws, the caller gets null.
        ErrorReporting.reportMissing(key, "No instance for key ");
        return null;
    }

    public final Map getInstances() {
        return this.instances;
    }

    public final Object find(ValidationAttributeKey key) {
        key.getClass();
        return getInstances().get(key);
    }

    public final void put(ValidationAttributeKey key, Object value) {
        key.getClass();
        // Null keys and values throw here, before they reach the map.
        value.getClass();
        getInstances().put(key, value);
    }
}
