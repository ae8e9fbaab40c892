/*
 * Coroutine context element identified by a ReentrantMutexContextKey. Because keys are equal
 * exactly when they wrap the same mutex object, lookups by key match per mutex.
 */
package com.moloco.sdk.internal.utils;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import unnamed.ContextElement;
import unnamed.ContextKey;
import unnamed.RetrofitUtils;

public final class ReentrantMutexContext implements ContextElement {
    public final ReentrantMutexContextKey key;

    public ReentrantMutexContext(ReentrantMutexContextKey key) {
        this.key = key;
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        // Folding over a single element applies the operation once, to the accumulator and this
        // element.
        return operation.invoke(obj, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        // get, minusKey and plus all delegate to RetrofitUtils helpers, passing this element.
        return RetrofitUtils.getElement(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return RetrofitUtils.minusElement(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return RetrofitUtils.plusContext(this, context);
    }
}
