/*
 * Rewarded ad load callback that keeps all base class behaviour unchanged.
 */
package unnamed;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
}
