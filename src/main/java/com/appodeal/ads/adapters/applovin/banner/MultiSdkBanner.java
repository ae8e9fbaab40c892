/*
 * A banner adapter class that picks one of seven ad sources from an integer fixed at construction:
 * AppLovin, Bidon, MRAID, InMobi, myTarget, Unity Ads or Yandex. load builds that source's view,
 * sizes it from the banner params, wires a source-specific listener that reports to the unified
 * banner callback, starts loading and keeps the view in adView. The later lifecycle calls (show
 * preparation, mediation win or loss, click, finish and destroy) cast adView back to the type that
 * the same mode's load path stored, so a mode and its view type must stay paired. The no-argument
 * constructor selects MRAID and creates its MraidBannerAd up front, and the MRAID load path reads
 * that object instead of making one; loadMarkup is the host hook that starts MRAID markup loading
 * as a coroutine task.
 */
package com.appodeal.ads.adapters.applovin.banner;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.appodeal.ads.AdUnitParams;
import com.appodeal.ads.BannerLoadListener;
import com.appodeal.ads.adapters.applovin.AppLovinAdParams;
import com.appodeal.ads.adapters.applovin_max.mediation.amazon.AdapterHelper;
import com.appodeal.ads.adapters.bidon.BidonAdParams;
import com.appodeal.ads.adapters.bidon.banner.BidonBannerListener;
import com.appodeal.ads.adapters.iab.mraid.unified.MraidAdParams;
import com.appodeal.ads.adapters.iab.mraid.unified.MraidBannerAd;
import com.appodeal.ads.adapters.iab.mraid.unified.MraidCallbackMapper;
import com.appodeal.ads.adapters.iab.mraid.unified.MraidViewHost;
import com.appodeal.ads.adapters.iab.unified.MraidMarkupLoader;
import com.appodeal.ads.adapters.iab.utils.LazyScopeHolder;
import com.appodeal.ads.adapters.inmobi.InMobiAdParams;
import com.appodeal.ads.adapters.inmobi.banner.InMobiBannerListener;
import com.appodeal.ads.adapters.mytarget.MyTargetAdParams;
import com.appodeal.ads.adapters.mytarget.banner.MyTargetBannerListener;
import com.appodeal.ads.adapters.unityads.UnityAdsParams;
import com.appodeal.ads.adapters.unityads.banner.UnityBannerListener;
import com.appodeal.ads.adapters.yandex.YandexAdParams;
import com.appodeal.ads.adapters.yandex.banner.YandexBannerListener;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedAdUtils;
import com.appodeal.ads.unified.UnifiedBanner;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.inmobi.ads.InMobiBanner;
import com.moloco.sdk.internal.publisher.d0;
import com.my.target.ads.MyTargetView;
import com.unity3d.services.banners.UnityBannerSize;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;

import org.bidon.sdk.BidonSdk;
import org.bidon.sdk.ads.banner.BannerFormat;
import org.bidon.sdk.ads.banner.BannerView;

import unnamed.CoroutineLauncher;
import unnamed.TaskCoroutine;
import unnamed.Utils;

public final class MultiSdkBanner extends UnifiedBanner implements MraidViewHost {

    // Selects the network: 0 AppLovin, 1 Bidon, 2 MRAID, 3 InMobi, 4 myTarget, 5 Unity Ads, otherwise Yandex
    public final int adapterType;

    /**
     * Holds the current mode's view, so its runtime type depends on adapterType. It stays null
     * until load in every mode except MRAID, and onDestroy sets it back to null in every mode
     * except MRAID.
     */
    public Object adView;

    /**
     * MRAID mode: the ad object is created here with this adapter as its host, because the MRAID
     * branches of load, onPrepareToShow, onClicked, onFinished and onDestroy all cast the existing
     * adView rather than creating one.
     */
    public MultiSdkBanner() {
        adapterType = 2;
        adView = new MraidBannerAd(this);
    }

    /**
     * The mode is not validated; any value other than 0 to 5 falls through to the Yandex branches.
     */
    public MultiSdkBanner(int mode) {
        adapterType = mode;
    }

