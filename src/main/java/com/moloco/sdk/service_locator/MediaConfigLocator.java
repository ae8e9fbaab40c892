/*
 * Holds two shared LazyValue fields built from SdkServiceFactory arguments 22 and 23.
 * getMediaConfig casts the first to MediaConfig, while AdRendererLocator reads fileLazy directly
 * and casts it to MediaManager.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.publisher.SdkServiceFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfig;

import unnamed.LazyValue;

public abstract class MediaConfigLocator {
    public static final LazyValue mediaConfigLazy;
    public static final LazyValue fileLazy;

    static {
        mediaConfigLazy = new LazyValue(new SdkServiceFactory(22));
        fileLazy = new LazyValue(new SdkServiceFactory(23));
    }

    public static MediaConfig getMediaConfig() {
        return (MediaConfig) mediaConfigLazy.getValue();
    }
}
