/*
 * Contract for view MRAID adapters, exposing the callback mapper consulted when loading view ads.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

public interface MraidViewHost extends MraidAdapter {
    MraidCallbackMapper getViewAdapter();
}
