/*
 * Holds one shared LazyValue backed by this package's ServiceFactory, not SdkServiceFactory, with
 * argument 3.
 */
package com.moloco.sdk.service_locator;

import unnamed.LazyValue;

public abstract class ExtraLocator {
    public static final LazyValue lazyExtra = new LazyValue(new ServiceFactory(3));
}
