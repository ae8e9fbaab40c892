/*
 * Adapts one banner ad source to BidMachine's network banner API, with the constructor's type
 * choosing the path: 0 serves a reserved GamBannerAd from a GamAdSource, 1 serves a reserved
 * InternalBannerAd from a WaterfallAdController, 2 loads a Vungle banner on the main thread, and
 * any other value loads a Pangle PAGBannerAd. loadAd validates mediation parameters and reports
 * the first missing one to the callback's delegate, or starts the load. For types 0 and 1 it keeps
 * the ad in loadedAd so that pause, getExtras and destroy2 can reach it. destroy2 releases
 * whatever the chosen path holds and clears the fields.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.vungle.ads.VungleAdSize;

import io.bidmachine.BannerAdSize;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BidMachineAdapter2 extends NetworkBannerAd {

    /**
     * Its meaning depends on type: loadAd casts it to GamAdSource for type 0 and to
     * WaterfallAdController for type 1, so those types need the two-argument constructor. On the
     * default path loadAd overwrites it with the PangleLoadListener it creates, and destroy2 reads
     * that listener back.
     */
    public Object handler;

    /**
     * Read by pause, getExtras and destroy2, and set back to null by destroy2 after release. A
     * second destroy2 on type 0, 1 or the default path therefore finds null and skips the release.
     */
    public Object loadedAd;

    /**
     * Fixed at construction. The values 0, 1 and 2 select their own cases in loadAd and destroy2,
     * and any other value takes the default (Pangle) case.
     */
    public final int type;

    @Override
    public void pause() {
        // Only types 0 and 1 forward the pause. The null check covers a call made before loadAd
        // has stored an ad, or after destroy2 has cleared it.
        switch (this.type) {
            case 0: {
                BidMachineAdapter gamAd = (GamBannerAd) this.loadedAd;
                if (gamAd != null) {
                    gamAd.pause();
                }
                return;
            }
            case 1: {
                AdPriceInfo internalAd = (InternalBannerAd) this.loadedAd;
                if (internalAd != null) {
                    internalAd.pause();
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Leaves handler null. Type 2 never reads handler, and the default path assigns it in loadAd
     * before use.
     */
    public BidMachineAdapter2(final int type) {
        this.type = type;
    }

    public BidMachineAdapter2(final Object handler, final int type) {
        super();
        this.type = type;
        this.handler = handler;
    }

    @Override
    public Map getExtras() {
        // Type 1 returns the internal ad's own extras map, or null before a load or after
        // destroy2. Every other type uses the base implementation.
        switch (this.type) {
            case 1: {
                final AdPriceInfo internalAd = (InternalBannerAd) this.loadedAd;
                return internalAd != null ? internalAd.extras : null;
            }
            default: {
                return super.getExtras();
            }
        }
    }

    /**
     * The result is reported through the callback and not returned. Validation failures and the
     * reserved-ad paths report before loadAd returns, while the Vungle and Pangle paths report
     * later from their own tasks or listeners.
     */
    @Override
    public final void loadAd(final ContextProvider contextProvider, final AdLoadCallback loadCallback, final AdRequestParams requestParams, final MediationParams mediationParams, final NetworkAdUnit networkAdUnit) {
        switch (this.type) {
            case 0: {
                BannerLoadCallback callback = (BannerLoadCallback) loadCallback;
                BannerRequestParams params = (BannerRequestParams) requestParams;
                final GamAdSource handler = (GamAdSource) this.handler;
                // The three parameters are checked in the order ad_unit_id, score, price, and only
                // the first empty one is reported. For example, with both ad_unit_id and price
                // empty, the only failure sent is missingParameter("ad_unit_id").
                String adUnitId = mediationParams.getParam("ad_unit_id");
                String score = mediationParams.getParam("score");
                String price = mediationParams.getParam("price");
                if (TextUtils.isEmpty(adUnitId)) {
                    final AdResult e3 = AdResult.missingParameter("ad_unit_id");
                    final AdResultSink adResultSink = (AdResultSink) callback;
                    // The getClass() result is discarded. The call only dereferences the sink, so
                    // a null callback throws here before delegate is read.
                    adResultSink.getClass();
                    adResultSink.delegate.processLoadFail(e3);
                    return;
                } else if (TextUtils.isEmpty(score)) {
                    final AdResult e4 = AdResult.missingParameter("score");
                    final AdResultSink adResultSink2 = (AdResultSink) callback;
                    adResultSink2.getClass();
                    adResultSink2.delegate.processLoadFail(e4);
                    return;
                } else if (TextUtils.isEmpty(price)) {
                    final AdResult e5 = AdResult.missingParameter("price");
                    final AdResultSink adResultSink3 = (AdResultSink) callback;
                    adResultSink3.getClass();
                    adResultSink3.delegate.processLoadFail(e5);
                    return;
                } else {
                    // When the GAM source does not track visibility itself, visibility tracking is
                    // handed to BidMachine.
                    if (!handler.tracksVisibility) {
                        final AdResultSink visibilitySink = (AdResultSink) callback;
                        visibilitySink.getClass();
                        visibilitySink.delegate.setVisibilitySource(VisibilitySource.BidMachine);
                    }
                    final GamLoadListener listener = new GamLoadListener(callback);
                    // The ad must already be reserved under this NetworkAdUnit. Lookup and type
                    // failures go through notifyLoadFailed with the listener, not straight to the
                    // callback.
                    final BidMachineAdapter moduleNetworkAdUnit = handler.reservedAds.find(networkAdUnit);
                    if (moduleNetworkAdUnit == null) {
                        Logs.debug(handler.tag, new UnitMessage(networkAdUnit, 3));
                        GamAdSource.notifyLoadFailed(listener, null, AdResult.internalError("Can't find reserved GAMAd by NetworkAdUnit"));
                        return;
                    }
                    if (!(moduleNetworkAdUnit instanceof GamBannerAd)) {
                        GamAdSource.notifyLoadFailed(listener, moduleNetworkAdUnit, AdResult.internalError("InternalGAM object has an incompatible ad type"));
                        return;
                    }
                    // The reserved ad holds the listener only weakly, so this reference alone does
                    // not keep the listener reachable.
                    moduleNetworkAdUnit.listenerRef = new WeakReference<>(listener);
                    final GamBannerAd gamAd = (GamBannerAd) moduleNetworkAdUnit;
                    // The ad is stored before the view is reported, so pause and destroy2 can act
                    // on it from then on.
                    this.loadedAd = gamAd;
                    // The view is passed to onViewLoaded synchronously, inside this call.
                    final View moduleAdView = gamAd.getView();
                    ((BannerViewSink) callback).onViewLoaded(moduleAdView);
                    return;
                }
            }
            case 1: {
                final BannerLoadCallback callback = (BannerLoadCallback) loadCallback;
                final BannerRequestParams params = (BannerRequestParams) requestParams;
                final InternalLoadListener listener = new InternalLoadListener(callback);
                final WaterfallAdController controller = (WaterfallAdController) this.handler;
                // Same lookup pattern as type 0, but with no parameter validation. Here visibility
                // is handed to BidMachine only when the ad's config has overrideCallbacks set.
                final AdPriceInfo reservedAd = controller.reservedAds.find(networkAdUnit);
                if (reservedAd == null) {
                    Logs.debug(controller.tag, new UnitMessage(networkAdUnit, 5));
                    WaterfallAdController.notifyResult(listener, null, AdResult.internalError("Can't find reserved InternalAd by NetworkAdUnit"));
                    return;
                }
                if (!(reservedAd instanceof InternalBannerAd)) {
                    WaterfallAdController.notifyResult(listener, reservedAd, AdResult.internalError("InternalAd object has an incompatible ad type"));
                    return;
                }
                reservedAd.listenerRef = new WeakReference<>(listener);
                final InternalBannerAd internalAd = (InternalBannerAd) reservedAd;
                this.loadedAd = internalAd;
                if (internalAd.config.getOverrideCallbacks()) {
                    final AdResultSink adResultSink4 = (AdResultSink) callback;
                    adResultSink4.getClass();
                    adResultSink4.delegate.setVisibilitySource(VisibilitySource.BidMachine);
                }
                final View view = internalAd.getView();
                ((BannerViewSink) callback).onViewLoaded(view);
                return;
            }
            case 2: {
                BannerLoadCallback callback = (BannerLoadCallback) loadCallback;
                BannerRequestParams params = (BannerRequestParams) requestParams;
                // Built from the mediation params. placementId is checked before markup, and only
                // the first empty one is reported.
                final VunglePlacement bidmachineplacement = new VunglePlacement(mediationParams);
                if (TextUtils.isEmpty(bidmachineplacement.placementId)) {
                    final AdResult e6 = AdResult.missingParameter("placement_id");
                    final AdResultSink adResultSink5 = (AdResultSink) callback;
                    adResultSink5.getClass();
                    adResultSink5.delegate.processLoadFail(e6);
                } else if (TextUtils.isEmpty(bidmachineplacement.markup)) {
                    final AdResult e7 = AdResult.missingParameter("markup");
                    final AdResultSink adResultSink6 = (AdResultSink) callback;
                    adResultSink6.getClass();
                    adResultSink6.delegate.processLoadFail(e7);
                } else {
                    final AdResultSink adResultSink7 = (AdResultSink) callback;
                    adResultSink7.getClass();
                    // Unlike type 0, this path hands visibility to BidMachine without any
                    // condition.
                    adResultSink7.delegate.setVisibilitySource(VisibilitySource.BidMachine);
                    final BannerAdSize size = params.getSize().adSize;
                    // Sizes are compared by identity: MediumRectangle maps to MREC, Leaderboard to
                    // BANNER_LEADERBOARD, and any other size, including the default 320x50 case,
                    // to BANNER.
                    final VungleAdSize vungleAdSize = (size == BannerAdSize.MediumRectangle) ? VungleAdSize.MREC : ((size == BannerAdSize.Leaderboard) ? VungleAdSize.BANNER_LEADERBOARD : VungleAdSize.BANNER);
                    final Context applicationContext = contextProvider.getApplicationContext();
                    // The load runs later on the main thread through a TaskDispatch of kind 12,
                    // which carries this adapter, the callback, the application context, the
                    // placement and the size. loadAd returns before that task runs.
                    MainThreadRunner.run(new TaskDispatch(this, callback, applicationContext, bidmachineplacement, vungleAdSize, 12));
                }
                return;
            }
            default: {
                BannerLoadCallback callback = (BannerLoadCallback) loadCallback;
                BannerRequestParams params = (BannerRequestParams) requestParams;
                // slot_id is checked before bid_payload, and each empty value stops the load with
                // its own missingParameter failure.
                final String slotId = mediationParams.getParam("slot_id");
                final String bidPayload = mediationParams.getParam("bid_payload");
                if (TextUtils.isEmpty(slotId)) {
                    final AdResult e8 = AdResult.missingParameter("slot_id");
                    final AdResultSink adResultSink8 = (AdResultSink) callback;
                    adResultSink8.getClass();
                    adResultSink8.delegate.processLoadFail(e8);
                    return;
                }
                if (TextUtils.isEmpty(bidPayload)) {
                    final AdResult e9 = AdResult.missingParameter("bid_payload");
                    final AdResultSink adResultSink9 = (AdResultSink) callback;
                    adResultSink9.getClass();
                    adResultSink9.delegate.processLoadFail(e9);
                    return;
                }
                final BannerAdSize size2 = params.getSize().adSize;
                // This mapping uses equals in two steps: Leaderboard gives 728x90 and
                // MediumRectangle gives 300x250. Any other size, for example a plain banner, falls
                // through to 320x50 in both the BannerSizeType and the PAGBannerSize switch.
                final BannerSizeType sizeType = size2.equals(BannerAdSize.Leaderboard) ? BannerSizeType.Size_728x90 : (size2.equals(BannerAdSize.MediumRectangle) ? BannerSizeType.Size_300x250 : BannerSizeType.Size_320x50);
                final PAGBannerSize pagBannerSize;
                switch (sizeType) {
                    case Size_728x90: {
                        pagBannerSize = PAGBannerSize.BANNER_W_728_H_90;
                        break;
                    }
                    case Size_300x250: {
                        pagBannerSize = PAGBannerSize.BANNER_W_300_H_250;
                        break;
                    }
                    default: {
                        pagBannerSize = PAGBannerSize.BANNER_W_320_H_50;
                        break;
                    }
                }
                final PAGBannerRequest pagBannerRequest = new PAGBannerRequest(pagBannerSize);
                // The bid payload is passed as the request's ad string, so the slot is loaded from
                // the given bid markup.
                pagBannerRequest.setAdString(bidPayload);
                final PangleLoadListener listener = new PangleLoadListener(this, callback);
                // The listener is stored before the asynchronous load starts, so destroy2 can flag
                // it even when the load has not finished yet.
                this.handler = listener;
                PAGBannerAd.loadAd(slotId, pagBannerRequest, listener);
                return;
            }
        }
    }

    @Override
    public final void destroy2() {
        switch (this.type) {
            case 0: {
                final BidMachineAdapter gamAd = (GamBannerAd) this.loadedAd;
                if (gamAd != null) {
                    final int state = gamAd.state;
                    // The destroy flag is true only when state is nonzero and its position in
                    // AdStates is 4 or more. A state of 0 short-circuits to false without calling
                    // indexOf.
                    gamAd.destroy(state != 0 && AdStates.indexOf(state) >= 4);
                    this.loadedAd = null;
                }
                return;
            }
            case 1: {
                final AdPriceInfo internalAd = (InternalBannerAd) this.loadedAd;
                if (internalAd != null) {
                    final int state = internalAd.state;
                    internalAd.destroy(state != 0 && AdStates.indexOf(state) >= 4);
                    this.loadedAd = null;
                }
                return;
            }
            case 2: {
                // Type 2 cleanup is posted to the main thread as an AdapterTask of kind 10, the
                // same thread its load used.
                MainThreadRunner.run(new AdapterTask(this, 10));
                return;
            }
            default: {
                final PangleLoadListener listener = (PangleLoadListener) this.handler;
                if (listener != null) {
                    ((AtomicBoolean) listener.junk).set(true);
                    this.handler = null;
                }
                final PAGBannerAd bannerAd = (PAGBannerAd) this.loadedAd;
                if (bannerAd != null) {
                    // The interaction listener is detached before destroy, so the banner no longer
                    // reports interactions to it.
                    bannerAd.setAdInteractionListener(null);
                    ((PAGBannerAd) this.loadedAd).destroy();
                    this.loadedAd = null;
                }
                return;
            }
        }
    }
}
