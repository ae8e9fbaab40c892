/*
 * Keeps the suspended state of MaxAdLoadersKt.loadInterstitial, including the MaxInterstitialAd
 * being loaded, so the load can continue when it resumes.
 */
package com.appodeal.ads.adapters.applovin_max.mediation;

import com.applovin.mediation.ads.MaxInterstitialAd;

import kotlin.coroutines.Continuation;

import unnamed.Continuation2;

public final class InterstitialLoadContinuation extends Continuation2 {
    public MaxInterstitialAd interstitialAd;
    public Object result;
    public int state;

    public InterstitialLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in state flags a resumption. The null arguments mean loadInterstitial must
        // take its data from these fields.
        this.state |= Integer.MIN_VALUE;
        return MaxAdLoadersKt.loadInterstitial(null, null, this);
    }
}
