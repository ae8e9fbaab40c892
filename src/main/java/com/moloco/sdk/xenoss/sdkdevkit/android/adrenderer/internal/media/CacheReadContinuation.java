/*
 * Serves as the continuation object for owner's e method. Its public fields give that method a
 * place to keep a File, a context, a runner, a step label and a result between suspensions. When
 * resumed, invokeSuspend stores the incoming result, sets the high bit of label and calls e again
 * with this object.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.File;
import java.io.IOException;

import unnamed.Continuation2;
import unnamed.SuspendTaskRunner;

public final class CacheReadContinuation extends Continuation2 {
    public com.appodeal.ads.context.c cacheContext;
    public SuspendTaskRunner continuation;
    public File file;
    public int label;
    public Object result;
    public final com.appodeal.ads.context.c owner;

    public CacheReadContinuation(com.appodeal.ads.context.c owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        // Sets the resume flag so the suspended call continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.e(null, null, this);
    }
}
