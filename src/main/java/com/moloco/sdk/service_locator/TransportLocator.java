/*
 * Holds four shared LazyValue fields: adRequestSourceLazy is backed by SdkServiceFactory with
 * argument 29, while the other three use this package's ServiceFactory with arguments 0, 1 and 2.
 * Typed getters expose the ad request source and the persistent transport; bufferLazy and
 * queueLazy are reachable only as fields.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.publisher.SdkServiceFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

import unnamed.AdRequestSource;
import unnamed.LazyValue;

public abstract class TransportLocator {
    public static final LazyValue adRequestSourceLazy;
    public static final LazyValue bufferLazy;
    public static final LazyValue queueLazy;
    public static final LazyValue persistentTransportLazy;

    static {
        adRequestSourceLazy = new LazyValue(new SdkServiceFactory(29));
        // Each ServiceFactory made here is handed to exactly one LazyValue and kept nowhere else.
        ServiceFactory bufferFactory = new ServiceFactory(0);
        bufferLazy = new LazyValue(bufferFactory);
        ServiceFactory queueFactory = new ServiceFactory(1);
        queueLazy = new LazyValue(queueFactory);
        ServiceFactory transportFactory = new ServiceFactory(2);
        persistentTransportLazy = new LazyValue(transportFactory);
    }

    public static AdRequestSource getAdRequestSource() {
        return (AdRequestSource) adRequestSourceLazy.getValue();
    }

    public static PersistentTransport getPersistentTransport() {
        return (PersistentTransport) persistentTransportLazy.getValue();
    }
}
