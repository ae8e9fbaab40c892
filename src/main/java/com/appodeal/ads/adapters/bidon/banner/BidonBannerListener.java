/*
 * Turns Bidon banner events into calls on either a unified banner callback or a unified MREC
 * callback. The choice depends on the format integer fixed at construction. Every handler switches
 * on that value and casts the stored callback to the matching type, and the load handler also
 * casts the view ad. The callback and view ad passed in must therefore fit the format, or those
 * casts throw ClassCastException. Load, load-failure and revenue events use helpers on d0 to build
 * the values handed to the callback.
 */
package com.appodeal.ads.adapters.bidon.banner;

import com.appodeal.ads.ShowError;
import com.appodeal.ads.adapters.applovin.banner.MultiSdkBanner;
import com.appodeal.ads.adapters.applovin.mrec.AppLovinMrecAd;
import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedViewAd;
import com.appodeal.ads.unified.UnifiedViewAdCallback;
import com.moloco.sdk.internal.publisher.d0;

import org.bidon.sdk.ads.Ad;
import org.bidon.sdk.ads.AuctionInfo;
import org.bidon.sdk.ads.banner.AdSize;
import org.bidon.sdk.ads.banner.BannerListener;
import org.bidon.sdk.ads.banner.BannerView;
import org.bidon.sdk.config.BidonError;
import org.bidon.sdk.logs.analytic.AdValue;

public final class BidonBannerListener implements BannerListener {
    public final UnifiedViewAd viewAd;
    public final UnifiedViewAdCallback callback;
    /**
     * 0 selects the banner branch in every handler; any other value selects the MREC branch.
     */
    public final int format;

    @Override
    public final void onAdLoaded(Ad coreAd, AuctionInfo auctionInfo) {
        BannerView bannerView;
        // On load, nothing is reported unless the view ad holds a BannerView. Returning early
        // sends neither a load event nor a failure.
        switch (this.format) {
            case 0:
                UnifiedBannerCallback unifiedBannerCallback = (UnifiedBannerCallback) this.callback;
                MultiSdkBanner multiSdkBanner = (MultiSdkBanner) this.viewAd;
                BannerView bannerView2 = (BannerView) multiSdkBanner.adView;
                if (bannerView2 != null) {
                    AdSize adSize = bannerView2.getAdSize();
                    // The banner branch also needs a non-null AdSize, because its height in dp
                    // goes to onAdLoaded. Without it the handler returns silently.
                    if (adSize != null) {
                        String z = d0.z(auctionInfo);
                        ImpressionLevelData j = d0.j(coreAd, null, false);
                        // Additional info is delivered before the load event, in both branches.
                        unifiedBannerCallback.onAdditionalInfoLoaded(z);
                        unifiedBannerCallback.onAdLoaded(bannerView2, adSize.getHeightDp(), j);
                        return;
                    }
                    return;
                }
                return;
            default:
                UnifiedMrecCallback unifiedMrecCallback = (UnifiedMrecCallback) this.callback;
                AppLovinMrecAd appLovinMrecAd = (AppLovinMrecAd) this.viewAd;
                // The MREC branch checks only the view. Its callback takes no height, so AdSize is
                // not read.
                if ((bannerView = (BannerView) appLovinMrecAd.adView) == null) {
                    return;
                }
                String z2 = d0.z(auctionInfo);
                ImpressionLevelData j2 = d0.j(coreAd, null, false);
                unifiedMrecCallback.onAdditionalInfoLoaded(z2);
                unifiedMrecCallback.onAdLoaded(bannerView, j2);
                return;
        }
    }

    @Override
    public final void onAdExpired(Ad onAdExpired) {
        switch (this.format) {
            case 0:
                UnifiedBannerCallback unifiedBannerCallback = (UnifiedBannerCallback) this.callback;
                unifiedBannerCallback.onAdExpired();
                return;
            default:
                UnifiedMrecCallback unifiedMrecCallback = (UnifiedMrecCallback) this.callback;
                unifiedMrecCallback.onAdExpired();
                return;
        }
    }

    @Override
    public final void onAdShowFailed(BidonError error) {
        switch (this.format) {
            case 0:
                UnifiedBannerCallback unifiedBannerCallback = (UnifiedBannerCallback) this.callback;
                // The callback receives the error's toString() text as its message.
                unifiedBannerCallback.onAdShowFailed(new ShowError.NetworkShowError.ErrorOnCallback(error.toString(), null, 2, null));
                return;
            default:
                UnifiedMrecCallback unifiedMrecCallback = (UnifiedMrecCallback) this.callback;
                unifiedMrecCallback.onAdShowFailed(new ShowError.NetworkShowError.ErrorOnCallback(error.toString(), null, 2, null));
                return;
        }
    }

    @Override
    public final void onAdClicked(Ad onAdClicked) {
        switch (this.format) {
            case 0:
                UnifiedBannerCallback unifiedBannerCallback = (UnifiedBannerCallback) this.callback;
                unifiedBannerCallback.onAdClicked();
                return;
            default:
                UnifiedMrecCallback unifiedMrecCallback = (UnifiedMrecCallback) this.callback;
                unifiedMrecCallback.onAdClicked();
                return;
        }
    }

    @Override
    public final void onRevenuePaid(Ad ad, AdValue adValue) {
        ImpressionLevelData impressionLevelData;
        switch (this.format) {
            case 0:
                UnifiedBannerCallback unifiedBannerCallback = (UnifiedBannerCallback) this.callback;
                // Revenue passes the AdValue and true to d0.j. The load path passes null and false
                // instead.
                impressionLevelData = d0.j(ad, adValue, true);
                unifiedBannerCallback.onAdRevenueReceived(impressionLevelData);
                return;
            default:
                UnifiedMrecCallback unifiedMrecCallback = (UnifiedMrecCallback) this.callback;
                impressionLevelData = d0.j(ad, adValue, true);
                unifiedMrecCallback.onAdRevenueReceived(impressionLevelData);
                return;
        }
    }

    @Override
    public final void onAdShown(Ad onAdImpression) {
        // Shown events are not forwarded for banners and MRECs.
    }

    @Override
    public final void onAdLoadFailed(AuctionInfo auctionInfo, BidonError error) {
        switch (this.format) {
            case 0:
                UnifiedBannerCallback unifiedBannerCallback = (UnifiedBannerCallback) this.callback;
                // On failure the auction info may be null. Additional info is sent only when it is
                // present, but the load failure is reported in every case.
                if (auctionInfo != null) {
                    unifiedBannerCallback.onAdditionalInfoLoaded(d0.z(auctionInfo));
                }
                unifiedBannerCallback.onAdLoadFailed(d0.n(error));
                return;
            default:
                UnifiedMrecCallback unifiedMrecCallback = (UnifiedMrecCallback) this.callback;
                if (auctionInfo != null) {
                    unifiedMrecCallback.onAdditionalInfoLoaded(d0.z(auctionInfo));
                }
                unifiedMrecCallback.onAdLoadFailed(d0.n(error));
                return;
        }
    }

    public BidonBannerListener(UnifiedViewAd unifiedViewAd, UnifiedViewAdCallback unifiedViewAdCallback, int i) {
        this.format = i;
        this.viewAd = unifiedViewAd;
        this.callback = unifiedViewAdCallback;
    }
}
