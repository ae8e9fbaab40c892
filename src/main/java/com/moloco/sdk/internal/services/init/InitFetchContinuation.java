/*
 * Continuation for InitRepository.fetch: on resume it saves the incoming value, sets the sign bit
 * of flags and re-enters fetch with three nulls and itself.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.publisher.MediationInfo;

import unnamed.Continuation2;

public final class InitFetchContinuation extends Continuation2 {
    public String appKey;
    public final InitRepository owner2;
    public MetricsRecorder recorder;
    public int flags;
    public Object value;
    public MediationInfo mediation;
    /**
     * Distinct from the final owner2, which the constructor sets and invokeSuspend calls. This
     * field starts null.
     */
    public InitRepository owner;

    public InitFetchContinuation(InitRepository owner, Continuation2 completion) {
        super(completion);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= 0x80000000;
        return this.owner2.fetch(null, null, null, this);
    }
}
