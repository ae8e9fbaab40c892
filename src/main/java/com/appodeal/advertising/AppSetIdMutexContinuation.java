/*
 * Holds the suspended state of AppSetIdReceiver.getAppSetIdMutex, whose progress, including the
 * Mutex it works under, sits in these public fields between resumes.
 */
package com.appodeal.advertising;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Mutex;

import unnamed.Continuation2;

public final class AppSetIdMutexContinuation extends Continuation2 {
    public Object stored;
    public AppSetIdReceiver owner;
    public Mutex mutex;
    public Object value;
    public int label;
    public final AppSetIdReceiver receiver;

    public AppSetIdMutexContinuation(AppSetIdReceiver appSetIdReceiver, Continuation continuation) {
        super(continuation);
        this.receiver = appSetIdReceiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The top bit of label marks this call as a resume of an existing frame rather than a new
        // one.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.getAppSetIdMutex(null, this);
    }
}
