/*
 * Lets the delegate's a method pick up where it left off: invokeSuspend stores the result, sets
 * the sign bit of label and calls a again with a null first argument and this object.
 */
package com.appodeal.ads.regulator.usecases;

import io.sentry.hints.j;

import unnamed.ContinuationBase;
import unnamed.CoroutineState;
import unnamed.ResultBox;

public final class ConsentStepContinuation extends ContinuationBase {
    public final j delegate;
    public Object result;
    public int label;

    public ConsentStepContinuation(final j delegate, final ContinuationBase completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        final Object rs = delegate.a(null, this);
        // A non-suspended return is wrapped in a ResultBox, while the COROUTINE_SUSPENDED marker
        // passes through unchanged.
        return (rs == CoroutineState.COROUTINE_SUSPENDED) ?
                rs : new ResultBox(rs);
    }
}
