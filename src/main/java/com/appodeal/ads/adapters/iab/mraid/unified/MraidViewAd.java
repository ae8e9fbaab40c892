/*
 * Base MRAID view ad that wraps a host object supplied at construction, which must be a
 * UnifiedViewAd, an MraidViewHost and an MraidAdapter. Loading passes the application context,
 * view-cast parameters and this instance to d0.C. The generic loadAd and loadMarkup entry points
 * cast to view types and dispatch to loadViewAd and loadViewMarkup, which subclasses such as the
 * banner variant override. An optional presenter is prepared before showing, and is destroyed and
 * cleared on destroy.
 */
package com.appodeal.ads.adapters.iab.mraid.unified;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.AdUnitParams;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedViewAd;
import com.appodeal.ads.unified.UnifiedViewAdCallback;
import com.appodeal.ads.unified.UnifiedViewAdParams;
import com.moloco.sdk.internal.publisher.d0;

import unnamed.MraidPresenter;

public class MraidViewAd extends UnifiedViewAd implements MraidAdHost {

    public final UnifiedViewAd wrappedViewAd;
    /**
     * May be null; every use checks for null first.
     */
    public MraidPresenter presenter;

    public MraidViewAd(MraidViewHost wrappedViewAd) {
        this.wrappedViewAd = (UnifiedViewAd) wrappedViewAd;
    }

    @Override
    public void load(ContextProvider contextProvider, UnifiedAdParams params, AdUnitParams<?> adParams, UnifiedAdCallback adCallback) {
        d0.C(contextProvider.getApplicationContext(), (UnifiedViewAdParams) params, (MraidAdParams) adParams, (UnifiedViewAdCallback) adCallback, this);
    }

    @Override
    public void onDestroy() {
        // A local copy is read so that the null check and the destroy call act on the same
        // presenter.
        MraidPresenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            currentPresenter.destroy();
            // Clearing the field makes a second onDestroy call do nothing.
            this.presenter = null;
        }
    }

    @Override
    public void onPrepareToShow(Activity activity, UnifiedAdParams params) {
        // Casts to view params so that subclasses only have to deal with prepareShow.
        prepareShow(activity, (UnifiedViewAdParams) params);
    }

    @Override
    public void loadAd(Context context, UnifiedAdParams params, MraidAdParams adParams, UnifiedAdCallback adAdCallback) {
        loadViewAd(context, (UnifiedViewAdParams) params, adParams, (UnifiedViewAdCallback) adAdCallback);
    }

    @Override
    public void loadMarkup(Context context, UnifiedAdParams params, MraidAdParams adParams, UnifiedAdCallback adAdCallback, String markup) {
        loadViewMarkup(context, (UnifiedViewAdParams) params, adParams, (UnifiedViewAdCallback) adAdCallback, markup);
    }

    public void loadViewAd(Context context, UnifiedViewAdParams unifiedAdParams, MraidAdParams adParams, UnifiedViewAdCallback adViewCallback) {
        // An unsupported ad source fails with IncorrectAdunit before the host is consulted.
        if (!MraidCallbackMapper.isSupported(adParams.adSource)) {
            adViewCallback.onAdLoadFailed(LoadingError.IncorrectAdunit);
            return;
        }
        Object obj = this.wrappedViewAd;
        ((MraidViewHost) obj).getViewAdapter();
        throw null;
    }

    /**
     * The markup is forwarded without any source or size check; subclasses add checks by
     * overriding.
     */
    public void loadViewMarkup(Context context, UnifiedViewAdParams unifiedAdParams, MraidAdParams adParams, UnifiedViewAdCallback adViewCallback, String markup) {
        ((MraidAdapter) this.wrappedViewAd).loadAdMarkup(context, unifiedAdParams, adParams, adViewCallback, markup);
    }

    public final void prepareShow(Activity activity, UnifiedViewAdParams params) {
        // The base class prepares first, and only then is any existing presenter prepared.
        super.onPrepareToShow(activity, params);
        MraidPresenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            currentPresenter.prepare(null);
        }
    }
}
