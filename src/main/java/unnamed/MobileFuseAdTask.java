/*
 * Runnable that applies one of two static MobileFuseOmniAd methods to the stored ad: mode 0 calls
 * g, and every other mode, including negatives, calls c.
 */
package unnamed;

import com.mobilefuse.sdk.MobileFuseOmniAd;

public final class MobileFuseAdTask implements Runnable {
    public final MobileFuseOmniAd ad;
    public final int mode;

    public MobileFuseAdTask(MobileFuseOmniAd ad, int mode) {
        this.mode = mode;
        this.ad = ad;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                MobileFuseOmniAd.g(this.ad);
                return;
            default:
                MobileFuseOmniAd.c(this.ad);
                return;
        }
    }
}
