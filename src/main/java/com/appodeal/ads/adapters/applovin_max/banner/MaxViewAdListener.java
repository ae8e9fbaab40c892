/*
 * Relays AppLovin MAX banner and MREC view events to Appodeal's unified view-ad callback. MAX
 * calls these listener methods. Clicks, display failures and load failures go straight to the
 * shared callback. A successful load is routed by viewType to either the banner or the MREC
 * callback, which receives optional waterfall info, then revenue data, then the loaded view.
 * Collapse, display, expand and hide events do nothing. When viewType is 0 the callback must be a
 * UnifiedBannerCallback, otherwise a UnifiedMrecCallback, or onAdLoaded throws a
 * ClassCastException.
 */
package com.appodeal.ads.adapters.applovin_max.banner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.appodeal.ads.ShowError;
import com.appodeal.ads.modules.common.internal.adunit.ImpressionLevelData;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedViewAdCallback;
import com.moloco.sdk.internal.publisher.d0;

import java.util.Objects;

import unnamed.AdCallbackBase;

public final class MaxViewAdListener extends AdCallbackBase implements MaxAdViewAdListener {
    // 0 = banner, any other value = MREC
    public final int viewType;

    public final UnifiedViewAdCallback callback;

    public final MaxAdView adView;

    public final UnifiedViewAdCallback viewCallback;

    public final String serverId;

    /**
     * The same unifiedViewAdCallback is stored in both callback and viewCallback and is also
     * passed, with serverId, to the base class. adView is the view handed over in onAdLoaded.
     */
    public MaxViewAdListener(MaxAdView mAdView, UnifiedViewAdCallback unifiedViewAdCallback, String serverId, int viewType) {
        super(unifiedViewAdCallback, serverId);
        this.viewType = viewType;
        this.callback = unifiedViewAdCallback;
        this.adView = mAdView;
        this.viewCallback = unifiedViewAdCallback;
        this.serverId = serverId;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        this.callback.onAdClicked();
    }

    @Override
    public final void onAdCollapsed(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // The error is logged before the show failure is reported. Objects.requireNonNull throws a
        // NullPointerException when the MaxError has no message, and in that case onAdShowFailed
        // is never reached.
        UnifiedViewAdCallback unifiedViewAdCallback = this.callback;
        unifiedViewAdCallback.printError(error.getMessage(), Integer.valueOf(error.getCode()));
        unifiedViewAdCallback.onAdShowFailed(new ShowError.NetworkShowError.ErrorOnCallback(Objects.requireNonNull(error.getMessage()), Integer.valueOf(error.getCode())));
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdExpanded(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        UnifiedViewAdCallback unifiedViewAdCallback = this.callback;
        // Waterfall details are optional. When present, they are forwarded before the failure, so
        // the callback gets them ahead of onAdLoadFailed.
        MaxAdWaterfallInfo waterfall = error.getWaterfall();
        if (waterfall != null) {
            unifiedViewAdCallback.onAdditionalInfoLoaded(d0.x(waterfall));
        }
        // Unlike onAdDisplayFailed, this log line carries the ad unit id rather than the error
        // message.
        unifiedViewAdCallback.printError(adUnitId, error.getCode());
        unifiedViewAdCallback.onAdLoadFailed(d0.k(error));
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        // viewType 0 takes the banner path, which also passes the ad's height. Any other value,
        // for example 1, is handled as an MREC and passes no size.
        switch (this.viewType) {
            case 0:
                UnifiedViewAdCallback unifiedViewAdCallback = this.viewCallback;
                MaxAdView maxAdView = this.adView;
                String bannerServerId = this.serverId;
                UnifiedBannerCallback unifiedBannerCallback = (UnifiedBannerCallback) unifiedViewAdCallback;
                AppLovinSdkUtils.Size size = ad.getSize();
                ImpressionLevelData impressionData = d0.i(bannerServerId, ad);
                MaxAdWaterfallInfo waterfall = ad.getWaterfall();
                if (waterfall != null) {
                    unifiedBannerCallback.onAdditionalInfoLoaded(d0.x(waterfall));
                }
                // Revenue is reported before onAdLoaded, and both calls get the same impression
                // data built from serverId and the loaded ad.
                unifiedBannerCallback.onAdRevenueReceived(impressionData);
                unifiedBannerCallback.onAdLoaded(maxAdView, size.getHeight(), impressionData);
                return;
            default:
                UnifiedViewAdCallback unifiedViewAdCallback2 = this.viewCallback;
                MaxAdView maxAdView2 = this.adView;
                String mrecServerId = this.serverId;
                UnifiedMrecCallback unifiedMrecCallback = (UnifiedMrecCallback) unifiedViewAdCallback2;
                ImpressionLevelData mrecImpressionData = d0.i(mrecServerId, ad);
                MaxAdWaterfallInfo waterfall2 = ad.getWaterfall();
                if (waterfall2 != null) {
                    unifiedMrecCallback.onAdditionalInfoLoaded(d0.x(waterfall2));
                }
                unifiedMrecCallback.onAdRevenueReceived(mrecImpressionData);
                unifiedMrecCallback.onAdLoaded(maxAdView2, mrecImpressionData);
                return;
        }
    }
}
