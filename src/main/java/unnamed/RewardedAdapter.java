/*
 * Loads a rewarded ad for the configured ad unit through the Google Mobile Ads API, using a
 * request built from that unit. The release method does nothing.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public final class RewardedAdapter extends RewardedAdapterBase {
   public RewardedAdapter(MultiHolder holder, AdsFormat format, Waterfall.Configuration.AdUnit adUnit, AdLoadListener listener) {
      super(holder, format, adUnit, listener);
   }

   @Override
   public final void release() {
   }

   @Override
   public final void load(Context context, AdLoadCallback callback) {
      Waterfall.Configuration.AdUnit adUnit = this.adUnit;
      // The load result goes to a new RewardedLoadHandler, and the callback argument passed to
      // load() is not handed on.
      RewardedAd.load(context, adUnit.getAdUnitId(), AdRequestFactory.create(adUnit), new RewardedLoadHandler());
   }

   @Override
   public final void show(ShowResult showResult) {
      // show() reports a show failure with this error on every call, passing it to the listener
      // held by the wrapper in the result holder's callback.
      AdResult error = AdResult.error("Internal GAM rewarded object is null or not loaded");
      ShowListenerWrapper wrapper = (ShowListenerWrapper)((AdResultHolder)showResult).callback;
      wrapper.listener.processShowFail(error);
   }
}
