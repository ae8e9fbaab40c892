/*
 * Packs many one-method callbacks into one object that stores an integer selector and two captured
 * objects, so a single instance can be handed to whichever SDK or library callback interface the
 * caller needs. Each callback method casts first and second to the types it expects and passes
 * them, with its own arguments, to a static helper, listener or other handler. Only accept, a_6,
 * execute, apply and get read kind to choose among targets; every other method ignores it and
 * always uses its one target. The three fields are final and set once, so an instance always
 * reaches the same pair of objects. The creator must pair kind, first and second with the
 * interface method that will be called, since any mismatch fails with a ClassCastException at the
 * cast.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.MotionEvent;

import androidx.arch.core.util.Function;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditorKt;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.WorkerKt;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapters.MolocoMediationAdapter;
import com.applovin.mediation.adapters.UnityAdsMediationAdapter;
import com.appodeal.consent.ConsentForm;
import com.appodeal.consent.ConsentManager;
import com.appodeal.consent.OnConsentFormDismissedListener;
import com.appodeal.consent.OnConsentFormLoadSuccessListener;
import com.chartboost.sdk.events.ShowEvent;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.ironsource.T6;
import com.ironsource.U6$a;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoBidTokenListener;
import com.my.target.common.models.IAdLoadingError;
import com.my.target.instreamads.InstreamAudioAd;
import com.pubmatic.sdk.common.cache.POBCacheManager;
import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayHandler;
import com.pubmatic.sdk.common.utility.POBImageDownloadManager;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.fi.NonNullConsumerUtils;
import com.smaato.sdk.video.vast.buildlight.VastResult;
import com.smaato.sdk.video.vast.buildlight.VastTreeBuilder;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.unity3d.ads.IUnityAdsTokenListener;

import io.bidmachine.AdContentType;
import io.bidmachine.AdsType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

import net.pubnative.lite.sdk.InterstitialActionBehaviour;
import net.pubnative.lite.sdk.vpaid.InvalidCTAUrlListener;
import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

public final class CallbackDispatcher3 implements InstreamAudioAd.a, CueSink, NonNullConsumer, Deferred.DeferredHandler, PositionProvider, SimpleCallback, WriteFailureHandler, SlotTableEditor.VisitSlotsInRememberOrderCallback, T6.a.a_2, SynchronizationGuard.CriticalSection, InvalidCTAUrlListener, CallbackToFutureAdapter.Resolver, com.chartboost.sdk.impl.vj.b, com.my.target.g.a, Function, com.zmaticoo.sdk.base.common.executor.n, com.my.target.wh.c, MolocoBidTokenListener, IUnityAdsTokenListener, OnConsentFormLoadSuccessListener, POBCacheManager.ProfileResultListener, POBImageDownloadManager.POBImageDownloadListener {
    /**
     * Chooses the branch in the switching methods; values not listed in a switch fall to that
     * method's default branch.
     */
    public final int kind;
    /**
     * Captured receiver or context; its required type depends on which method is called and, for
     * switching methods, on kind.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the values as given with no checks, so wrong types only show up later as
     * ClassCastException when a callback fires.
     */
    public CallbackDispatcher3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void a(String message, float progress, IAdLoadingError error, InstreamAudioAd ad) {
        // Ignores kind: passes the stored ad and listener ahead of the callback's own message,
        // progress, error and ad arguments.
        InstreamAudioAd.b((InstreamAudioAd) this.first, (InstreamAudioAd.InstreamAudioAdListener) this.second, message, progress, error, ad);
    }

    @Override
    public void accept(Object value) {
        // Kinds 1, 2, 11 and 12 have their own branches, and any other kind goes to the
        // video-clicks parser; for example kind 0 or 13 both land in default.
        switch (this.kind) {
            case 1:
                // The load-canceled branch reads the window index and media period id from the
                // stored event and reports them with the stored session to the listener received
                // as value.
                LoadEventSource event = (LoadEventSource) this.first;
                SessionState session = (SessionState) this.second;
                MediaLoadListener listener = (MediaLoadListener) value;
                listener.onLoadCanceled(event.windowIndex, event.mediaPeriodId, session);
                return;
            case 2:
                // Passes both stored consumers and the value through to NonNullConsumerUtils.a.
                NonNullConsumerUtils.a((NonNullConsumer) this.first, (NonNullConsumer) this.second, value);
                return;
            case 11:
                // The received value is cast to VastResult, so this kind must only be used where a
                // VAST result is delivered.
                VastTreeBuilder.a((HashSet) this.first, (NonNullConsumer) this.second, (VastResult) value);
                return;
            case 12:
                // Here and in the default branch the delivered value must be a ParseResult,
                // applied to the stored builder and list.
                VerificationParser.f((Verification.Builder) this.first, (List) this.second, (ParseResult) value);
                return;
            default:
                VideoClicksParser.b((VideoClicks.Builder) this.first, (List) this.second, (ParseResult) value);
                return;
        }
    }

    @Override
    public void a(Object bitmap) {
        // Ignores kind; the delivered object must be a Bitmap and is handed with the stored
        // template part to the end-card template.
        com.zmaticoo.sdk.flow.components.endcard.template.c endCardTemplate = (com.zmaticoo.sdk.flow.components.endcard.template.c) this.first;
        endCardTemplate.c((com.zmaticoo.sdk.flow.components.endcard.template.b) this.second, (Bitmap) bitmap);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Ignores kind and returns what WorkerKt.c gives; CallbackToFutureAdapter uses the object
        // returned from attachCompleter only as a debug label for the future.
        return WorkerKt.c((Executor) this.first, (Function0) this.second, completer);
    }

    @Override
    public void a_6() {
        // Kind 17 goes to the Chartboost helper and kind 22 to c4.f; every other kind calls c4.j
        // with a com.my.target.b as second.
        switch (this.kind) {
            case 17:
                com.chartboost.sdk.impl.a2.a((com.chartboost.sdk.impl.a2) this.first, (ShowEvent) this.second);
                return;
            case 22:
                com.my.target.c4.f((com.my.target.c4) this.first, (com.my.target.d9) this.second);
                return;
            default:
                com.my.target.c4.j((com.my.target.c4) this.first, (com.my.target.b) this.second);
                return;
        }
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.first;
        switch (this.kind) {
            case 9:
                Iterable recentEvents = (Iterable) this.second;
                // Kind 9 records the stored iterable of events as a success on the uploader's c
                // field.
                uploader.c.recordSuccess(recentEvents);
                return null;
            default:
                // Other kinds treat second as a map from log source name to dropped count and
                // record each entry as dropped with INVALID_PAYLOD; a null count would throw
                // NullPointerException on unboxing.
                for (Map.Entry failure : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    uploader.i.recordLogEventDropped(((Integer) failure.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) failure.getKey());
                }
                return null;
        }
    }

    @Override
    public Object apply(Object object) {
        // Kind 5 updates rate-limit counters; any other kind forwards to the AppLovin ad helper
        // with the stored MotionEvent.
        switch (this.kind) {
            case 5: {
                RateLimitProto.RateLimit limits = (RateLimitProto.RateLimit) this.first;
                RateLimit rateLimit = (RateLimit) this.second;
                RateLimitProto.Counter counter = (RateLimitProto.Counter) object;
                RateLimitProto.RateLimit emptyLimits = RateLimiterClient.d;
                // Copies the incoming counter with its value raised by one, so a counter at 3 is
                // stored as 4.
                RateLimitProto.Counter incremented = RateLimitProto.Counter.newBuilder(counter).clearValue().setValue(counter.getValue() + 1L).build();
                // Builds a new limits message from the stored one, with the counter for this
                // limiter key replaced and all other keys kept as they are.
                return (RateLimitProto.RateLimit) RateLimitProto.RateLimit.newBuilder(limits).putLimits(rateLimit.limiterKey(), incremented).build();
            }
            default:
                return com.applovin.impl.sdk.ad.b.x((com.applovin.impl.sdk.ad.b) this.first, (MotionEvent) this.second, (com.applovin.impl.h5) object);
        }
    }

    @Override
    public void b() {
        // Ignores kind and forwards the stored pair to aa.c.
        com.my.target.aa.c((com.my.target.aa) this.first, (com.my.target.d9) this.second);
    }

    @Override
    public void cancel() {
        Handler handler = (Handler) this.first;
        Runnable runnable = (Runnable) this.second;
        // Ignores kind; the stored handler and runnable are passed to U6$a.b.
        U6$a.b(handler, runnable);
    }

    @Override
    public Object get() {
        // Builds a log message from the stored pair; kind 4 and kind 15 have their own formats and
        // any other kind gives the header-bidding failure text.
        switch (this.kind) {
            case 4: {
                VersionStamp previous = (VersionStamp) this.first;
                VersionStamp current = (VersionStamp) this.second;
                // Relies on the toString of both stamps, giving text such as "Downgrade detected:
                // A -> B".
                return "Downgrade detected: " + previous + " -> " + current;
            }
            case 15: {
                AdAdapter adAdapter = (AdAdapter) this.first;
                String reason = (String) this.second;
                // With adapter name X and reason timeout, this returns "(X) onWaterfallRequestFail
                // - timeout".
                return "(" + adAdapter.name + ") onWaterfallRequestFail - " + reason;
            }
            default: {
                UpdateChecker updateChecker = (UpdateChecker) this.first;
                AdResult result = (AdResult) this.second;
                AdsType format = updateChecker.adsType;
                AdContentType contentType = updateChecker.adContentType;
                // Ad type and content type come from the stored checker, then the result's string
                // form is appended.
                return format + " (" + contentType + ") - Header bidding collect fail - " + result;
            }
        }
    }

    @Override
    public void handle(Provider provider) {
        Deferred.DeferredHandler handler0 = (Deferred.DeferredHandler) this.first;
        Deferred.DeferredHandler handler1 = (Deferred.DeferredHandler) this.second;
        // Sends the same provider to both handlers, first then second, so the pair behaves as one
        // deferred handler; if the first throws, the second is not reached.
        handler0.handle(provider);
        handler1.handle(provider);
    }

    @Override
    public void invalidCTAUrl() {
        ViewControllerVast viewControllerVast = (ViewControllerVast) this.first;
        InterstitialActionBehaviour interstitialActionBehaviour = (InterstitialActionBehaviour) this.second;
        // Ignores kind and passes the view controller and interstitial behaviour to
        // ViewControllerVast.f.
        ViewControllerVast.f(viewControllerVast, interstitialActionBehaviour);
    }

    @Override
    public void onBidTokenResult(String str, MolocoAdError.ErrorType errorType) {
        MolocoMediationAdapter molocoMediationAdapter = (MolocoMediationAdapter) this.first;
        MaxSignalCollectionListener maxSignalCollectionListener = (MaxSignalCollectionListener) this.second;
        // Passes the token string and error type, either of which may be what the Moloco SDK
        // delivers, on to the adapter's helper together with the stored listener.
        MolocoMediationAdapter.h(molocoMediationAdapter, maxSignalCollectionListener, str, errorType);
    }

    @Override
    public void onComplete(Map map) {
        String pubId = (String) this.first;
        POBCTAOverlayHandler pobctaOverlayHandler = (POBCTAOverlayHandler) this.second;
        // The stored publisher id string comes first, then the overlay handler, then the map from
        // the completion callback.
        POBCTAOverlayHandler.d(pubId, pobctaOverlayHandler, map);
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        Activity activity = (Activity) this.first;
        OnConsentFormDismissedListener onConsentFormDismissedListener = (OnConsentFormDismissedListener) this.second;
        // Forwards the loaded form with the stored activity and dismiss listener to
        // ConsentManager.a.
        ConsentManager.a(activity, onConsentFormDismissedListener, consentForm);
    }

    @Override
    public void onProfileResult(boolean z) {
        POBCacheManager cacheManager = (POBCacheManager) this.first;
        Context context = (Context) this.second;
        // The profile result flag is passed after the stored cache manager and context.
        POBCacheManager.b(cacheManager, context, z);
    }

    @Override
    public void onUnityAdsTokenReady(String token) {
        UnityAdsMediationAdapter adapter = (UnityAdsMediationAdapter) this.first;
        MaxSignalCollectionListener maxSignalCollectionListener = (MaxSignalCollectionListener) this.second;
        // Hands the Unity token to the adapter's helper along with the stored signal listener.
        UnityAdsMediationAdapter.a(adapter, maxSignalCollectionListener, token);
    }

    @Override
    public void run() {
        RateLimiterClient client = (RateLimiterClient) this.first;
        RateLimitProto.RateLimit limit = (RateLimitProto.RateLimit) this.second;
        RateLimitProto.RateLimit emptyLimits = RateLimiterClient.d;
        // Replaces the client's cached limits with a CachedValue holding the stored limits, so
        // later reads on c see this value.
        client.c = CachedValue.of(limit);
    }

    @Override
    public boolean visit(int index1, int index2, Object obj) {
        // Returns whatever SlotTableEditorKt.a reports for the visited slot, passing the stored
        // editor and remember manager through.
        return SlotTableEditorKt.a((SlotTableEditor) this.first, (RememberManager) this.second, index1, index2, obj);
    }
}
