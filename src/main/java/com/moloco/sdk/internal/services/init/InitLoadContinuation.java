/*
 * Continuation for InitRepository.load: when resumed it stores the incoming value, ORs the sign
 * bit into flags and calls load again with two nulls and itself as the last argument.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.MetricEvent;
import com.moloco.sdk.acm.recorder.MetricsRecorder;

import unnamed.Continuation2;

public final class InitLoadContinuation extends Continuation2 {
    public final InitRepository owner;
    public int flags;
    public MetricsRecorder recorder;
    public Object value;
    public MetricEvent metrics;

    public InitLoadContinuation(InitRepository owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= 0x80000000;
        return this.owner.load(null, null, this);
    }
}