    @Override
    public void loadMarkup(Context context, UnifiedAdParams params, MraidAdParams adParams,
            UnifiedAdCallback callback, String markup) {
        // The casts assume the banner variants of params and callback; other types would throw
        // ClassCastException here.
        UnifiedBannerParams bannerParams = (UnifiedBannerParams) params;
        UnifiedBannerCallback bannerCallback = (UnifiedBannerCallback) callback;
        // The listener wraps this adapter together with the banner params and callback, so the
        // loader's outcome is reported through bannerCallback.
        BannerLoadListener listener = new BannerLoadListener(this, bannerParams, bannerCallback, 1);
        MraidMarkupLoader loader = new MraidMarkupLoader(context, markup, adParams.options, new AdapterHelper(adParams, 2), listener);
        // The loader is wrapped in a TaskCoroutine and launched in the shared scope, which is
        // created lazily the first time getValue is called.
        CoroutineLauncher.launch((CoroutineScope) LazyScopeHolder.scope.getValue(), null, null, new TaskCoroutine(10, loader, null), 3);
    }

    @Override
    public void onPrepareToShow(Activity activity, UnifiedAdParams params) {
        // Every mode runs the superclass step first; only Bidon and MRAID add work after it.
        switch (adapterType) {
            case 1: {
                UnifiedBannerParams bannerParams = (UnifiedBannerParams) params;
                super.onPrepareToShow(activity, bannerParams);
                BannerView adView = (BannerView) this.adView;
                if (adView != null) {
                    // The placement extra is set again at show time from the current params;
                    // unlike load, a null placement id is passed as is rather than replaced with
                    // "default".
                    adView.addExtra("appodeal_placement_id", bannerParams.obtainPlacementId());
                }
                adView = (BannerView) this.adView;
                if (adView != null) {
                    adView.showAd();
                }
                break;
            }
            case 2: {
                UnifiedBannerParams bannerParams = (UnifiedBannerParams) params;
                super.onPrepareToShow(activity, bannerParams);
                ((MraidBannerAd) adView).prepareShow(activity, bannerParams);
                break;
            }
            default:
                super.onPrepareToShow(activity, params);
                break;
        }
    }

