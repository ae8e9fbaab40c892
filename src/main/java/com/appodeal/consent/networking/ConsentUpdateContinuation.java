/*
 * Keeps the suspended state of ConsentUpdateService.update; parameters and consentResult hold that
 * call's data between resumes and are not touched here.
 */
package com.appodeal.consent.networking;

import com.appodeal.consent.ConsentUpdateRequestParameters;

import unnamed.Continuation2;
import unnamed.CoroutineState;
import unnamed.ResultBox;

public final class ConsentUpdateContinuation extends Continuation2 {
    public ConsentUpdateRequestParameters parameters;
    public Object consentResult;
    public Object result;
    public int label;
    public final ConsentUpdateService service;

    public ConsentUpdateContinuation(ConsentUpdateService consentUpdateService, Continuation2 continuation) {
        super(continuation);
        this.service = consentUpdateService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objUpdate = this.service.update(null, null, this);
        // A suspended marker goes back unchanged so the caller suspends as well; otherwise the
        // finished value is wrapped in a ResultBox before returning.
        if (objUpdate == CoroutineState.COROUTINE_SUSPENDED) {
            return objUpdate;
        }
        return new ResultBox(objUpdate);
    }
}
