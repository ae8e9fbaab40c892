/*
 * Relays the AppLovin MAX rewarded-ad listener to a unified rewarded callback. The constructor
 * passes the callback and string to the base class and also keeps the callback under its rewarded
 * type, which the reward handler below needs.
 */
package com.appodeal.ads.adapters.applovin_max.rewarded_video;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.appodeal.ads.adapters.applovin_max.AppLovinMaxAdapterBase;
import com.appodeal.ads.unified.UnifiedRewardedCallback;

public final class AppLovinMaxRewardedListener extends AppLovinMaxAdapterBase implements MaxRewardedAdListener {
    public final UnifiedRewardedCallback callback;

    public AppLovinMaxRewardedListener(UnifiedRewardedCallback callback, String str) {
        super(callback, str);
        this.callback = callback;
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        // A granted reward is reported to the callback as the ad finishing. The MaxReward argument
        // is not forwarded.
        this.callback.onAdFinished();
    }
}
