/*
 * Keeps the suspended state of MaxAdLoadersKt.loadBanner, including the MaxAdView being loaded, so
 * the load can pick up again when it resumes.
 */
package com.appodeal.ads.adapters.applovin_max.mediation;

import com.applovin.mediation.ads.MaxAdView;

import kotlin.coroutines.Continuation;

import unnamed.Continuation2;

public final class BannerLoadContinuation extends Continuation2 {
    public MaxAdView adView;
    public Object result;
    public int state;

    public BannerLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in state flags a resumption. The null arguments mean loadBanner must take
        // its data from these fields.
        this.state |= Integer.MIN_VALUE;
        return MaxAdLoadersKt.loadBanner(null, null, null, this);
    }
}
