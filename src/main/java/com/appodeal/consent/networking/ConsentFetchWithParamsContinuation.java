/*
 * Resumes MraidCallbackMapper.fetchWithParams with this frame, passing null for its three leading
 * arguments, and returns its outcome.
 */
package com.appodeal.consent.networking;

import com.appodeal.ads.adapters.iab.mraid.unified.MraidCallbackMapper;

import kotlin.coroutines.Continuation;

import unnamed.CoroutineState;
import unnamed.Continuation2;
import unnamed.ResultBox;

public final class ConsentFetchWithParamsContinuation extends Continuation2 {
    public Object result;
    public int label;

    public ConsentFetchWithParamsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objFetchWithParams = MraidCallbackMapper.fetchWithParams(null, null, null, this);
        // The suspended marker is passed through so the caller suspends as well; a finished value
        // is returned inside a ResultBox.
        if (objFetchWithParams == CoroutineState.COROUTINE_SUSPENDED) {
            return objFetchWithParams;
        }
        return new ResultBox(objFetchWithParams);
    }
}
