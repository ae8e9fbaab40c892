/*
 * Resumes MraidCallbackMapper.fetch with this frame and hands its outcome back to whoever resumed
 * it.
 */
package com.appodeal.consent.networking;

import com.appodeal.ads.adapters.iab.mraid.unified.MraidCallbackMapper;

import kotlin.coroutines.Continuation;

import unnamed.CoroutineState;
import unnamed.Continuation2;
import unnamed.ResultBox;

public final class ConsentFetchContinuation extends Continuation2 {
    public Object result;
    public int label;

    public ConsentFetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objFetch = MraidCallbackMapper.fetch(null, this);
        // The suspended marker goes back unchanged so the caller suspends too; any finished value
        // is wrapped in a ResultBox.
        if (objFetch == CoroutineState.COROUTINE_SUSPENDED) {
            return objFetch;
        }
        return new ResultBox(objFetch);
    }
}
