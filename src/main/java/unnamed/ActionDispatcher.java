/*
 * Folds many small two-argument callbacks into one Function2 whose behavior is fixed by the kind
 * value chosen at construction. Each instance captures two objects, first and second, and invoke
 * casts them and its own two arguments to the types that kind expects, so a wrong pairing fails
 * with ClassCastException only when invoked, not when built. Kinds 0 to 3 return whatever the
 * forwarded helper returns, while every other kind returns Unit. Kinds 9 and 10 line up: kind 9
 * calls its captured dispatcher with either a Banner and null or null and an Exception, the
 * argument shape kind 10 reads.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposerKt;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.paging.LoadType;
import androidx.paging.PagedListAdapter;
import androidx.savedstate.serialization.SavedStateConfiguration;

import com.appodeal.ads.C0;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.RewardedInterstitialAd;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.KSerializer;

import org.bidon.sdk.adapter.AdEvent;
import org.bidon.sdk.adapter.DemandId;
import org.bidon.sdk.ads.banner.BannerFormat;
import org.bidon.sdk.config.BidonError;

public final class ActionDispatcher implements Function2 {
    /**
     * Selects the branch in invoke; values 0 to 11 have their own case, and any other value,
     * including negatives, runs the default rewarded branch.
     */
    public final int kind;
    /**
     * Captured operands whose required types depend on kind; each case shows the casts applied to
     * them.
     */
    public final Object first;
    public final Object second;

    public ActionDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        // Shared return value for every branch from kind 4 onward.
        Unit unit = Unit.a;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            case 0:
                // Kinds 0 to 3 only adapt types: each forwards the captured pair and both call
                // arguments to a static helper and returns its result unchanged.
                return GapComposerKt.b((RememberManager) firstValue, (SlotWriter) secondValue, (Integer) arg1, arg2);
            case 1:
                return PagedListAdapter.a((LoadStateAdapter) firstValue, (LoadStateAdapter) secondValue, (LoadType) arg1, (LoadState) arg2);
            case 2:
                return SerializableSaverKt.b((KSerializer) firstValue, (SavedStateConfiguration) secondValue, (SaverScope) arg1, arg2);
            case 3:
                return C0.a((com.appodeal.ads.v) firstValue, (com.appodeal.ads.h6) secondValue, (Integer) arg1, (Boolean) arg2);
            case 4:
                Modifier modifier = (Modifier) firstValue;
                Function1 onSizeChanged = (Function1) secondValue;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.e.a(modifier, onSizeChanged, composer, 1);
                return unit;
            case 5:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.r renderer = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.r) firstValue;
                Modifier modifier2 = (Modifier) secondValue;
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.b.b(renderer, modifier2, composer2, 1);
                return unit;
            case 6:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h holder = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h) firstValue;
                Function0 onClick = (Function0) secondValue;
                Offset offset = (Offset) arg1;
                Offset releaseOffset = (Offset) arg2;
                // Offset packs both coordinates into one long; after unboxing, getX_impl and
                // getY_impl read them, and each is truncated to int before being passed to
                // utils.b.a.
                long packedValue = ((Offset) offset).unbox_impl();
                float dp5x = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.b.a((int) Offset.getX_impl(packedValue));
                float dp5y = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.b.a((int) Offset.getY_impl(packedValue));
                // j is assigned before the onClick check, so it is updated on both paths below.
                holder.j = new com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g(dp5x, dp5y);
                // A captured onClick replaces the default handling entirely; the else branch runs
                // only when none was supplied.
                if (onClick != null) {
                    onClick.invoke();
                } else {
                    long packedValue2 = ((Offset) offset).unbox_impl();
                    float dp5x2 = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.b.a((int) Offset.getX_impl(packedValue2));
                    float dp5y2 = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.b.a((int) Offset.getY_impl(packedValue2));
                    com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g clickCoordinates = new com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g(dp5x2, dp5y2);
                    String video = holder.b.d;
                    // When holder.b.d is null nothing happens past the j update; otherwise k, a
                    // and g are called in that order with the click point, the marker and the
                    // string.
                    if (video != null) {
                        holder.k.b(clickCoordinates);
                        holder.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.a.a);
                        holder.g.a(video);
                    }
                }
                return unit;
            case 7:
                Function0 action = (Function0) firstValue;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.b controller = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.b) secondValue;
                Offset pointerStart = (Offset) arg1;
                Offset dragAmount = (Offset) arg2;
                // As in kind 6, a captured action short-circuits all default click processing.
                if (action != null) {
                    action.invoke();
                } else {
                    long packedValue3 = pointerStart.unbox_impl();
                    // Pixels to dp: the coordinate is truncated to int first and then divided by
                    // the system display density, e.g. x = 301.6 px at density 2.0 gives 301 / 2.0
                    // = 150.5.
                    float x = (int) Offset.getX_impl(packedValue3) / Resources.getSystem().getDisplayMetrics().density;
                    float y = (int) Offset.getY_impl(packedValue3) / Resources.getSystem().getDisplayMetrics().density;
                    com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g position = new com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g(x, y);
                    String url = controller.b.b;
                    // Without a url from controller.b.b the default path does nothing at all.
                    if (url != null) {
                        com.appodeal.ads.regulator.m clickTracker = controller.f;
                        List list = (List) clickTracker.b;
                        if (list != null) {
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.y.k(
                                    (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.m1) clickTracker.f,
                                    list,
                                    ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.q) clickTracker.e).b(),
                                    (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.i) clickTracker.a,
                                    position
                            );
                            // Clearing b means this tracking step runs at most once until b is set
                            // again; later clicks go straight to the url handling.
                            clickTracker.b = null;
                        }
                        // c.a receives the url first, then launchInScope starts a companion.g task
                        // on controller.d tagged with ClickThrough.
                        controller.c.a(url);
                        ScopeTasks.launchInScope(controller.d, null, null,
                                new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.g(controller,
                                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.a.ClickThrough, null, 4), 3);
                    }
                }
                return unit;
            case 8:
                Function0 action2 = (Function0) firstValue;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.f player = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.f) secondValue;
                Offset pointerStart2 = (Offset) arg1;
                Offset dragAmount2 = (Offset) arg2;

                if (action2 != null) {
                    action2.invoke();
                } else {
                    long packedValue4 = pointerStart2.unbox_impl();
                    float x2 = (int) Offset.getX_impl(packedValue4) / Resources.getSystem().getDisplayMetrics().density;
                    float y2 = (int) Offset.getY_impl(packedValue4) / Resources.getSystem().getDisplayMetrics().density;
                    // Same truncate-then-divide density conversion as kind 7, after which player.b
                    // gets true and the converted point.
                    player.b(true, new com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g(x2, y2));
                }
                return unit;
            case 9:
                ActionDispatcher callback = (ActionDispatcher) firstValue;
                BannerFormat bannerFormat = (BannerFormat) secondValue;
                Banner banner = (Banner) arg1;
                MolocoAdError.AdCreateError error2 = (MolocoAdError.AdCreateError) arg2;

                // Adapts a creation result of (Banner, AdCreateError) to a (Banner, Throwable)
                // call on the captured dispatcher; exactly one of the two values passed on is
                // non-null.
                if (banner != null) {
                    callback.invoke(banner, null);
                } else {
                    // Null error fields print as the text null, e.g. a null error2 gives "<format
                    // name> wasn't created. Error: null, code: null".
                    String message = bannerFormat.name() + " wasn't created. Error: " + (error2 != null ? error2.getDescription() : null) + ", code: " + (error2 != null ? Integer.valueOf(error2.getErrorCode()) : null);
                    callback.invoke(null, new Exception(message));
                }
                return unit;

            case 10:
                org.bidon.moloco.impl.e loadAd = (org.bidon.moloco.impl.e) firstValue;
                org.bidon.moloco.impl.b data2 = (org.bidon.moloco.impl.b) secondValue;
                Banner createdBanner = (Banner) arg1;
                Throwable createError = (Throwable) arg2;

                String errorMessage;
                DemandId DEMAND_ID;
                if (createdBanner != null) {
                    // On success the banner is kept in loadAd.c and its load is started with
                    // data2.e and loadAd.d.
                    loadAd.c = createdBanner;
                    createdBanner.load(data2.e, loadAd.d);
                } else {
                    DEMAND_ID = org.bidon.moloco.d.a;
                    // A null Throwable and a Throwable with a null message both fall back to the
                    // fixed text below.
                    if (createError == null || (errorMessage = createError.getMessage()) == null) {
                        errorMessage = "Created banner is null.";
                    }
                    BidonError.Unspecified unspecifiedError = new BidonError.Unspecified(DEMAND_ID, null, errorMessage, 2, null);
                    AdEvent.LoadFailed adEvent = new AdEvent.LoadFailed(unspecifiedError);
                    // Creation failure is reported as a LoadFailed event on loadAd.a_4 instead of
                    // being thrown.
                    loadAd.a_4.emitEvent(adEvent);
                }
                return unit;

            // Interstitial counterpart of kind 10; here the fallback check reads the SDK error
            // description rather than a Throwable message.
            case 11:
                org.bidon.moloco.impl.i loadAd2 = (org.bidon.moloco.impl.i) firstValue;
                org.bidon.moloco.impl.f data3 = (org.bidon.moloco.impl.f) secondValue;
                InterstitialAd createdInterstitial = (InterstitialAd) arg1;
                MolocoAdError.AdCreateError createError2 = (MolocoAdError.AdCreateError) arg2;

                String errorMessage1;
                DemandId DEMAND_ID1;
                if (createdInterstitial != null) {
                    loadAd2.c = createdInterstitial;
                    createdInterstitial.load(data3.d, loadAd2.d);
                } else {
                    DEMAND_ID1 = org.bidon.moloco.d.a;
                    if (createError2 == null || (errorMessage1 = createError2.getDescription()) == null) {
                        errorMessage1 = "Created interstitial is null.";
                    }
                    BidonError.Unspecified unspecifiedError1 = new BidonError.Unspecified(DEMAND_ID1, null, errorMessage1, 2, null);
                    AdEvent.LoadFailed adEvent = new AdEvent.LoadFailed(unspecifiedError1);
                    loadAd2.a.emitEvent(adEvent);
                }
                return unit;

            // Rewarded counterpart of kind 11, reached for every kind not listed above.
            default:
                org.bidon.moloco.impl.l loadAd3 = (org.bidon.moloco.impl.l) firstValue;
                org.bidon.moloco.impl.f data4 = (org.bidon.moloco.impl.f) secondValue;
                RewardedInterstitialAd createdRewarded = (RewardedInterstitialAd) arg1;
                MolocoAdError.AdCreateError createError3 = (MolocoAdError.AdCreateError) arg2;

                String errorMessage2;
                DemandId DEMAND_ID2;
                if (createdRewarded != null) {
                    loadAd3.c = createdRewarded;
                    createdRewarded.load(data4.d, loadAd3.d);
                } else {
                    DEMAND_ID2 = org.bidon.moloco.d.a;
                    if (createError3 == null || (errorMessage2 = createError3.getDescription()) == null) {
                        errorMessage2 = "Created rewarded is null.";
                    }
                    BidonError.Unspecified unspecifiedError2 = new BidonError.Unspecified(DEMAND_ID2, null, errorMessage2, 2, null);
                    AdEvent.LoadFailed adEvent = new AdEvent.LoadFailed(unspecifiedError2);
                    loadAd3.a.emitEvent(adEvent);
                }
                return unit;
        }
    }

    /**
     * Alternative constructor that takes kind as its last parameter; the int just before it is not
     * stored.
     */
    public ActionDispatcher(Object first, Object second, int unusedFlag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