    @Override
    public final void load(ContextProvider contextProvider, UnifiedAdParams params, AdUnitParams adParams, UnifiedAdCallback callback) {
        // Each branch casts adParams to its own source's params type, so the caller must pair the
        // mode with matching params.
        switch (adapterType) {
            case 0: {
                UnifiedBannerParams bannerParams = (UnifiedBannerParams) params;
                AppLovinAdParams adUnitParams = (AppLovinAdParams) adParams;
                UnifiedBannerCallback bannerCallback = (UnifiedBannerCallback) callback;
                AppLovinAdSize size = AppLovinAdSize.BANNER;
                // The leaderboard check uses the application context; true selects LEADER,
                // otherwise the BANNER size set above is kept.
                if (bannerParams.needLeaderBoard(contextProvider.getApplicationContext())) {
                    size = AppLovinAdSize.LEADER;
                }
                // The view is stored before the listeners are attached, so onDestroy can still
                // destroy it if loading fails.
                adView = new AppLovinAdView(size, adUnitParams.zoneId);
                // A single listener object handles both load and click events for the view.
                AppLovinBannerListener listener = new AppLovinBannerListener(bannerCallback, (AppLovinAdView) adView, 0);
                ((AppLovinAdView) adView).setAdLoadListener(listener);
                ((AppLovinAdView) adView).setAdClickListener(listener);
                ((AppLovinAdView) adView).loadNextAd();
                break;
            }
            case 1: {
                UnifiedBannerParams bannerParams = (UnifiedBannerParams) params;
                BidonAdParams adUnitParams = (BidonAdParams) adParams;
                UnifiedBannerCallback bannerCallback = (UnifiedBannerCallback) callback;

                Activity activity = contextProvider.getResumedActivity();
                // Bidon needs a resumed activity; without one the load fails at once with
                // InternalError and adView keeps its previous value.
                if (activity == null) {
                    bannerCallback.onAdLoadFailed(LoadingError.InternalError);
                    break;
                }
                Context context = activity.getApplicationContext();

                BannerView bidonBannerView = new BannerView(context, null, 0, adUnitParams.auctionKey);
                adView = bidonBannerView;
                // Precedence is adaptive, then leaderboard, then standard, so a device that allows
                // smart banners never gets LeaderBoard even when it would qualify.
                bidonBannerView.setBannerFormat(bannerParams.useSmartBanners(activity) ? BannerFormat.Adaptive :
                        bannerParams.needLeaderBoard(activity) ? BannerFormat.LeaderBoard : BannerFormat.Banner);
                String placementId = bannerParams.obtainPlacementId();
                // A null placement id is sent as "default", so the extra always carries a value.
                bidonBannerView.addExtra("appodeal_placement_id", placementId == null ? "default" : placementId);
                bidonBannerView.addExtra("ext", adUnitParams.ext);
                bidonBannerView.addExtra("mediator", "appodeal");
                // Custom attributes go on the segment obtained from BidonSdk, not on this view, so
                // they are set at SDK level rather than per banner.
                BidonSdk.getSegment().setCustomAttributes(adUnitParams.customAttributes);
                bidonBannerView.setBannerListener(new BidonBannerListener(this, bannerCallback, 0));
                // The price floor from the ad unit params is passed with the load request.
                bidonBannerView.loadAd(activity, adUnitParams.pricefloor);
                break;
            }
            case 2: {
                UnifiedBannerParams bannerParams = (UnifiedBannerParams) params;
                UnifiedBannerCallback bannerCallback = (UnifiedBannerCallback) callback;
                MraidBannerAd mraidAd = (MraidBannerAd) adView;
                // The MRAID object made by the no-argument constructor is passed in together with
                // the application context, params and callback.
                d0.C(contextProvider.getApplicationContext(), bannerParams, (MraidAdParams) adParams, bannerCallback, mraidAd);
                break;
            }
            case 3: {
                UnifiedBannerParams bannerParams = (UnifiedBannerParams) params;
                InMobiAdParams adUnitParams = (InMobiAdParams) adParams;
                UnifiedBannerCallback bannerCallback = (UnifiedBannerCallback) callback;

                Activity activity = contextProvider.getResumedActivity();
                if (activity == null) {
                    bannerCallback.onAdLoadFailed(LoadingError.InternalError);
                    break;
                }
                // Sizes are in dp: 728x90 for leaderboard, otherwise 320x50.
                Pair<Integer, Integer> size = bannerParams.needLeaderBoard(activity) ? new Pair<>(728, 90) : new Pair<>(320, 50);

                int widthDp = size.getFirst();
                int heightDp = size.getSecond();

                float density = UnifiedAdUtils.getScreenDensity(activity);
                InMobiBanner inMobiBanner = new InMobiBanner(activity, adUnitParams.placementId);
                // Layout params are in pixels, so the dp size is multiplied by screen density; for
                // example a density of 2.0 turns 320x50 dp into 640x100 px, while setBannerSize on
                // the next line receives the dp values unchanged.
                inMobiBanner.setLayoutParams(new ViewGroup.LayoutParams(Utils.roundFloatToInt(widthDp * density), Utils.roundFloatToInt(heightDp * density)));
                inMobiBanner.setBannerSize(widthDp, heightDp);
                inMobiBanner.setExtras(adUnitParams.extras);
                // The SDK's own refresh and transition animation are turned off.
                inMobiBanner.setEnableAutoRefresh(false);
                inMobiBanner.setAnimationType(InMobiBanner.AnimationType.ANIMATION_OFF);
                // The listener receives the dp size that was chosen.
                inMobiBanner.setListener(new InMobiBannerListener(bannerCallback, new Pair<Integer, Integer>(widthDp, heightDp)));
                inMobiBanner.load();
                // Here adView is assigned only after load() is called, unlike the other branches,
                // which store the view first.
                adView = inMobiBanner;
                break;
            }
            case 4: {
                UnifiedBannerParams bannerParams = (UnifiedBannerParams) params;
                MyTargetAdParams adUnitParams = (MyTargetAdParams) adParams;
                UnifiedBannerCallback bannerCallback = (UnifiedBannerCallback) callback;
                Context context = contextProvider.getApplicationContext();
                MyTargetView.AdSize adSize;
                int heightDp;
                // For smart banners the size comes from the maximum width for the current
                // orientation, and refresh on rotate is enabled because that size depends on
                // orientation; the height passed to the listener is read from that size.
                if (bannerParams.useSmartBanners(context)) {
                    adSize = MyTargetView.AdSize.getAdSizeForCurrentOrientation(bannerParams.getMaxWidth(context), context);
                    heightDp = adSize.getHeight();
                    setRefreshOnRotate(true);
                } else {
                    if (bannerParams.needLeaderBoard(context)) {
                        adSize = MyTargetView.AdSize.ADSIZE_728x90;
                        heightDp = 90;
                    } else {
                        adSize = MyTargetView.AdSize.ADSIZE_320x50;
                        heightDp = 50;
                    }
                }

                adView = new MyTargetView(context);
                ((MyTargetView) adView).setSlotId(adUnitParams.slotId);
                ((MyTargetView) adView).setAdSize(adSize);
                ((MyTargetView) adView).setRefreshAd(false);
                // Custom parameters are written into the view's existing custom params object
                // instead of being set as a new one.
                adUnitParams.applyCustomParams(((MyTargetView) adView).getCustomParams());
                ((MyTargetView) adView).setListener(new MyTargetBannerListener(bannerCallback, heightDp));
                ((MyTargetView) adView).load();
                break;
            }
            case 5: {
                UnifiedBannerParams bannerParams = (UnifiedBannerParams) params;
                UnityAdsParams adUnitParams = (UnityAdsParams) adParams;
                UnifiedBannerCallback bannerCallback = (UnifiedBannerCallback) callback;
                // The size is chosen before the activity check, defaulting to 320x50 and switching
                // to 728x90 for leaderboard.
                UnityBannerSize adSize = new UnityBannerSize(320, 50);
                if (bannerParams.needLeaderBoard(contextProvider.getApplicationContext())) {
                    adSize = new UnityBannerSize(728, 90);
                }
                Activity activity = contextProvider.getResumedActivity();
                if (activity != null) {
                    String placementId = adUnitParams.placementId;
                    // An empty placement id falls back to "banner".
                    if (placementId.isEmpty()) {
                        placementId = "banner";
                    }
                    adView = new com.unity3d.services.banners.BannerView(activity, placementId, adSize);
                    ((com.unity3d.services.banners.BannerView) adView).setListener(new UnityBannerListener(bannerCallback));

                    ((com.unity3d.services.banners.BannerView) adView).load();
                } else {
                    // Without a resumed activity no view is created and the load fails with
                    // InternalError.
                    bannerCallback.onAdLoadFailed(LoadingError.InternalError);
                }
                break;
            }
            default: {
                UnifiedBannerParams bannerParams = (UnifiedBannerParams) params;
                YandexAdParams adUnitParams = (YandexAdParams) adParams;
                UnifiedBannerCallback bannerCallback = (UnifiedBannerCallback) callback;

                Context context = contextProvider.getApplicationContext();
                BannerAdSize adSize;
                // Smart banners use an inline size bounded by the maximum width and height, and
                // refresh on rotate is enabled; otherwise a fixed 728x90 or 320x50 size is used.
                if (bannerParams.useSmartBanners(context)) {
                    setRefreshOnRotate(true);
                    adSize = BannerAdSize.a.inlineSize(context, bannerParams.getMaxWidth(context), bannerParams.getMaxHeight(context));
                } else {
                    adSize = bannerParams.needLeaderBoard(context) ? BannerAdSize.a.fixedSize(context, 728, 90) : BannerAdSize.a.fixedSize(context, 320, 50);
                }

                adView = new BannerAdView(context);
                ((BannerAdView) adView).setAdSize(adSize);
                ((BannerAdView) adView).setAdUnitId(adUnitParams.adUnitId);
                ((BannerAdView) adView).setBannerAdEventListener(new YandexBannerListener(bannerCallback, (BannerAdView) adView, 0));

                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                // Location and extra parameters are added to the request only when they are
                // non-null.
                if (adUnitParams.location != null) {
                    adRequestBuilder.setLocation(adUnitParams.location);
                }

                if (adUnitParams.parameters != null) {
                    adRequestBuilder.setParameters(adUnitParams.parameters);
                }
                ((BannerAdView) adView).loadAd(adRequestBuilder.build());
                break;
            }
        }
    }

