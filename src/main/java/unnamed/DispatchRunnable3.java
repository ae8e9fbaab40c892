/*
 * Defers one of many library calls into a Runnable: the constructor stores a case number with a
 * receiver and an argument, and run() later casts both to the types that case expects and makes a
 * single call on them. Nothing is checked when the object is built, so a receiver or argument of
 * the wrong type fails with a ClassCastException only when run() executes. Most cases forward to
 * one static method. Case 24 instead builds and sends a BidMachine banner request inline, and case
 * 25 builds a request before loading it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAd;
import com.inmobi.media.Cj;
import com.my.tracker.MyTracker;
import com.my.tracker.MyTrackerAttribution;
import com.unity3d.mediation.LevelPlayAdInfo;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.PriceFloorParams;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.bidon.sdk.adapter.AdEvent;
import org.bidon.sdk.ads.banner.BannerManager;
import org.bidon.sdk.ads.banner.BannerManager$showAd$1$1;
import org.bidon.sdk.ads.banner.BannerManager$showAd$1$2;
import org.bidon.sdk.ads.banner.BannerView;
import org.bidon.sdk.ads.banner.render.AdRendererImpl;
import org.bidon.sdk.ads.interstitial.InterstitialImpl;
import org.bidon.sdk.config.BidonError;
import org.bidon.sdk.stats.models.BidType;

import sg.bigo.ads.api.BannerAdLoader;
import sg.bigo.ads.api.BannerAdRequest;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Picks the branch in run(). Values 0 to 28 each have their own case, and every other value,
     * negative ones included, falls through to the default interstitial call.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * Stores the three values as given; nothing ties kind to the types of receiver and argument.
     */
    public DispatchRunnable3(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        // Each case returns right after its work, so one run() performs exactly one action.
        switch (kind) {
            case 0:
                com.inmobi.media.l1.a((com.inmobi.media.l1) receiver, (com.inmobi.media.gk) argument);
                return;
            case 1:
                com.my.target.l2.e((com.my.target.g3) receiver, (com.my.target.si.a) argument);
                return;
            case 2:
                com.ironsource.l6.b((com.ironsource.l6) receiver, (LevelPlayAdInfo) argument);
                return;
            case 3:
                com.applovin.impl.l8.e((com.applovin.impl.l8) receiver, (WebView) argument);
                return;
            case 4:
                com.applovin.impl.l8.b((com.applovin.impl.l8) receiver, (String) argument);
                return;
            case 5:
                com.inmobi.media.lj.a((Cj) receiver, (Bitmap) argument);
                return;
            case 6:
                com.applovin.impl.m3.b((com.applovin.impl.m3) receiver, (Context) argument);
                return;
            case 7:
                io.appmetrica.analytics.impl.mg.a((io.appmetrica.analytics.impl.ng) receiver,
                        (io.appmetrica.analytics.impl.xg) argument);
                return;
            case 8:
                // Cases 8, 9 and 10 call the same method name; the cast on the argument (Map,
                // Throwable or zl2) picks which overload the compiler binds.
                yads.mr1.a((yads.mr1) receiver, (Map) argument);
                return;
            case 9:
                yads.mr1.a((yads.mr1) receiver, (Throwable) argument);
                return;
            case 10:
                yads.mr1.a((yads.mr1) receiver, (yads.zl2) argument);
                return;
            case 11:
                // Here the receiver is the attribution listener itself, passed as the first
                // parameter of the static call.
                com.my.tracker.obfuscated.n.b((MyTracker.AttributionListener) receiver, (MyTrackerAttribution) argument);
                return;
            case 12:
                com.applovin.impl.sdk.n.b((com.applovin.impl.sdk.n) receiver, (Long) argument);
                return;
            case 13:
                com.my.tracker.obfuscated.n0.b((com.my.tracker.obfuscated.n0) receiver, (List) argument);
                return;
            case 14:
                com.my.tracker.obfuscated.n1.a((com.my.tracker.obfuscated.n1) receiver, (List) argument);
                return;
            case 15:
                com.applovin.impl.n2.e((com.applovin.impl.n2) receiver, (Context) argument);
                return;
            case 16:
                com.applovin.impl.n2.d((com.applovin.impl.n2) receiver, (AppLovinAd) argument);
                return;
            case 17:
                com.applovin.impl.n2.f((com.applovin.impl.n2) receiver, (com.applovin.impl.sdk.ad.b) argument);
                return;
            case 18:
                com.ironsource.n6.b((com.ironsource.n6) receiver, (LevelPlayAdInfo) argument);
                return;
            case 19:
                io.appmetrica.analytics.impl.ng.b((io.appmetrica.analytics.impl.xg) receiver, (Throwable) argument);
                return;
            case 20:
                com.ogury.ad.internal.nh.a((com.ogury.ad.internal.nh) receiver, (Function1) argument);
                return;
            case 21:
                yads.oe.a((yads.oe) receiver, (yads.uf) argument);
                return;
            case 22:
                // As with cases 8 to 10, cases 22 and 23 differ only in the argument type, which
                // selects the overload.
                yads.oi2.a((yads.oi2) receiver, (yads.k4) argument);
                return;
            case 23:
                yads.oi2.a((yads.oi2) receiver, (yads.ub1) argument);
                return;
            case 24: {
                // Builds and sends a BidMachine banner request for the given bid type
                org.bidon.bidmachine.impl.d adImpl = (org.bidon.bidmachine.impl.d) receiver;
                org.bidon.bidmachine.a input = (org.bidon.bidmachine.a) argument;
                Context context = input.c;
                // The banner view is stored on adImpl before the bid type is checked, so it is
                // already set even when the RTB branch below returns early. It is built from the
                // application context, as is the request sent at the end.
                adImpl.e = new BidMachineBannerView(context.getApplicationContext());
                BidType bidType = input.b.getBidType();
                AdPlacementConfig.Builder bannerBuilder =
                        AdPlacementConfig.Companion.bannerBuilder(org.bidon.bidmachine.ext.b.a(input.d));
                String placementId = input.i;
                // A null placement id leaves the builder without one rather than passing null to
                // it.
                if (placementId != null) {
                    bannerBuilder.withPlacementId(placementId);
                }
                bannerBuilder.withCustomParams(input.f);
                BidMachineBannerRequestBuilder adRequestBuilderImpl =
                        new BidMachineBannerRequestBuilder(bannerBuilder.build());
                // The bid type decides how the request is filled: CPM gets targeting parameters
                // from input.g, and RTB gets the bid payload from input.h.
                switch (bidType) {
                    case CPM:
                        adRequestBuilderImpl.setNetworks("");
                        adRequestBuilderImpl.setTargetingParams(input.g);
                        break;
                    case RTB:
                        String payload = input.h;
                        // Without a payload no RTB request is built or sent; instead a LoadFailed
                        // event carrying IncorrectAdUnit with the demand id is emitted.
                        if (payload == null) {
                            BidonError.IncorrectAdUnit incorrectAdUnit = new BidonError.IncorrectAdUnit(adImpl.b.getDemandId(), "Payload is null for RTB");
                            adImpl.a.emitEvent(new AdEvent.LoadFailed(incorrectAdUnit));
                            return;
                        }
                        adRequestBuilderImpl.setBidPayload(payload);
                        break;
                    default:
                        // Any other bid type goes to WhenErrors.noMatchingBranch and then returns
                        // without sending a request.
                        WhenErrors.noMatchingBranch();
                        return;
                }
                // The price floor comes from input.a, the timeout is input.e cast to int, and the
                // listener receives adImpl together with the bid type read above.
                BidMachineBannerRequest build = adRequestBuilderImpl.setPriceFloorParams(new PriceFloorParams().addPriceFloor(input.a)).setLoadingTimeOut((int) input.e).setListener(new org.bidon.bidmachine.impl.c(adImpl, bidType)).build();
                // The request is stored on adImpl before request() is called, so it is already set
                // once loading starts.
                adImpl.d = build;
                build.request(context.getApplicationContext());
                return;
            }
            case 25:
                ((BannerAdLoader) receiver).loadAd(((BannerAdRequest.Builder) argument).build());
                return;
            case 26:
                BannerManager$showAd$1$1.b((BannerManager) receiver, (BidonError) argument);
                return;
            case 27:
                // Unlike case 26, the manager is the argument here and the banner view is the
                // receiver.
                BannerManager$showAd$1$2.a((BannerView) receiver, (BannerManager) argument);
                return;
            case 28:
                AdRendererImpl.d((FrameLayout) receiver, (View) argument);
                return;
            default:
                // Reached for every kind not listed above, not only 29, so a wrong kind ends up
                // casting its receiver to InterstitialImpl.
                InterstitialImpl.b((InterstitialImpl) receiver, (Activity) argument);
                return;
        }
    }
}
