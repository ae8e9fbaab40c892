/*
 * An androidx ArrayMap that caches its hash code. Each overridden mutator clears the cache before
 * delegating to the superclass, so the next hashCode call computes the hash again.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class CachedHashArrayMap extends ArrayMap {

    // Cached hash code; 0 means it has to be computed again.
    public int cachedHash;

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    /**
     * A map whose real hash is 0 cannot be cached, so it recomputes on every call. For example, an
     * empty map leaves cachedHash at 0.
     */
    @Override
    public final int hashCode() {
        int i = this.cachedHash;
        if (i != 0) {
            return i;
        }
        int hash = super.hashCode();
        this.cachedHash = hash;
        return hash;
    }

    @Override
    public final Object put(Object key, Object value) {
        this.cachedHash = 0;
        return super.put(key, value);
    }

    @Override
    public final void putAll(SimpleArrayMap simpleArrayMap) {
        this.cachedHash = 0;
        super.putAll(simpleArrayMap);
    }

    @Override
    public final Object removeAt(int i) {
        this.cachedHash = 0;
        return super.removeAt(i);
    }

    @Override
    public final Object setValueAt(int i, Object value) {
        this.cachedHash = 0;
        return super.setValueAt(i, value);
    }
}
