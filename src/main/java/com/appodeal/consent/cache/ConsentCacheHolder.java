package com.appodeal.consent.cache;

import com.appodeal.ads.utils.tracker.LazyInitLambda;

import unnamed.Fetcher;

/**
 * Holds the shared Fetcher built once in the static block.
 */
public abstract class ConsentCacheHolder {

    // Shared instance built from the tracker initializer
    public static final Fetcher sharedStore;
    static {
        LazyInitLambda tracker = new LazyInitLambda(4);

        sharedStore = new Fetcher(tracker);
    }
}
