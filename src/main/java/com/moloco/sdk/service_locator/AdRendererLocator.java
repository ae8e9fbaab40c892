/*
 * Builds the ad renderer object (an m1) from the shared media manager and error reporter taken
 * from other locators, and also holds one shared LazyValue backed by SdkServiceFactory with
 * argument 4.
 */
package com.moloco.sdk.service_locator;

import com.appodeal.ads.m1;
import com.moloco.sdk.publisher.SdkServiceFactory;

import unnamed.LazyValue;

public abstract class AdRendererLocator {
    public static final LazyValue lazyRenderer = new LazyValue(new SdkServiceFactory(4));

    public static m1 createAdRenderer() {
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaManager mediaManager = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaManager) MediaConfigLocator.fileLazy.getValue();
        com.moloco.sdk.internal.error.ErrorReporter errorReporter = CoreServiceLocator.getErrorReporter();
        // Each getClass call throws NullPointerException if its dependency came back null, so m1
        // is never built with a missing one.
        mediaManager.getClass();
        errorReporter.getClass();
        return new m1(28, mediaManager, errorReporter);
    }
}
