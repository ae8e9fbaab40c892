/*
 * Holds a single shared LazyValue whose content comes from SdkServiceFactory with argument 11.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.publisher.SdkServiceFactory;

import unnamed.LazyValue;

public abstract class AuxLocator {
    public static final LazyValue auxLazy = new LazyValue(new SdkServiceFactory(11));
}
