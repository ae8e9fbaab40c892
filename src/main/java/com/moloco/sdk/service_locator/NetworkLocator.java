/*
 * Groups seven shared LazyValue fields, each wrapping SdkServiceFactory with its own argument from
 * 12 to 18, all assigned in one static initializer. Only trackingLazy and requestLazy have typed
 * getters; the other five are reachable only through their public fields, and whoever reads them
 * must cast the value.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.RequestService;
import com.moloco.sdk.internal.services.TrackingServices;
import com.moloco.sdk.publisher.SdkServiceFactory;

import unnamed.LazyValue;

public abstract class NetworkLocator {
    public static final LazyValue trackingLazy;
    public static final LazyValue requestLazy;
    public static final LazyValue sessionLazy;
    public static final LazyValue deviceLazy;
    public static final LazyValue userLazy;
    public static final LazyValue timerLazy;
    public static final LazyValue loggerLazy;

    static {
        trackingLazy = new LazyValue(new SdkServiceFactory(12));
        requestLazy = new LazyValue(new SdkServiceFactory(13));
        sessionLazy = new LazyValue(new SdkServiceFactory(14));
        deviceLazy = new LazyValue(new SdkServiceFactory(15));
        userLazy = new LazyValue(new SdkServiceFactory(16));
        timerLazy = new LazyValue(new SdkServiceFactory(17));
        loggerLazy = new LazyValue(new SdkServiceFactory(18));
    }

    /**
     * The cast throws ClassCastException if trackingLazy does not hold a TrackingServices.
     */
    public static TrackingServices getTrackingServices() {
        return (TrackingServices) trackingLazy.getValue();
    }

    public static RequestService getRequestService() {
        return (RequestService) requestLazy.getValue();
    }
}
