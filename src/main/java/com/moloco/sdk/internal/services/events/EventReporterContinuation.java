/*
 * Continuation for EventService.reportEvent. Its public fields carry reportEvent's values between
 * steps, and invokeSuspend resumes the work by calling reportEvent again with this object.
 */
package com.moloco.sdk.internal.services.events;

import com.moloco.sdk.EventMessage;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdRenderer;

import unnamed.Continuation2;

public final class EventReporterContinuation extends Continuation2 {
    public EventMessage adRequest;
    public EventMessage adResponse;
    public EventMessage adStatus;
    public long timestamp;
    public final EventService service;
    public Object result;
    public int invokeFlags;
    public VastAdRenderer renderer;
    public EventService owner;

    public EventReporterContinuation(EventService service, Continuation2 completion) {
        super(completion);
        this.service = service;
    }

    @Override  // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower bits of invokeFlags unchanged. The re-entry then
        // passes 0L, null and this object.
        this.invokeFlags |= 0x80000000;
        return this.service.reportEvent(0L, null, this);
    }
}
