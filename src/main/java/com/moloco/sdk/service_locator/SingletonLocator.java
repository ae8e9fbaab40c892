/*
 * Holds three shared LazyValue fields from SdkServiceFactory arguments 19 to 21, a single
 * INSTANCE, and a volatile cachedInstance slot.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.publisher.SdkServiceFactory;

import unnamed.LazyValue;

public final class SingletonLocator {
    public static final SingletonLocator INSTANCE = new SingletonLocator();
    public static final LazyValue mediaLazy;
    public static final LazyValue pathLazy;
    public static final LazyValue thirdLazy;
    /**
     * Being volatile, a write to this field is seen by other threads that read it; no code in this
     * class assigns it.
     */
    public static volatile com.moloco.sdk.internal.SdkComponent cachedInstance;

    static {
        mediaLazy = new LazyValue(new SdkServiceFactory(19));
        pathLazy = new LazyValue(new SdkServiceFactory(20));
        thirdLazy = new LazyValue(new SdkServiceFactory(21));
    }
}
