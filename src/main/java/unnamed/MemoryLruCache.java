/*
 * Size-bounded memory cache that hands each removed entry, with its extras and size, on to the
 * owner's weak cache.
 */
package unnamed;

import androidx.collection.LruCache;

import coil.memory.MemoryCache$Key;

public final class MemoryLruCache extends LruCache {
    public final PostInfoDao owner;

    public MemoryLruCache(int maxSize, PostInfoDao owner) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    public final void entryRemoved(boolean z, Object obj, Object obj2, Object obj3) {
        CacheValue value = (CacheValue) obj2;
        CacheValue newValue = (CacheValue) obj3;
        PostInfoDao owner = this.owner;
        ((FillBinding) owner.weakCache).put((MemoryCache$Key) obj, value.value, value.extras, value.size);
    }

    @Override
    public final int sizeOf(Object obj, Object obj2) {
        CacheValue value = (CacheValue) obj2;
        return value.size;
    }
}
