/*
 * Lets Reflector.reflect pick up where it left off. Each invokeSuspend stores the incoming result,
 * sets the sign bit of label and calls reflect again with this object.
 */
package com.appodeal.ads.networking.usecases;

import com.appodeal.ads.utils.reflection.Reflector;

import unnamed.ContinuationBase;
import unnamed.CoroutineState;
import unnamed.ResultBox;

public final class ReflectionContinuation extends ContinuationBase {
    public final Reflector reflector;
    public Reflector lastReflector;
    public Object result;
    public int label;

    public ReflectionContinuation(final Reflector reflector, final ContinuationBase continuation) {
        super(continuation);
        this.reflector = reflector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Or-ing Integer.MIN_VALUE sets only the sign bit and keeps the lower bits; for example,
        // label 1 becomes -2147483647.
        label |= Integer.MIN_VALUE;
        final Object rs = reflector.reflect(this);
        // COROUTINE_SUSPENDED passes through unchanged, and any other value is wrapped in a
        // ResultBox.
        return (rs == CoroutineState.COROUTINE_SUSPENDED) ?
                rs : new ResultBox(rs);
    }
}
