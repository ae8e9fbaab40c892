/*
 * Adapts the ad SDK's rewarded-ad callbacks into calls on a RewardedAdEvents callback, mapping
 * end, load and reward to finished, loaded and rewarded. Each call casts the inherited field a, so
 * that field must hold a RewardedAdEvents or a ClassCastException follows.
 */
package unnamed;

import com.vungle.ads.BaseAd;
import com.vungle.ads.RewardedAdListener;

public final class VungleRewardedListener extends io.bidmachine.ads.networks.vungle.a implements RewardedAdListener {
    public VungleRewardedListener(FullscreenAdListener unifiedFullscreenAdCallback) {
        super(unifiedFullscreenAdCallback);
    }

    @Override  // com.vungle.ads.RewardedAdListener
    public final void onAdEnd(BaseAd baseAd) {
        ((RewardedAdEvents)(FullscreenAdEvents)this.a).onAdFinished();
    }

    @Override  // com.vungle.ads.RewardedAdListener
    public final void onAdLoaded(BaseAd baseAd) {
        ((RewardedAdEvents)(FullscreenAdEvents)this.a).onAdLoaded();
    }

    @Override  // com.vungle.ads.RewardedAdListener
    public final void onAdRewarded(BaseAd baseAd) {
        ((RewardedAdEvents)(FullscreenAdEvents)this.a).onAdRewarded();
    }
}
