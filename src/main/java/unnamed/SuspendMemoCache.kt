/*
 * Memoizes the results of a suspend loader per key id, and reloads whenever the key's hash no
 * longer matches the stored one.
 */
package unnamed

import java.util.HashMap

class SuspendMemoCache {
    lateinit var cache: HashMap<Long, CacheEntry>

    constructor(variant: Int) {
        // Every variant starts with its own empty cache.
        cache = HashMap()
    }

    /**
     * This constructor leaves cache unset, so getOrLoad throws
     * UninitializedPropertyAccessException until cache is assigned.
     */
    constructor()

    suspend fun getOrLoad(key: CacheKey, loader: CacheLoader): DownloadEvent? {
        val hashCode = key.hashCode()
        val cached = cache[key.id]

        if (cached == null || cached.hash != hashCode) {
            val result = loader(key)
            // A null result is not stored, so a key that loads null calls the loader again next
            // time.
            if (result != null) {
                cache[key.id] = CacheEntry(hashCode, result)
            }
            return result
        }

        return cached.value
    }

    companion object {
        @JvmField
        val defaultInstance: MemoCacheFactory = MemoCacheFactory(1)
    }
}
