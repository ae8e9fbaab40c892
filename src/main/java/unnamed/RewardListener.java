/*
 * Implements the earned-reward listener with an empty callback, so no action happens when a reward
 * arrives.
 */
package unnamed;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardListener implements OnUserEarnedRewardListener {
    // Earned rewards are ignored.
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
    }
}
