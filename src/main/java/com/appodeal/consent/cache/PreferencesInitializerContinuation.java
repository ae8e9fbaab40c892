/*
 * Keeps the suspended state of PreferencesInitializer.initPreferences and, on resume, stores the
 * result, flags label's top bit and calls that method again with this frame.
 */
package com.appodeal.consent.cache;

import unnamed.Continuation2;

public final class PreferencesInitializerContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final PreferencesInitializer initializer;

    public PreferencesInitializerContinuation(PreferencesInitializer preferencesInitializer, Continuation2 continuation) {
        super(continuation);
        this.initializer = preferencesInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.initializer.initPreferences(null, this);
    }
}
