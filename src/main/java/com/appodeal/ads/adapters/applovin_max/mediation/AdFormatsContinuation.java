/*
 * Holds the suspended state of MaxAdLoadersKt.loadAdFormats: the format in progress, the format
 * collection and its iterator, the last result and a state word.
 */
package com.appodeal.ads.adapters.applovin_max.mediation;

import com.applovin.mediation.MaxAdFormat;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

import unnamed.Continuation2;

public final class AdFormatsContinuation extends Continuation2 {
    public MaxAdFormat adFormat;
    public Collection formats;
    public Iterator formatIterator;
    public Object result;
    public int state;

    public AdFormatsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of state marks a resumption. Because loadAdFormats is called with null
        // arguments, it must read what it needs from these fields.
        this.state |= Integer.MIN_VALUE;
        return MaxAdLoadersKt.loadAdFormats(null, null, this);
    }
}
