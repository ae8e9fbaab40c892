package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * Groups a bitmap, a map of extras and an int size, storing the references exactly as given.
 */
public final class CachedBitmap {
    public final Bitmap bitmap;
    public final Map extras;
    public final int size;

    public CachedBitmap(Bitmap bitmap, Map extras, int size) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}
