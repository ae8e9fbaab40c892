/*
 * Holds a single shared LazyValue whose content comes from SdkServiceFactory with argument 10.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.publisher.SdkServiceFactory;

import unnamed.LazyValue;

public abstract class ConfigLocator {
    public static final LazyValue configLazy = new LazyValue(new SdkServiceFactory(10));
}