    @Override
    public void onMediationLoss(String network, double ecpm) {
        switch (adapterType) {
            case 1: {
                super.onMediationLoss(network, ecpm);
                BannerView adView = (BannerView) this.adView;
                if (adView != null) {
                    // Only Bidon reports the loss to its view; a null network name is sent as the
                    // string "null", and the price passed is the ecpm received.
                    adView.notifyLoss(network == null ? "null" : network, ecpm);
                }
                break;
            }
            default:
                super.onMediationLoss(network, ecpm);
                break;
        }
    }

    @Override
    public void onMediationWin() {
        switch (adapterType) {
            case 1: {
                super.onMediationWin();
                BannerView adView = (BannerView) this.adView;
                if (adView != null) {
                    // The win is forwarded to the Bidon view only if a view exists; the other
                    // modes stop after the superclass call.
                    adView.notifyWin();
                }
                break;
            }
            default:
                super.onMediationWin();
                break;
        }
    }

    @Override
    public void onClicked() {
        switch (adapterType) {
            case 2: {
                // For MRAID the click is also forwarded to the ad object after the superclass
                // handles it.
                super.onClicked();
                ((MraidBannerAd) adView).onClicked();
                break;
            }
            default:
                super.onClicked();
                break;
        }
    }

    @Override
    public void onFinished() {
        switch (adapterType) {
            case 2: {
                // For MRAID the finish event is also forwarded to the ad object after the
                // superclass handles it.
                super.onFinished();
                ((MraidBannerAd) adView).onFinished();
                break;
            }
            default:
                super.onFinished();
                break;
        }
    }

