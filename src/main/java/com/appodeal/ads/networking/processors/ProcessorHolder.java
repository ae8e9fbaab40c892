/*
 * Holds one static Fetcher over a LazyFactory built with argument 8, created at class
 * initialization; DelegatingResultProcessor reads it through getValue.
 */
package com.appodeal.ads.networking.processors;

import com.appodeal.ads.LazyFactory;

import unnamed.Fetcher;

public abstract class ProcessorHolder {
    public static final Fetcher lazyProcessor;

    static {
        LazyFactory factory = new LazyFactory(8);
        lazyProcessor = new Fetcher(factory);
    }
}
