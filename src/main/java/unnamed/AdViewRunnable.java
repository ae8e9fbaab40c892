/*
 * Runnable that defers a static call on MaxAdViewImpl with a captured ad view and ad; the kind
 * fixed at construction picks the target, l for 0 and n for any other value.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class AdViewRunnable implements Runnable {

    public final MaxAdViewImpl adView;

    public final com.applovin.impl.b3 ad;

    public final int kind;

    public AdViewRunnable(MaxAdViewImpl adView, com.applovin.impl.b3 ad, int kind) {
        this.kind = kind;
        this.adView = adView;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MaxAdViewImpl.l(this.adView, this.ad);
                return;
            default:
                MaxAdViewImpl.n(this.adView, this.ad);
                return;
        }
    }
}
