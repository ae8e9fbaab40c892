/*
 * A Runnable that passes its ImageView to one of two static helpers, chosen by mode.
 */
package unnamed;

import android.widget.ImageView;

public final class ImageCallbackRunner implements Runnable {
    public final int mode;
    public final ImageView imageView;

    public ImageCallbackRunner(ImageView imageView, int i) {
        this.mode = i;
        this.imageView = imageView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only mode 0 selects the first helper; every other value, including negative ones, runs
        // the second.
        switch (this.mode) {
            case 0:
                com.zmaticoo.sdk.flow.callback.b.a(this.imageView);
                return;
            default:
                com.zmaticoo.sdk.base.common.download.f.a(this.imageView);
                return;
        }
    }
}
