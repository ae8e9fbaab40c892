/*
 * Holds five shared LazyValue fields backed by SdkServiceFactory arguments 24 to 28, plus two
 * entry points. getNetworkInfo casts the value held by networkInfoLazy, while createRenderState
 * builds a new RenderState on each call instead of reading renderStateLazy.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.publisher.RenderContextFactory;
import com.moloco.sdk.publisher.SdkServiceFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RenderState;

import unnamed.LazyValue;

public abstract class PublisherLocator {
    public static final LazyValue networkInfoLazy;
    public static final LazyValue renderStateLazy;
    public static final LazyValue publisherLazy;
    public static final LazyValue sessionLazy;
    public static final LazyValue eventLazy;

    static {
        networkInfoLazy = new LazyValue(new SdkServiceFactory(24));
        renderStateLazy = new LazyValue(new SdkServiceFactory(25));
        publisherLazy = new LazyValue(new SdkServiceFactory(26));
        sessionLazy = new LazyValue(new SdkServiceFactory(27));
        eventLazy = new LazyValue(new SdkServiceFactory(28));
    }

    /**
     * Each call wraps whatever RenderContextFactory.create returns for a null argument in a new
     * RenderState.
     */
    public static RenderState createRenderState() {
        return new RenderState(RenderContextFactory.create(null));
    }

    public static com.moloco.sdk.internal.services.NetworkInfoService getNetworkInfo() {
        return (com.moloco.sdk.internal.services.NetworkInfoService) networkInfoLazy.getValue();
    }
}
