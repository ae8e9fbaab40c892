/*
 * Loads interstitial ads. load casts the stored server data to GamServerData and asks
 * AdManagerInterstitialAd to load that ad unit, using a request built from the ad params and the
 * server data, with a new GamInterstitialLoadCallback. show does not display anything: it always
 * reports a show failure with a fixed message.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import io.bidmachine.AdsFormat;

public final class GamInterstitialAdapter
      extends GamAd {
   @Override
   public final void release() {

   }

   @Override
   public final void load(Context activity, ObjectPool2 auctionResult) {
      // Server data of any other type throws ClassCastException here.
      GamServerData appServerData = (GamServerData) this.serverData;
      AdManagerInterstitialAd.load(activity, appServerData.adUnitId, GamRequestBuilder.build(adParams, appServerData), new GamInterstitialLoadCallback());
   }

   // Showing is not supported here, so the show always reports a failure
   @Override
   public final void show(ShowCallback callback) {
      AdResult adResult = AdResult.withMessage("InternalGAM interstitial object is null or not loaded");
      // The callback must be a ShowCallbackHolder whose sink is an AdResultSink, or these casts
      // throw.
      AdResultSink adAdapterRequestParameters = (AdResultSink) ((ShowCallbackHolder) callback).sink;
      adAdapterRequestParameters.adCallback.processShowFail(adResult);
   }

   public GamInterstitialAdapter(GamAdParams params, AdsFormat adType, GamServerData serverData) {
      super(params, adType, serverData);
   }
}
