/*
 * Continuation for EventService.trackEvent: on resume it stores the incoming value in result, sets
 * the sign bit of flags and calls trackEvent again with 0L, two nulls and itself.
 */
package com.moloco.sdk.internal.services.events;

import unnamed.Continuation2;

public final class EventTrackerContinuation extends Continuation2 {
    public String name;
    public final EventService service;
    public int flags;
    public Object result;

    public EventTrackerContinuation(EventService service, Continuation2 completion) {
        super(completion);
        this.service = service;
    }

    @Override  // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= 0x80000000;
        return this.service.trackEvent(0L, null, null, this);
    }
}
