/*
 * Serves as the continuation object for owner's b method. Its public fields keep a File, a
 * context, a ConfigProvider, a step label and a result between suspensions. When resumed,
 * invokeSuspend records the result, sets the high bit of label and calls b again with this object.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.File;

import unnamed.ConfigProvider;
import unnamed.Continuation2;

public final class CacheStoreContinuation extends Continuation2 {
    public com.appodeal.ads.context.c cacheContext;
    public File file;
    public ConfigProvider continuation;
    public int label;
    public Object result;
    public final com.appodeal.ads.context.c owner;

    public CacheStoreContinuation(com.appodeal.ads.context.c owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the resume flag so the suspended call continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, null, this);
    }
}
