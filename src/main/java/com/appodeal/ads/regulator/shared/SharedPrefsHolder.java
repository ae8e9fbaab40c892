/*
 * Holds one static Fetcher over a LazyFactory built with argument 9, created once when the class
 * is first initialized.
 */
package com.appodeal.ads.regulator.shared;

import com.appodeal.ads.LazyFactory;

import unnamed.Fetcher;

public abstract class SharedPrefsHolder {
    public static final Fetcher lazyStore;

    static {
        LazyFactory factory = new LazyFactory(9);
        lazyStore = new Fetcher(factory);
    }
}
