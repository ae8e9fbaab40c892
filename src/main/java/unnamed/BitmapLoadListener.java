/*
 * Callback pair that reports a bitmap load has started and then delivers the loaded bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapLoadListener {
    void onLoadStarted();
    void onBitmapLoaded(Bitmap bitmap);
}