    @Override
    public final void onDestroy() {
        // Each branch casts adView to the type its load path created. AppLovin, myTarget and Unity
        // clear the field only when a view exists; Bidon, InMobi and Yandex clear it in every
        // case; MRAID keeps its ad object and only tells it to destroy.
        switch (adapterType) {
            case 0: {
                AppLovinAdView adView = (AppLovinAdView) this.adView;
                if (adView != null) {
                    adView.destroy();
                    this.adView = null;
                }
                break;
            }
            case 1: {
                BannerView adView = (BannerView) this.adView;
                if (adView != null) {
                    adView.destroyAd();
                }
                this.adView = null;
                break;
            }
            case 2: {
                ((MraidBannerAd) adView).onDestroy();
                break;
            }
            case 3: {
                InMobiBanner adView = (InMobiBanner) this.adView;
                if (adView != null) {
                    adView.destroy();
                }
                this.adView = null;
                break;
            }
            case 4: {
                MyTargetView adView = (MyTargetView) this.adView;
                if (adView != null) {
                    adView.destroy();
                    this.adView = null;
                }
                break;
            }
            case 5: {
                com.unity3d.services.banners.BannerView adView = (com.unity3d.services.banners.BannerView) this.adView;
                if (adView != null) {
                    adView.destroy();
                    this.adView = null;
                }
                break;
            }
            default:
                BannerAdView adView = (BannerAdView) this.adView;
                if (adView != null) {
                    adView.destroy();
                }
                this.adView = null;
                break;
        }
    }

    @Override
    public MraidCallbackMapper getViewAdapter() {
        throw null;
    }
}
