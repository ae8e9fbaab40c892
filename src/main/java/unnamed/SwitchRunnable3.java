/*
 * Runs one of many deferred callbacks from a single Runnable class: taskType picks a case in run,
 * and target and payload become that case's arguments after casts to the types it expects. The
 * general constructor takes all three values, while the other fixes the task at 17. Each case
 * makes one call and returns, except 18, which hides an ad view in several guarded steps. A target
 * or payload of the wrong type makes run throw ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.appodeal.ads.AdObject;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.unified.UnifiedAd;
import com.appodeal.ads.utils.Log;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAdError;
import com.pubmatic.sdk.common.view.cta.POBCTAOverlayDragAnimator;
import com.pubmatic.sdk.crashanalytics.POBCrashAnalytics;
import com.unity3d.ironsourceads.banner.BannerAdView;

import java.lang.ref.Reference;

public final class SwitchRunnable3 implements Runnable {

    /**
     * First argument, or the receiver, of the call chosen by taskType; its expected type changes
     * from case to case.
     */
    public final Object target;

    /**
     * Second argument of the chosen call; in cases 12, 22, 25 and 26 it is of the class whose
     * static method is called, with the target passed first.
     */
    public final Object payload;

    /**
     * Values 0 to 28 select a specific case; any other value, negatives included, runs the default
     * case.
     */
    public final int taskType;

    /**
     * Always builds task 17 with the request as target and the error as payload; adController is
     * accepted but not stored.
     */
    public SwitchRunnable3(com.appodeal.ads.v1 request, com.appodeal.ads.h6 adController, LoadingError error) {
        this.taskType = 17;
        this.target = request;
        this.payload = error;
    }

    /**
     * The caller must pair taskType with a target and payload of the types that case casts to.
     */
    public SwitchRunnable3(int taskType, Object target, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run(){
        int currentTask = taskType;

        Object currentPayload = payload;
        Object currentTarget = target;

        switch (currentTask) {
            case 0:
                com.applovin.impl.sdk.nativeAd.b.e((com.applovin.impl.sdk.nativeAd.b) currentTarget, (AppLovinNativeAdImpl) currentPayload);
                return;
            case 1:
                com.applovin.impl.mediation.b.a((com.applovin.impl.mediation.b) currentTarget, (com.applovin.impl.c3) currentPayload);
                return;
            case 2:
                // Case 2 takes a Bitmap array as target and the ImageView as payload; case 3
                // reverses the roles, with the ImageView as target.
                com.mbridge.msdk.config.dynamic.utils.image.b.b((Bitmap[]) currentTarget, (ImageView) currentPayload);
                return;
            case 3:
                com.mbridge.msdk.config.dynamic.utils.image.b.i((ImageView) currentTarget, (com.mbridge.msdk.video.dynview.shape.a) currentPayload);
                return;
            case 4:
                ((com.zmaticoo.sdk.video.exo.b0) currentTarget).a((com.zmaticoo.sdk.video.exo.f0) currentPayload);
                return;
            case 5:
                com.ironsource.b3.c((com.ironsource.b3) currentTarget, (IronSourceError) currentPayload);
                return;
            case 6:
                ((yads.b72) currentTarget).a((yads.z62) currentPayload);
                return;
            case 7:
                yads.bm.a((yads.bm) currentTarget, (yads.k4) currentPayload);
                return;
            case 8:
                yads.bm.a((yads.bm) currentTarget, (yads.i5) currentPayload);
                return;
            case 9:
                // The target is passed through uncast, so this case accepts any object there.
                com.zmaticoo.sdk.flow.components.helper.c.a(currentTarget, (com.zmaticoo.sdk.flow.context.a) currentPayload);
                return;
            case 10:
                com.applovin.impl.mediation.c.a((com.applovin.impl.mediation.c) currentTarget, (com.applovin.impl.c3) currentPayload);
                return;
            case 11:
                ((com.startapp.sdk.internal.c8) currentTarget).b((Boolean) currentPayload);
                return;
            case 12:
                com.ogury.ad.internal.c8.a((String) currentTarget, (com.ogury.ad.internal.c8) currentPayload);
                return;
            case 13:
                com.my.target.ce.a((com.my.target.ce) currentTarget, (com.my.target.md) currentPayload);
                return;
            case 14:
                com.inmobi.media.ci.d((com.inmobi.media.ci) currentTarget, (String) currentPayload);
                return;
            case 15:
                ((yads.cn0) currentTarget).b((yads.zc2) currentPayload);
                return;
            case 16:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) currentTarget, (AppLovinAd) currentPayload);
                return;
            case 17:
                com.appodeal.ads.v1 request = (com.appodeal.ads.v1) currentTarget;
                LoadingError loadingError = (LoadingError) currentPayload;
                ((com.appodeal.ads.g) request.a).a(loadingError);
                return;
            case 18:
                com.appodeal.ads.b5 renderer = (com.appodeal.ads.b5) currentTarget;
                com.appodeal.ads.v adHolder = (com.appodeal.ads.v) currentPayload;
                try {
                    // A null from renderer.g ends the case after a debug log, so the remaining
                    // steps run only when a view is present.
                    View view = (View) renderer.g.get();
                    if (view == null) {
                        Log.debug("ViewAdRenderer", "UnRender", "skip: no current ad view");
                    } else {
                        com.appodeal.ads.e4 pendingTask = renderer.m_3;
                        if (pendingTask != null) {
                            // A pending task in m_3 is removed through q.removeCallbacks and the
                            // field cleared so it cannot run after the view is hidden.
                            com.appodeal.ads.b5.q.removeCallbacks(pendingTask);
                            renderer.m_3 = null;
                        }
                        com.appodeal.ads.h6 adController = (com.appodeal.ads.l5) adHolder.v;
                        AdObject adObject = adController != null ? adController.r : null;
                        // onHide is reached only when adHolder.v, its r object and that object's f
                        // are all non-null.
                        if (adObject != null) {
                            UnifiedAd unifiedAd = ((com.appodeal.ads.n3) adObject).f;
                            if (unifiedAd != null) {
                                unifiedAd.onHide();
                            }
                        }
                        // Visibility 8 is View.GONE, so the view also stops taking layout space.
                        view.setVisibility(8);
                        Reference reference = renderer.l;
                        // An animator still held by reference l is cancelled before the final call
                        // on the view.
                        if (reference != null && reference.get() != null) {
                            ((Animator) reference.get()).cancel();
                        }
                        com.appodeal.ads.b5.w(view, true, true);
                    }
                    return;
                } catch (Exception e) {
                    Log.log(e);
                    return;
                }
            case 19:
                String str = (String) currentPayload;
                ((MolocoUnityShowCallback) currentTarget).onAdShowFailed(str, "Ad cannot be shown as it was not loaded");
                return;
            case 20:
                ((MolocoUnityShowCallback) currentTarget).onAdShowFailed(((MolocoAdError) currentPayload).getAdUnitId(), ((MolocoAdError) currentPayload).toString());
                return;
            case 21:
                POBCTAOverlayDragAnimator.b((POBCTAOverlayDragAnimator) currentTarget, (View) currentPayload);
                return;
            case 22:
                POBCrashAnalytics.a((Context) currentTarget, (POBCrashAnalytics) currentPayload);
                return;
            case 23:
                com.my.tracker.obfuscated.d.a((com.my.tracker.obfuscated.d) currentTarget, (Intent) currentPayload);
                return;
            case 24:
                ((com.zmaticoo.sdk.video.exo.source.d0) currentTarget).b((com.zmaticoo.sdk.video.exo.extractor.q) currentPayload);
                return;
            case 25:
                com.ironsource.d3.b((BannerAdView) currentTarget, (com.ironsource.d3) currentPayload);
                return;
            case 26:
                com.ironsource.d3.c((IronSourceError) currentTarget, (com.ironsource.d3) currentPayload);
                return;
            case 27:
                com.mbridge.msdk.config.component.info.provider.subprovider.e.b((com.mbridge.msdk.config.component.info.provider.subprovider.e) currentTarget,
                        (com.mbridge.msdk.config.component.info.provider.listener.a) currentPayload);
                return;
            case 28:
                com.mbridge.msdk.config.component.info.provider.subprovider.e.a((com.mbridge.msdk.config.component.info.provider.subprovider.e) currentTarget,
                        (Context) currentPayload);
                return;
            default:
                // Covers every taskType outside 0 to 28, such as 29 or -1.
                com.my.tracker.obfuscated.e0.H((com.my.tracker.obfuscated.e0) currentTarget, (com.my.tracker.obfuscated.e0.a) currentPayload);
                return;
        }
    }

}
