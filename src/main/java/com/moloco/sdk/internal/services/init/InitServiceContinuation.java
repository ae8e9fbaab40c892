/*
 * Continuation for SdkInitService.initialize that keeps request, result, metrics and service
 * references in open fields. Resuming it saves the incoming value, sets the sign bit of
 * invokeFlags and calls initialize again with three nulls and itself.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.MetricEvent;
import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.internal.services.RequestInfo;
import com.moloco.sdk.internal.services.TrackingInfo;

import unnamed.Continuation2;

public final class InitServiceContinuation extends Continuation2 {
    public SdkInitService service;
    public Object value;
    public int invokeFlags;
    /**
     * The final owner receives the re-entry call, while the mutable service field of the same type
     * starts null.
     */
    public final SdkInitService owner;
    public Object request;
    public Object result;
    public MetricEvent sdkMetrics;
    public TrackingInfo networkService;
    public RequestInfo store;
    public MetricsRecorder recorder;

    public InitServiceContinuation(SdkInitService owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.invokeFlags |= 0x80000000;
        return this.owner.initialize(null, null, null, this);
    }
}
