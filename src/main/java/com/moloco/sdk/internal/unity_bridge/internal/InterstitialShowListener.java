/*
 * Forwards each interstitial show event to a MolocoUnityShowCallback by posting a task to the
 * given Handler, so the callback runs on that handler's thread. Each method null-checks its
 * argument first. ShowCallbackTask receives 0 for hidden, 1 for clicked and 2 for shown.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

import unnamed.SwitchRunnable3;

public final class InterstitialShowListener implements InterstitialAdShowListener {
    public final MolocoUnityShowCallback callback;
    public final Handler mainHandler;

    public InterstitialShowListener(Handler mainHandler, MolocoUnityShowCallback callback) {
        this.mainHandler = mainHandler;
        this.callback = callback;
    }

    @Override
    public final void onAdClicked(MolocoAd ad) {
        ad.getClass();
        ShowCallbackTask task = new ShowCallbackTask(this.callback, ad, 1);
        this.mainHandler.post(task);
    }

    @Override
    public final void onAdHidden(MolocoAd ad) {
        ad.getClass();
        ShowCallbackTask task = new ShowCallbackTask(this.callback, ad, 0);
        this.mainHandler.post(task);
    }

    @Override
    public final void onAdShowFailed(MolocoAdError error) {
        error.getClass();
        // Failures use a different task type, SwitchRunnable3, built with 20, the callback and the
        // error rather than an ad.
        SwitchRunnable3 task = new SwitchRunnable3(20, this.callback, error);
        this.mainHandler.post(task);
    }

    @Override
    public final void onAdShowSuccess(MolocoAd ad) {
        ad.getClass();
        ShowCallbackTask task = new ShowCallbackTask(this.callback, ad, 2);
        this.mainHandler.post(task);
    }
}
