/*
 * Relays Vungle ad events to the callback stored in the inherited field `a`, with behavior chosen
 * by `kind`. Kind 0 serves banners: onAdEnd does nothing, and onAdLoaded delivers the BannerView
 * or reports a load failure. Any other kind serves interstitials: it notifies loaded on load, and
 * notifies ended and then closed on end.
 */
package unnamed;

import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAdListener;
import com.vungle.ads.BannerView;
import com.vungle.ads.BaseAd;
import com.vungle.ads.InterstitialAdListener;

public final class VungleAdListener extends io.bidmachine.ads.networks.vungle.a implements BannerAdListener, InterstitialAdListener {
    public final int kind;

    public VungleAdListener(AdCallback callback, int kind) {
        super(callback);
        this.kind = kind;
    }

    private final void handleAd(BaseAd baseAd) {
    }

    @Override // com.vungle.ads.InterstitialAdListener
    public final void onAdEnd(BaseAd baseAd) {
        switch (this.kind) {
            case 0:
                break;
            default:
                // With a non-zero kind the callback must implement both ExtendedProvider and
                // InterstitialCallback; ended is always reported before closed.
                InterstitialCallback interstitialCallback = (InterstitialCallback) ((ExtendedProvider) this.a);
                interstitialCallback.notifyEnded();
                interstitialCallback.notifyClosed();
                break;
        }
    }

    @Override // com.vungle.ads.InterstitialAdListener
    public final void onAdLoaded(BaseAd baseAd) {
        switch (this.kind) {
            case 0:
                if (baseAd instanceof BannerAd) {
                    // A BannerAd's view is handed to the callback, which must also implement
                    // BannerViewCallback.
                    BannerViewCallback viewCallback = (BannerViewCallback) ((BannerCallback) this.a);
                    BannerView bannerView = ((BannerAd) baseAd).getBannerView();
                    viewCallback.deliverView(bannerView);
                    return;
                }
                BannerCallback bannerCallback = (BannerCallback) this.a;
                // Any loaded ad that isn't a BannerAd is reported as a failure with this fixed
                // message.
                AdResult result = AdResult.fromMessage("Vungle return empty VungleBanner");
                BannerLoadCallback loadCallback = (BannerLoadCallback) bannerCallback;
                // Makes a null callback fail with NullPointerException before its delegate is
                // used.
                loadCallback.getClass();
                loadCallback.delegate.processLoadFail(result);
                return;
            default:
                ((InterstitialCallback) ((ExtendedProvider) this.a)).notifyLoaded();
                return;
        }
    }
}
