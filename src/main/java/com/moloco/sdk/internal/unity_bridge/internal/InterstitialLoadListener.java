/*
 * Load listener for one interstitial ad unit that relays outcomes to a MolocoUnityLoadCallback.
 * Each outcome is posted to the given Handler, so the callback runs on that handler's thread
 * rather than on the thread reporting the load. On success the ad is first stored in the hub's map
 * under its ad unit id.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

public final class InterstitialLoadListener implements AdLoad.Listener {
    public final MolocoUnityLoadCallback callback;
    public final String adUnitId;
    public final InterstitialAd interstitialAd;
    public final UnityCallbackHub hub;
    public final Handler mainHandler;

    public InterstitialLoadListener(UnityCallbackHub hub, String adUnitId, InterstitialAd interstitialAd, Handler mainHandler, MolocoUnityLoadCallback callback) {
        this.hub = hub;
        this.adUnitId = adUnitId;
        this.interstitialAd = interstitialAd;
        this.mainHandler = mainHandler;
        this.callback = callback;
    }

    @Override  // com.moloco.sdk.publisher.AdLoad$Listener
    public final void onAdLoadFailed(MolocoAdError error) {
        // getClass() throws NullPointerException on a null error before anything is posted. The
        // posted task is built from the callback, the ad unit id, the error and 3.
        error.getClass();
        com.appodeal.ads.adapters.bidmachine.b task = new com.appodeal.ads.adapters.bidmachine.b(this.callback, this.adUnitId, error, 3);
        this.mainHandler.post(task);
    }

    @Override  // com.moloco.sdk.publisher.AdLoad$Listener
    public final void onAdLoadSuccess(MolocoAd ad) {
        ad.getClass();
        // Keep the loaded ad so it can be shown later by its ad unit id
        this.hub.callbacks.put(this.adUnitId, this.interstitialAd);
        // Posted only after the map write, so when the callback runs the ad can already be found
        // by its id.
        LoadCallbackTask task = new LoadCallbackTask(this.callback, this.adUnitId, 1);
        this.mainHandler.post(task);
    }
}
