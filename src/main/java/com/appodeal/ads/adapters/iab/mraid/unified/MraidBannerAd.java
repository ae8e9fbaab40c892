/*
 * Adapts an MRAID view ad to banner slots by checking the creative's declared width and height
 * against the maximum banner size for the context. Each of the four load entry points casts to
 * banner types and applies the same fit check. Ad loads go through loadBannerSized, which either
 * passes the parameters through unchanged, retries with dimensions scaled to a 50-pixel height, or
 * fails with IncorrectAdunit. Markup loads apply the same check but forward the original
 * parameters unchanged to the wrapped adapter's loadAdMarkup.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import android.content.Context;

import com.appodeal.ads.RestrictedData;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.appodeal.ads.unified.UnifiedViewAdCallback;
import com.appodeal.ads.unified.UnifiedViewAdParams;

public final class MraidBannerAd extends MraidViewAd {
    @Override // com.appodeal.ads.adapters.iab.mraid.unified.MraidViewAd
    public final void loadAd(Context context, UnifiedAdParams unifiedAdParams, MraidAdParams mraidAdParams, UnifiedAdCallback unifiedAdCallback) {
        loadBannerSized(context, (UnifiedBannerParams) unifiedAdParams, mraidAdParams, (UnifiedBannerCallback) unifiedAdCallback);
    }

    // Falls back to a 50 px high banner with the same aspect ratio when the ad does not fit
    public final void loadBannerSized(Context context, UnifiedBannerParams unifiedBannerParams, MraidAdParams mraidAdParams, UnifiedBannerCallback unifiedBannerCallback) {
        int i2 = mraidAdParams.width;
        int i3 = mraidAdParams.height;
        // Resizing is tried only when either dimension exceeds the slot.
        if (i2 > unifiedBannerParams.getMaxWidth(context) || i3 > unifiedBannerParams.getMaxHeight(context)) {
            // Integer division keeps the aspect ratio at a height of 50; for example, 320x250
            // gives 320*50/250 = 64, so the ad is tried as 64x50.
            int i4 = (i2 * 50) / i3;
            // If even the shrunk size exceeds the slot, the ad cannot be shown as a banner and the
            // load fails.
            if (i4 > unifiedBannerParams.getMaxWidth(context) || 50 > unifiedBannerParams.getMaxHeight(context)) {
                unifiedBannerCallback.onAdLoadFailed(LoadingError.IncorrectAdunit);
                return;
            }
            RestrictedData restrictedData = mraidAdParams.restrictedData;
            // Every field is copied except width and height; super.loadViewAd is called directly
            // so the load skips this class's override, which would route back into this method.
            super.loadViewAd(context, unifiedBannerParams, new MraidAdParams(restrictedData, mraidAdParams.adId, mraidAdParams.adName, mraidAdParams.adSource, mraidAdParams.placement, mraidAdParams.sessionId, mraidAdParams.expiryTime, mraidAdParams.canClose, mraidAdParams.isPrecache, i4, 50, mraidAdParams.orientation), unifiedBannerCallback);
            return;
        }
        // An ad that fits is loaded with its parameters untouched.
        super.loadViewAd(context, unifiedBannerParams, mraidAdParams, unifiedBannerCallback);
    }

    /**
     * Unlike loadBannerSized, a creative that would fit after shrinking is still forwarded with
     * its original width and height.
     */
    @Override // com.appodeal.ads.adapters.iab.mraid.unified.MraidViewAd
    public final void loadMarkup(Context context, UnifiedAdParams unifiedAdParams, MraidAdParams mraidAdParams, UnifiedAdCallback unifiedAdCallback, String str) {
        UnifiedBannerParams unifiedBannerParams = (UnifiedBannerParams) unifiedAdParams;
        UnifiedBannerCallback unifiedBannerCallback = (UnifiedBannerCallback) unifiedAdCallback;
        int i = mraidAdParams.width;
        int i2 = mraidAdParams.height;
        if (i > unifiedBannerParams.getMaxWidth(context) || i2 > unifiedBannerParams.getMaxHeight(context)) {
            int i3 = (i * 50) / i2;
            if (i3 > unifiedBannerParams.getMaxWidth(context) || 50 > unifiedBannerParams.getMaxHeight(context)) {
                unifiedBannerCallback.onAdLoadFailed(LoadingError.IncorrectAdunit);
                return;
            }
        }
        ((MraidAdapter) this.wrappedViewAd).loadAdMarkup(context, unifiedBannerParams, mraidAdParams, unifiedBannerCallback, str);
    }

    /**
     * The base class's ad-loading path is redirected here so that every view-ad load goes through
     * the banner size check.
     */
    @Override // com.appodeal.ads.adapters.iab.mraid.unified.MraidViewAd
    public final void loadViewAd(Context context, UnifiedViewAdParams unifiedViewAdParams, MraidAdParams mraidAdParams, UnifiedViewAdCallback unifiedViewAdCallback) {
        loadBannerSized(context, (UnifiedBannerParams) unifiedViewAdParams, mraidAdParams, (UnifiedBannerCallback) unifiedViewAdCallback);
    }

    /**
     * This is the same fit check as loadMarkup, reached through the view-ad entry point instead of
     * the host interface.
     */
    @Override // com.appodeal.ads.adapters.iab.mraid.unified.MraidViewAd
    public final void loadViewMarkup(Context context, UnifiedViewAdParams unifiedViewAdParams, MraidAdParams mraidAdParams, UnifiedViewAdCallback unifiedViewAdCallback, String str) {
        UnifiedBannerParams unifiedBannerParams = (UnifiedBannerParams) unifiedViewAdParams;
        UnifiedBannerCallback unifiedBannerCallback = (UnifiedBannerCallback) unifiedViewAdCallback;
        int i = mraidAdParams.width;
        int i2 = mraidAdParams.height;
        if (i > unifiedBannerParams.getMaxWidth(context) || i2 > unifiedBannerParams.getMaxHeight(context)) {
            int i3 = (i * 50) / i2;
            if (i3 > unifiedBannerParams.getMaxWidth(context) || 50 > unifiedBannerParams.getMaxHeight(context)) {
                unifiedBannerCallback.onAdLoadFailed(LoadingError.IncorrectAdunit);
                return;
            }
        }
        ((MraidAdapter) this.wrappedViewAd).loadAdMarkup(context, unifiedBannerParams, mraidAdParams, unifiedBannerCallback, str);
    }

    /**
     * The host must also be a UnifiedViewAd and an MraidAdapter, because the base class and the
     * markup methods cast it to those types.
     */
    public MraidBannerAd(MraidViewHost mraidViewHost) {
        super(mraidViewHost);
    }
}
