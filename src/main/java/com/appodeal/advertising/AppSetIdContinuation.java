/*
 * Holds the suspended state of AppSetIdReceiver.getAppSetId, re-entering that method with this
 * frame each time the awaited result arrives.
 */
package com.appodeal.advertising;

import kotlin.coroutines.Continuation;

import unnamed.Continuation2;

public final class AppSetIdContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final AppSetIdReceiver receiver;

    public AppSetIdContinuation(AppSetIdReceiver appSetIdReceiver, Continuation continuation) {
        super(continuation);
        this.receiver = appSetIdReceiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label lets the re-entered method tell a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.getAppSetId(null, this);
    }
}
