/*
 * Lets AdapterHelper.requestConsent pick up where it left off. invokeSuspend records the result,
 * sets the sign bit of label and calls requestConsent again with null and false arguments plus
 * this object.
 */
package com.appodeal.ads.regulator.usecases;

import com.appodeal.ads.adapters.applovin_max.mediation.amazon.AdapterHelper;

import unnamed.ContinuationBase;
import unnamed.CoroutineState;
import unnamed.ResultBox;

public final class AmazonConsentContinuation extends ContinuationBase {
    public final AdapterHelper adapter;
    public Object result;
    public int label;

    public AmazonConsentContinuation(final AdapterHelper adapter, final ContinuationBase completion) {
        super(completion);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit is set and the lower bits of label survive, so label 0 becomes
        // Integer.MIN_VALUE.
        label |= Integer.MIN_VALUE;
        final Object rs = adapter.requestConsent(null, false, null, null, this);
        // A COROUTINE_SUSPENDED marker is returned as is, and any other value is wrapped in a
        // ResultBox.
        return (rs == CoroutineState.COROUTINE_SUSPENDED) ?
                rs : new ResultBox(rs);
    }
}
