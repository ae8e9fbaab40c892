/*
 * Contract for a keyed in-memory bitmap cache, with lookup, insertion that carries extras, and
 * trimming by level.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

import java.util.Map;

public interface BitmapMemoryCache {
    CacheValue get2(MemoryCache$Key key);

    void put(MemoryCache$Key key, Bitmap bitmap, Map extras);

    void trimMemory(int level);
}
