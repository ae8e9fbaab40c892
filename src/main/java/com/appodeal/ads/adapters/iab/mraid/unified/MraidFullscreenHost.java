/*
 * Contract for fullscreen MRAID adapters, which exposes a callback mapper and a fullscreen
 * controller.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import unnamed.MraidFullscreenController;

public interface MraidFullscreenHost extends MraidAdapter {
    MraidCallbackMapper getFullscreenAdapter();

    MraidFullscreenController getFullscreenController();
}
