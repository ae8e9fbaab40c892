/*
 * Rewarded-ad adapter built on RewardedAd. loadAd starts a load for the configured ad unit, using
 * a request built from the provider and configuration, and load results arrive through a new
 * RewardedLoadCallback. reportShowFail sends a fixed error result to the network's result-sink
 * callback.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.AdsFormat;

public final class GamRewardedAdapter extends FormatAdBase {
    public GamRewardedAdapter(AdProvider provider, AdsFormat format, AdConfiguration configuration) {
        super(provider, format, configuration);
    }

    @Override
    public final void release() {
    }

    @Override
    public final void loadAd(Context context, ObjectPool2 loadAdParams) {
        AdConfiguration configuration = this.configuration;
        RewardedAd.load(context, configuration.adUnitId, AdRequestFactory.createRequest(this.provider, configuration), new RewardedLoadCallback());
    }

    @Override
    public final void reportShowFail(AdNetwork adNetwork) {
        AdResult adResult = AdResult.error("InternalGAM rewarded object is null or not loaded");
        // The network must be a DefaultAdNetwork, or the cast throws.
        DefaultAdNetwork network = (DefaultAdNetwork) adNetwork;
        AdResultSink adResultSink = (AdResultSink) network.resultSink;
        // getClass() throws NullPointerException for a null sink before the callback is reached.
        adResultSink.getClass();
        adResultSink.callback.processShowFail(adResult);
    }
}
