/*
 * Loads Google Ad Manager rewarded ads for one ad unit from a BidMachine waterfall configuration
 * and reports failures to show them. loadAd builds the request from adUnit through
 * AdRequestFactory3 and gives the result to a new RewardedAdCallback. reportShowFailure sends a
 * fixed error message to the listener of the callback carried in the show result.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public final class GoogleRewardedAdapter extends RewardedAdapterBase
{
    @Override
    public final void onDestroy() {
    }
    
    @Override
    public final void loadAd(final Context context, final AdLoadCallback adLoadCallback) {
        RewardedAd.load(context, this.adUnit.getAdUnitId(), AdRequestFactory3.buildRequest(this.adUnit), new RewardedAdCallback());
    }
    
    @Override
    public final void reportShowFailure(final ShowResult showResult) {
        final AdResult error = AdResult.fromMessage("Internal GAM rewarded object is null or not loaded");
        // showResult must be a ShowResultHolder whose callback is a RewardedShowCallback, or this
        // cast throws ClassCastException.
        final RewardedShowCallback callback = (RewardedShowCallback)((ShowResultHolder)showResult).callback;
        callback.listener.processShowFail(error);
    }
    
    public GoogleRewardedAdapter(final MultiHolder multiHolder, final AdsFormat adsFormat, final Waterfall.Configuration.AdUnit adUnit, final AdLoadListener adLoadListener) {
        super(multiHolder, adsFormat, adUnit, adLoadListener);
    }
}
