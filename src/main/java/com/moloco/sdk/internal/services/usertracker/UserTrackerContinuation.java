/*
 * Continuation for UserTracker.trackUser: resuming it stores the incoming value in result, ORs the
 * sign bit into flags and calls trackUser with only this object.
 */
package com.moloco.sdk.internal.services.usertracker;

import unnamed.Continuation2;

public final class UserTrackerContinuation extends Continuation2 {
    public Object state;
    public int flags;
    public Object data;
    public Object result;
    public final UserTracker tracker;

    public UserTrackerContinuation(UserTracker tracker, Continuation2 completion) {
        super(completion);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= 0x80000000;
        return this.tracker.trackUser(this);
    }
}
