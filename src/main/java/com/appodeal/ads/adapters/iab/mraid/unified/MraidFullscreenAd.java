/*
 * Fullscreen MRAID ad that delegates to a host object supplied at construction, which must be a
 * UnifiedFullscreenAd, an MraidFullscreenHost and an MraidAdapter. Loading passes the application
 * context, the fullscreen-cast parameters and this instance, as the MraidAdHost, to d0.C. Of the
 * MraidAdHost entry points, loadAd rejects ad sources that MraidCallbackMapper does not support,
 * and loadMarkup forwards to the host's loadAdMarkup.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.AdUnitParams;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAd;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedFullscreenAdParams;
import com.moloco.sdk.internal.publisher.d0;

public final class MraidFullscreenAd extends UnifiedFullscreenAd implements MraidAdHost {
    /**
     * Stored under the UnifiedFullscreenAd type and cast back to MraidFullscreenHost or
     * MraidAdapter where it is used.
     */
    public final UnifiedFullscreenAd wrappedAd;

    public MraidFullscreenAd(MraidFullscreenHost mraidFullscreenHost) {
        this.wrappedAd = (UnifiedFullscreenAd) mraidFullscreenHost;
    }

    @Override
    public final void load(ContextProvider contextProvider, UnifiedAdParams unifiedAdParams, AdUnitParams<?> adUnitParams, UnifiedAdCallback unifiedAdCallback) {
        // Every cast here assumes the fullscreen-specific parameter, ad unit and callback types.
        d0.C(contextProvider.getApplicationContext(), (UnifiedFullscreenAdParams) unifiedAdParams, (MraidAdParams) adUnitParams, (UnifiedFullscreenAdCallback) unifiedAdCallback, this);
    }

    /**
     * Nothing is held that needs releasing, so destroying is a no-op.
     */
    @Override
    public final void onDestroy() {
    }

    @Override // com.appodeal.ads.unified.UnifiedFullscreenAd
    public final void show(Activity activity, UnifiedFullscreenAdCallback unifiedFullscreenAdCallback) {
        ((MraidFullscreenHost) this.wrappedAd).getFullscreenController();
        throw null;
    }

    @Override // com.appodeal.ads.adapters.iab.mraid.unified.MraidAdHost
    public final void loadAd(Context context, UnifiedAdParams unifiedAdParams, MraidAdParams mraidAdParams, UnifiedAdCallback unifiedAdCallback) {
        UnifiedFullscreenAdParams unifiedFullscreenAdParams = (UnifiedFullscreenAdParams) unifiedAdParams;
        UnifiedFullscreenAdCallback unifiedFullscreenAdCallback = (UnifiedFullscreenAdCallback) unifiedAdCallback;
        String str = mraidAdParams.adSource;
        // Only ad sources accepted by MraidCallbackMapper proceed; any other source fails the load
        // with IncorrectAdunit.
        if (MraidCallbackMapper.isSupported(str)) {
            ((MraidFullscreenHost) this.wrappedAd).getFullscreenAdapter();
            throw null;
        }
        unifiedFullscreenAdCallback.onAdLoadFailed(LoadingError.IncorrectAdunit);
    }

    /**
     * Markup loads skip the ad-source check and go straight to the wrapped adapter with
     * fullscreen-cast types.
     */
    @Override // com.appodeal.ads.adapters.iab.mraid.unified.MraidAdHost
    public final void loadMarkup(Context context, UnifiedAdParams unifiedAdParams, MraidAdParams mraidAdParams, UnifiedAdCallback unifiedAdCallback, String str) {
        ((MraidAdapter) this.wrappedAd).loadAdMarkup(context, (UnifiedFullscreenAdParams) unifiedAdParams, mraidAdParams, (UnifiedFullscreenAdCallback) unifiedAdCallback, str);
    }
}
