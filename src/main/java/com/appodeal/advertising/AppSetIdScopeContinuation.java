/*
 * Holds the suspended state of AppSetIdReceiver.getAppSetIdScope, re-entering that method with
 * this frame when the awaited result arrives.
 */
package com.appodeal.advertising;

import kotlin.coroutines.Continuation;

import unnamed.Continuation2;

public final class AppSetIdScopeContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final AppSetIdReceiver receiver;

    public AppSetIdScopeContinuation(AppSetIdReceiver appSetIdReceiver, Continuation continuation) {
        super(continuation);
        this.receiver = appSetIdReceiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks the call as a resume of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.getAppSetIdScope(null, this);
    }
}
