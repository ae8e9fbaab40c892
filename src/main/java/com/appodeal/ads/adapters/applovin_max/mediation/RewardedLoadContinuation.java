/*
 * Keeps the suspended state of MaxAdLoadersKt.loadRewarded, including the MaxRewardedAd being
 * loaded, so the load can continue when it resumes.
 */
package com.appodeal.ads.adapters.applovin_max.mediation;

import com.applovin.mediation.ads.MaxRewardedAd;

import kotlin.coroutines.Continuation;

import unnamed.Continuation2;

public final class RewardedLoadContinuation extends Continuation2 {
    public MaxRewardedAd rewardedAd;
    public Object result;
    public int state;

    public RewardedLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in state flags a resumption. The null arguments mean loadRewarded must take
        // its data from these fields.
        this.state |= Integer.MIN_VALUE;
        return MaxAdLoadersKt.loadRewarded(null, null, this);
    }
}
