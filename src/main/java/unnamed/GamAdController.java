/*
 * Fullscreen ad adapter whose fixed type selects one of three behaviours: 0 is a GAM interstitial,
 * 1 is a GAM rewarded ad, and any other value is an MRAID fullscreen ad. In GAM modes, payload is
 * a store of reserved ads; load claims the one matching the network ad unit and attaches a load
 * listener, and show posts a show task to the main thread. In MRAID mode, load may strip the
 * markup and hands the rest to the UI executor, and show launches MraidActivity with payload as
 * the interstitial type. The listener and adInstance fields hold different classes depending on
 * the mode.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;
import io.bidmachine.iab.mraid.MraidActivity;

import java.lang.ref.WeakReference;

public final class GamAdController extends FullscreenAdAdapter {

    /**
     * The expected class of payload depends on type: GamAdStorage for 0 and 1, MraidType
     * otherwise.
     */
    public GamAdController(Object obj, int i) {
        this.type = i;
        this.payload = obj;
    }

    @Override
    public final void load(
            ContextProvider contextProvider,
            AdCallback adapterLoadCallback,
            AdRequestParams auctionLoadCallback,
            MediationParams adSourceConfig,
            NetworkAdUnit networkAdUnit) {
        // The callback and request params are downcast to fullscreen types, so other
        // implementations fail here with ClassCastException.
        switch (this.type) {
            case 0:
                this.loadInterstitial(
                        (FullscreenAdCallback) adapterLoadCallback,
                        (FullscreenAdRequestParams) auctionLoadCallback,
                        adSourceConfig,
                        networkAdUnit);
                return;
            case 1:
                this.loadRewarded(
                        (FullscreenAdCallback) adapterLoadCallback,
                        (FullscreenAdRequestParams) auctionLoadCallback,
                        adSourceConfig,
                        networkAdUnit);
                return;
            default:
                this.loadMraid(
                        contextProvider,
                        (FullscreenAdCallback) adapterLoadCallback,
                        (FullscreenAdRequestParams) auctionLoadCallback,
                        adSourceConfig,
                        networkAdUnit);
                return;
        }
    }

    /**
     * Checks the three required config strings in the order ad_unit_id, score, price. The first
     * one that TextUtils.isEmpty rejects (null or "") is reported as a missing parameter, and
     * loading stops. Only the presence of score and price matters here.
     */
    private void loadRewarded(
            FullscreenAdCallback adapterLoadCallback,
            FullscreenAdRequestParams auctionLoadCallback,
            MediationParams adSourceConfig,
            NetworkAdUnit networkAdUnit) {
        String str;
        String str2;
        String str3;
        String adUnitId = adSourceConfig.getString("ad_unit_id");
        String score = adSourceConfig.getString("score");
        String price = adSourceConfig.getString("price");
        if (TextUtils.isEmpty(adUnitId)) {
            str = "ad_unit_id";
            AdapterError error =
                    AdapterError.missingParameter(
                            str);
            // Failures go through the wrapped inner callback, so adapterLoadCallback must be an
            // AdapterCallbackWrapper at this point.
            AdapterCallbackWrapper callbackWrapper = (AdapterCallbackWrapper) adapterLoadCallback;
            callbackWrapper.callback.processLoadFail(error);
            return;
        }
        if (TextUtils.isEmpty(score)) {
            str2 = "score";
            AdapterError error =
                    AdapterError.missingParameter(
                            str2);
            AdapterCallbackWrapper callbackWrapper2 = (AdapterCallbackWrapper) adapterLoadCallback;
            callbackWrapper2.callback.processLoadFail(error);
            return;
        }
        if (TextUtils.isEmpty(price)) {
            str3 = "price";
            AdapterError error =
                    AdapterError.missingParameter(
                            str3);
            AdapterCallbackWrapper callbackWrapper3 = (AdapterCallbackWrapper) adapterLoadCallback;
            callbackWrapper3.callback.processLoadFail(error);
            return;
        }
        // The listener is stored on the adapter before the lookup, so it stays set even when the
        // lookup below fails. show later refuses to proceed without it.
        GamAdLoadListener internalGamAdLoadListener =
                new GamAdLoadListener(
                        adapterLoadCallback,
                        this);
        this.listener = internalGamAdLoadListener;
        GamAdStorage interstitialStorage =
                (GamAdStorage) this.payload;
        // No new ad is requested here; the adapter only claims an ad already reserved in the
        // storage for this networkAdUnit.
        FormatAdBase internalGamAd =
                interstitialStorage.reservedAds.findByAdUnit(
                        networkAdUnit);
        if (internalGamAd == null) {
            // This rewarded path logs with code 1, while the interstitial path logs with 2.
            Logs.log(interstitialStorage.logTag, new AdUnitLogMessage(networkAdUnit, 1));
            GamAdStorage.notifyLoadFailed(
                    internalGamAdLoadListener,
                    null,
                    AdapterError.withMessage("Can't find reserved GAMAd by NetworkAdUnit"));
            return;
        }
        // Unlike the not-found case, the found ad of the wrong format is passed to
        // notifyLoadFailed along with the error.
        if (!(internalGamAd instanceof InternalGamRewardedAd)) {
            GamAdStorage.notifyLoadFailed(
                    internalGamAdLoadListener,
                    internalGamAd,
                    AdapterError.withMessage("InternalGAM object has an incompatible ad type"));
            return;
        }
        // The ad keeps only a weak reference to the listener, so the strong reference in
        // this.listener is what keeps it reachable until destroy clears it.
        internalGamAd.listenerRef = new WeakReference<>(internalGamAdLoadListener);
        this.adInstance = (InternalGamRewardedAd) internalGamAd;
        ((LoadCallbackBase) adapterLoadCallback).onAdLoaded();
    }

    /**
     * Same validation, lookup and attach sequence as loadRewarded, except that only an
     * InternalGamInterstitialAd is accepted.
     */
    private void loadInterstitial(
            FullscreenAdCallback adapterLoadCallback,
            FullscreenAdRequestParams auctionLoadCallback,
            MediationParams adSourceConfig,
            NetworkAdUnit networkAdUnit) {
        String str;
        String str2;
        String str3;
        String adUnitId = adSourceConfig.getString("ad_unit_id");
        String score = adSourceConfig.getString("score");
        String price = adSourceConfig.getString("price");
        if (TextUtils.isEmpty(adUnitId)) {
            str = "ad_unit_id";
            AdapterError error =
                    AdapterError.missingParameter(
                            str);
            AdapterCallbackWrapper callbackWrapper = (AdapterCallbackWrapper) adapterLoadCallback;
            callbackWrapper.callback.processLoadFail(error);
            return;
        }
        if (TextUtils.isEmpty(score)) {
            str2 = "score";
            AdapterError error =
                    AdapterError.missingParameter(
                            str2);
            AdapterCallbackWrapper callbackWrapper2 = (AdapterCallbackWrapper) adapterLoadCallback;
            callbackWrapper2.callback.processLoadFail(error);
            return;
        }
        if (TextUtils.isEmpty(price)) {
            str3 = "price";
            AdapterError error =
                    AdapterError.missingParameter(
                            str3);
            AdapterCallbackWrapper callbackWrapper3 = (AdapterCallbackWrapper) adapterLoadCallback;
            callbackWrapper3.callback.processLoadFail(error);
            return;
        }
        GamAdLoadListener internalGamAdLoadListener =
                new GamAdLoadListener(
                        adapterLoadCallback,
                        this);
        this.listener = internalGamAdLoadListener;
        GamAdStorage interstitialStorage =
                (GamAdStorage) this.payload;
        FormatAdBase internalGamAd =
                interstitialStorage.reservedAds.findByAdUnit(
                        networkAdUnit);
        if (internalGamAd == null) {
            Logs.log(interstitialStorage.logTag, new AdUnitLogMessage(networkAdUnit, 2));
            GamAdStorage.notifyLoadFailed(
                    internalGamAdLoadListener,
                    null,
                    AdapterError.withMessage("Can't find reserved GAMAd by NetworkAdUnit"));
            return;
        }
        if (!(internalGamAd instanceof InternalGamInterstitialAd)) {
            GamAdStorage.notifyLoadFailed(
                    internalGamAdLoadListener,
                    internalGamAd,
                    AdapterError.withMessage("InternalGAM object has an incompatible ad type"));
            return;
        }
        internalGamAd.listenerRef = new WeakReference<>(internalGamAdLoadListener);
        this.adInstance = (InternalGamInterstitialAd) internalGamAd;
        ((LoadCallbackBase) adapterLoadCallback).onAdLoaded();
    }

    /**
     * Continues only when validate accepts the request data; validate receives the callback, and
     * this method reports nothing itself on rejection.
     */
    private void loadMraid(
            ContextProvider contextProvider,
            FullscreenAdCallback adapterLoadCallback,
            FullscreenAdRequestParams auctionLoadCallback,
            MediationParams adSourceConfig,
            NetworkAdUnit networkAdUnit) {
        MraidAdRequestData mraidFullscreenAdRequestData = new MraidAdRequestData(adSourceConfig);
        if (mraidFullscreenAdRequestData.validate(adapterLoadCallback)) {
            String str = mraidFullscreenAdRequestData.adMarkup;
            // A request that passed validation but has null markup goes to NullChecks.fail instead
            // of loading.
            if (str != null) {
                Context context = contextProvider.getApplicationContext();
                // When processing is required, the MarkupRemover is stored as adInstance before it
                // rewrites the markup. destroy later uses its presence to choose the teardown
                // path.
                if (mraidFullscreenAdRequestData.needsProcessing) {
                    MarkupRemover remover =
                            new MarkupRemover(false);
                    this.adInstance = remover;
                    str =
                            remover.process(
                                    str);
                }
                // The markup, possibly rewritten, is copied into a final local so the deferred
                // task can capture it. The task runs through UiExecutor with the application
                // context.
                String str2 = str;
                UiExecutor.run(
                        new DeferredTask(
                                this,
                                mraidFullscreenAdRequestData,
                                context,
                                adapterLoadCallback,
                                str2,
                                4));
            } else {
                NullChecks.fail("Required value was null.");
            }
        }
    }

    /**
     * In GAM modes, destroy clears the listener first and then destroys the claimed ad. The flag
     * passed is false when the state is 0; otherwise it is true when IntEnums.ordinal of the state
     * is at least 4.
     */
    @Override
    public final void destroy() {
        switch (this.type) {
            case 0: {
                this.listener = null;
                FormatAdBase ad = (InternalGamInterstitialAd) this.adInstance;
                if (ad != null) {
                    int state = ad.state;
                    ad.destroy(state != 0 && IntEnums.ordinal(state) >= 4);
                    this.adInstance = null;
                }
                return;
            }
            case 1: {
                this.listener = null;
                FormatAdBase ad = (InternalGamRewardedAd) this.adInstance;
                if (ad != null) {
                    int state = ad.state;
                    ad.destroy(state != 0 && IntEnums.ordinal(state) >= 4);
                    this.adInstance = null;
                }
                return;
            }
            default: {
                // When a MarkupRemover exists, its teardown is posted with a handler on the
                // caller's looper, or on the main looper if the calling thread has none. The else
                // branch, which destroys the MraidInterstitial and clears listener, runs only when
                // no remover is present.
                MarkupRemover remover = (MarkupRemover) this.adInstance;
                if (remover != null) {
                    DestroyCallback callback = new DestroyCallback(this, 7);
                    Looper looper = Looper.myLooper();
                    Handler handler = new Handler(looper == null ? Looper.getMainLooper() : looper);
                    MainThread.post(new RemoverTask(remover, callback, handler, 13));
                    this.adInstance = null;
                } else {
                    // Any throwable from the interstitial's destroy is logged and swallowed, so
                    // listener is still cleared afterwards.
                    try {
                        MraidInterstitial interstitial = (MraidInterstitial) this.listener;
                        if (interstitial != null) {
                            interstitial.destroy();
                        }
                    } catch (Throwable e) {
                        Logs.error(e);
                    }
                    this.listener = null;
                }
                return;
            }
        }
    }

    /**
     * Forwards the shown event to the claimed GAM ad, if any; in MRAID mode this does nothing.
     */
    @Override
    public void onShown() {
        switch (this.type) {
            case 0: {
                FormatAdBase ad = (InternalGamInterstitialAd) this.adInstance;
                if (ad != null) {
                    ad.onShown();
                }
                return;
            }
            case 1: {
                FormatAdBase ad = (InternalGamRewardedAd) this.adInstance;
                if (ad != null) {
                    ad.onShown();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void show(
            ContextProvider contextProvider,
            FullscreenAdCallback callback,
            RendererConfiguration configuration) {
        switch (this.type) {
            case 0: {
                Activity activity = contextProvider.getActivity();
                if (activity == null) {
                    AdapterError error = AdapterError.withMessage("Activity is null");
                    ((AdapterCallbackWrapper) callback).callback.processShowFail(error);
                } else {
                    // The ad is checked in this order: missing, state 6 (reported as expired),
                    // state 3 (the only state that proceeds to showing), and any other state
                    // (reported as not loaded). A null activity is rejected before any of these
                    // checks.
                    FormatAdBase ad = (InternalGamInterstitialAd) this.adInstance;
                    if (ad == null) {
                        AdapterError error = AdapterError.withMessage("InternalGAM interstitial object is null");
                        ((AdapterCallbackWrapper) callback).callback.processShowFail(error);
                    } else if (ad.state == 6) {
                        AdapterError error = AdapterError.withMessage("InternalGAM interstitial object is expired");
                        ((AdapterCallbackWrapper) callback).callback.processShowFail(error);
                    } else if (ad.state == 3) {
                        GamAdLoadListener loadListener = (GamAdLoadListener) this.listener;
                        if (loadListener == null) {
                            AdapterError error = AdapterError.withMessage("InternalGAM interstitial listener is null");
                            ((AdapterCallbackWrapper) callback).callback.processShowFail(error);
                        } else {
                            InternalGamInterstitialAd interstitialAd = (InternalGamInterstitialAd) this.adInstance;
                            // Showing is posted to the main thread with the activity and load
                            // listener, so this method returns before the ad appears.
                            MainThread.post(new ShowTask(interstitialAd, activity, loadListener, 5));
                        }
                    } else {
                        AdapterError error = AdapterError.withMessage("InternalGAM interstitial object not loaded");
                        ((AdapterCallbackWrapper) callback).callback.processShowFail(error);
                    }
                }
                return;
            }
            // The rewarded branch mirrors the interstitial branch above, with rewarded wording in
            // the error messages.
            case 1: {
                Activity activity = contextProvider.getActivity();
                if (activity == null) {
                    AdapterError error = AdapterError.withMessage("Activity is null");
                    ((AdapterCallbackWrapper) callback).callback.processShowFail(error);
                } else {
                    FormatAdBase ad = (InternalGamRewardedAd) this.adInstance;
                    if (ad == null) {
                        AdapterError error = AdapterError.withMessage("InternalGAM rewarded object is null");
                        ((AdapterCallbackWrapper) callback).callback.processShowFail(error);
                    } else if (ad.state == 6) {
                        AdapterError error = AdapterError.withMessage("InternalGAM rewarded object is expired");
                        ((AdapterCallbackWrapper) callback).callback.processShowFail(error);
                    } else if (ad.state == 3) {
                        GamAdLoadListener loadListener = (GamAdLoadListener) this.listener;
                        if (loadListener == null) {
                            AdapterError error = AdapterError.withMessage("InternalGAM rewarded listener is null");
                            ((AdapterCallbackWrapper) callback).callback.processShowFail(error);
                        } else {
                            InternalGamRewardedAd rewardedAd = (InternalGamRewardedAd) this.adInstance;
                            MainThread.post(new ShowTask(rewardedAd, activity, loadListener, 5));
                        }
                    } else {
                        AdapterError error = AdapterError.withMessage("InternalGAM rewarded object not loaded");
                        ((AdapterCallbackWrapper) callback).callback.processShowFail(error);
                    }
                }
                return;
            }
            default: {
                // MRAID showing requires an interstitial that is ready, has a non-null view, and
                // has not been shown yet. isShown is only read here, not set.
                MraidInterstitial interstitial = (MraidInterstitial) this.listener;
                if (interstitial == null) {
                    AdapterError error = AdapterError.withMessage("MRAID fullscreen object is null");
                    ((AdapterCallbackWrapper) callback).callback.processShowFail(error);
                } else if (interstitial.isReady && interstitial.view != null) {
                    if (interstitial.isShown.get()) {
                        AdapterError error = AdapterError.withMessage("MRAID fullscreen object is already was shown");
                        ((AdapterCallbackWrapper) callback).callback.processShowFail(error);
                    } else {
                        Context context = contextProvider.getContext();
                        MraidType mraidType = (MraidType) this.payload;
                        int id = interstitial.id;
                        // A missing context is reported to the interstitial's own error handler
                        // rather than to the show callback.
                        if (context == null) {
                            IabLog.error("MraidActivity", new LogMessage(1, "Context is null during showing MraidActivity", new Object[0]));
                            interstitial.handleError(new IabError(2, "Context is null during showing MraidActivity", 0));
                        } else {
                            try {
                                // The interstitial is put into MraidActivity's static map under
                                // its id, and the same id is sent as the InterstitialId extra. If
                                // building or starting the intent throws, the entry is removed
                                // again.
                                MraidActivity.f.put(id, interstitial);
                                Intent intent = IntentFactory.create(context, MraidActivity.class);
                                intent.putExtra("InterstitialId", id);
                                intent.putExtra("InterstitialType", mraidType);
                                context.startActivity(intent);
                            } catch (Throwable e) {
                                IabLog.error("MraidActivity", new CallbackDispatcher(e, 6));
                                interstitial.handleError(IabError.fromThrowable("Exception during showing MraidActivity", e));
                                MraidActivity.f.remove(id);
                            }
                        }
                    }
                } else {
                    AdapterError error = AdapterError.withMessage("MRAID fullscreen object is not ready");
                    ((AdapterCallbackWrapper) callback).callback.processShowFail(error);
                }
                return;
            }
        }
    }

    /**
     * Fixed at construction; 0 means interstitial, 1 means rewarded, and any other value means
     * MRAID.
     */
    public final int type;
    public final Object payload;
    /**
     * Holds a GamAdLoadListener in modes 0 and 1; in MRAID mode it is read as an
     * MraidInterstitial.
     */
    public Object listener;
    /**
     * Holds the claimed reserved GAM ad in modes 0 and 1, or the MarkupRemover in MRAID mode;
     * destroy sets it back to null.
     */
    public Object adInstance;
}
