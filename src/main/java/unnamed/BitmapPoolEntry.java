/*
 * Pooled holder of a bitmap: clear drops the bitmap and resets the inherited count, timestamp and
 * flag, and release hands the entry back to its BitmapPool.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapPoolEntry extends PoolEntry {
    public Bitmap bitmap;
    public final BitmapPool pool;

    public BitmapPoolEntry(final BitmapPool pool) {
        this.pool = pool;
    }

    @Override
    public final void clear() {
        this.bitmap = null;
        this.count = 0;
        this.timestamp = 0L;
        this.flag = false;
    }

    @Override
    public final void release() {
        this.pool.recycle(this);
    }
}
