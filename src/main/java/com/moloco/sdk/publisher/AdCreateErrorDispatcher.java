/*
 * Two-argument callback that routes an ad-creation result to one of three sample activities'
 * onAdCreated handlers, chosen by type.
 */
package com.moloco.sdk.publisher;

import android.app.Activity;

import kotlin.jvm.functions.Function2;

public final class AdCreateErrorDispatcher implements Function2 {
    public final Activity activity;
    public final int type;

    public AdCreateErrorDispatcher(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override //  Function2
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        Activity activity = this.activity;
        // Type 0 treats the pair as a Banner and its error, 1 as an InterstitialAd, and any other
        // value as a RewardedInterstitialAd. The activity must be the matching sample class, or
        // the cast throws ClassCastException.
        switch(type) {
            case 0: {
                return BannerActivitySample.onAdCreated(((BannerActivitySample)activity), ((Banner)obj), ((MolocoAdError.AdCreateError)obj2));
            }
            case 1: {
                return InterstitialAdActivitySample.onAdCreated(((InterstitialAdActivitySample)activity), ((InterstitialAd)obj), ((MolocoAdError.AdCreateError)obj2));
            }
            default: {
                return RewardedInterstitialAdSample.onAdCreated(((RewardedInterstitialAdSample)activity), ((RewardedInterstitialAd)obj), ((MolocoAdError.AdCreateError)obj2));
            }
        }
    }
}
