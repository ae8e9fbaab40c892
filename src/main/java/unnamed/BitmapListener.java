/*
 * Callback pair: receives a bitmap with its request, or cancellation.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapListener {
    void onBitmapReady(BitmapRequest request, Bitmap bitmap);
    void onCancelled();
}
