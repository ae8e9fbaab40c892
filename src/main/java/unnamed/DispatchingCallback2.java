/*
 * Adapter that lets one target object stand behind many callback interfaces: most methods cast
 * target to the type their interface expects and forward the call to it. Where several call sites
 * share one interface method, the kind value chosen at construction selects the branch, and
 * methods without a switch ignore kind. A target of the wrong type for the invoked method fails
 * with a ClassCastException. subscribe builds a second instance around an emitter, so that later
 * onEventTrigger calls reach that emitter.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.extractor.ExtractorsFactory;

import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;
import com.ironsource.A;
import com.ironsource.C;
import com.ironsource.G;
import com.ironsource.K2;
import com.mobilefuse.sdk.MobileFuseInterstitialAd;
import com.mobilefuse.sdk.MobileFuseOmniAd;
import com.mobilefuse.sdk.MobileFuseRewardedAd;
import com.mobilefuse.sdk.internal.Callback;
import com.my.target.InstreamResearch;
import com.my.target.core.ui.views.nativeslider.CardRecyclerLayoutManager;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.NativeAppwallAd;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.nativeads.views.PromoCardRecyclerView;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.macro.MacroInjector;
import com.yandex.div.core.view2.divs.widgets.DivPagerView;
import com.yandex.div.internal.widget.indicator.PagerIndicatorView;

import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.P5;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.protobuf.sdk.MetricRequirement;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

public final class DispatchingCallback2 implements com.my.target.p.b, C, CloseButtonListener, BiFunction, CanvasCompat.CanvasOperation, MaterialShapeDrawable.OnCornerSizeChangeListener, FunctionAdapter, Callback, ResultCallback, PositionProvider, ConnectionStatusWatcher.Callback, Predicate, ActivationBarrierCallback, DivPagerView.OnItemsUpdatedCallback, SubscribeCallback, ProgramaticContextualTriggers.Listener, CacheWriter.ProgressListener, androidx.media3.datasource.cache.CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, androidx.media3.exoplayer.source.ProgressiveMediaExtractor.Factory, CardRecyclerLayoutManager.a {
    /**
     * Compared against the case numbers in the switching methods; any value a switch doesn't list
     * falls to its default branch.
     */
    public final int kind;
    /**
     * Cast by every method; its required type depends on which interface method is called and, in
     * the switching methods, on kind.
     */
    public final Object target;

    public DispatchingCallback2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
    public final void onWaitFinished() {
        P5.a((P5) this.target);
    }

    @Override // com.ironsource.C
    public final com.ironsource.z a(A a, G g) {
        return K2.l((K2) this.target, a, g);
    }

    /**
     * Used by the instance that subscribe creates, whose target is the emitter, so each triggered
     * event string is pushed to it through onNext.
     */
    @Override // com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers.Listener
    public final void onEventTrigger(String str) {
        ((EventEmitterImpl) this.target).onNext(str);
    }

    @Override
    public final void onProgress(long j, long j2, long j3) {
        // Kind 23 forwards to the com.google.android.exoplayer2 downloader and any other kind to
        // the androidx.media3 one; the three progress numbers pass through unchanged.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 23:
                ProgressiveDownloader.a((ProgressiveDownloader) obj, j, j2, j3);
                return;
            default:
                androidx.media3.exoplayer.offline.ProgressiveDownloader.a((androidx.media3.exoplayer.offline.ProgressiveDownloader) obj, j, j2, j3);
                return;
        }
    }

    @Override // androidx.media3.exoplayer.source.ProgressiveMediaExtractor.Factory
    public final androidx.media3.exoplayer.source.ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target, playerId);
    }

    @Override // com.smaato.sdk.core.util.fi.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // The arguments arrive untyped and are cast to a Map.Entry and a String before they reach
        // the injector.
        return MacroInjector.a((MacroInjector) this.target, (Map.Entry) obj, (String) obj2);
    }

    @Override // com.my.target.p.b
    public final void a(com.my.target.x xVar, com.my.target.s sVar) {
        // Kind 0 targets InstreamResearch, 11 NativeAd, 13 NativeAppwallAd and anything else
        // NativeBannerAd; the first argument is cast to the subtype that target's method takes.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((InstreamResearch) obj).a((com.my.target.x6) xVar, sVar);
                return;
            case 11:
                ((NativeAd) obj).a((com.my.target.hd) xVar, sVar);
                return;
            case 13:
                ((NativeAppwallAd) obj).a((com.my.target.sd) xVar, sVar);
                return;
            default:
                ((NativeBannerAd) obj).a((com.my.target.hd) xVar, sVar);
                return;
        }
    }

    @Override
    public final Object get() {
        // Kind 12 initializes with a wrapped application context from the ContextProvider. Kind 16
        // builds an "Initialization completed" message from the adapter's SDK and adapter
        // versions. Any other kind builds an error text naming the unsupported metric case.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 12:
                ContextProvider contextProvider = (ContextProvider) obj;
                AtomicBoolean atomicBoolean = InitializationState.initialized;
                return InitializationState.initialize(AppContextWrapper.wrap(contextProvider.getApplicationContext()));
            case 16:
                NetworkAdapter networkAdapter = (NetworkAdapter) obj;
                return MessageFormatter.concat("Initialization completed: ", networkAdapter.obtainNetworkSdkVersion(), ", ", networkAdapter.getAdapterVersion());
            default:
                return "Unsupported Metric - " + ((MetricRequirement) obj).getMetricCase().name() + ", it must be GeometryMetric or VisibilityMetric or LifecycleMetric or OverlapMetric";
        }
    }

    /**
     * Wraps the emitter in a new instance with kind 22 and installs it as the listener; from then
     * on each trigger event goes through that instance's onEventTrigger to emitter.onNext.
     */
    @Override
    public final void subscribe(EventEmitter emitter) {
        ((ProgrammaticContextualTriggerFlowableModule) this.target).a.setListener(new DispatchingCallback2((EventEmitterImpl) emitter, 22));
    }

    @Override // com.smaato.sdk.core.util.fi.Predicate
    public final boolean test(Object obj) {
        // True only for a Tracking entry that is absent from the holder's syncedKeys.
        return !((SetEntryHolder) this.target).syncedKeys.contains((Tracking) obj);
    }

    @Override // com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(com.google.android.exoplayer2.analytics.PlayerId playerId) {
        return com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory.a((com.google.android.exoplayer2.extractor.ExtractorsFactory) this.target, playerId);
    }

    @Override
    public final int getScore(Object obj) {
        io.bidmachine.media3.common.b bVar = (io.bidmachine.media3.common.b) this.target;
        CodecInfo codecInfo = (CodecInfo) obj;
        String str = codecInfo.mimeType;
        // The score is 1 only when the codec's mime type equals the format's n or its alternative
        // mime type and the codec reports the format as both supported and compatible. Every other
        // case scores 0; for example, a matching mime type with an unsupported format gives 0.
        if (!str.equals(bVar.n) && !str.equals(CodecMimeTypes.alternativeMimeType(bVar))) {
            return 0;
        }
        if (codecInfo.isFormatSupported(bVar, false) && codecInfo.isFormatCompatible(bVar)) {
            return 1;
        }
        return 0;
    }

    @Override // net.pubnative.lite.sdk.vpaid.CloseButtonListener
    public final void onCloseButtonVisible() {
        MRAIDView.k((MRAIDView) this.target);
    }

    @Override // com.smaato.sdk.core.network.ConnectionStatusWatcher.Callback
    public final void onConnectionStateChanged() {
        NetworkStateMonitor.a((NetworkStateMonitor) this.target);
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        // Kind 4 draws through the MaskableFrameLayout, any other kind through the NavigationView.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 4:
                MaskableFrameLayout maskableFrameLayout = (MaskableFrameLayout) obj;
                int i2 = MaskableFrameLayout.k;
                maskableFrameLayout.a(canvas);
                return;
            default:
                NavigationView navigationView = (NavigationView) obj;
                int[] iArr = NavigationView.C;
                navigationView.d(canvas);
                return;
        }
    }

    @Override // com.my.target.core.ui.views.nativeslider.CardRecyclerLayoutManager.a
    public final void a() {
        PromoCardRecyclerView.a((PromoCardRecyclerView) this.target);
    }

    @Override // com.mobilefuse.sdk.internal.Callback
    public final void call(Object obj) {
        // Kind 7 goes to the interstitial ad, 8 to the omni ad and anything else to the rewarded
        // ad; the argument must be a String.
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 7:
                MobileFuseInterstitialAd.e((MobileFuseInterstitialAd) obj2, (String) obj);
                return;
            case 8:
                MobileFuseOmniAd.i((MobileFuseOmniAd) obj2, (String) obj);
                return;
            default:
                MobileFuseRewardedAd.d((MobileFuseRewardedAd) obj2, (String) obj);
                return;
        }
    }

    @Override
    public final void execute(Object obj) {
        // The listener receives the source itself as well as the message string.
        MessageSource messageSource = (MessageSource) this.target;
        String str = (String) obj;
        messageSource.listener.onMessage(messageSource, str);
    }

    @Override // com.google.android.material.shape.MaterialShapeDrawable.OnCornerSizeChangeListener
    public final void onCornerSizeChange(float f) {
        MaterialButton materialButton = (MaterialButton) this.target;
        int[] iArr = MaterialButton.L;
        // The new value is 11% of f, truncated toward zero: f = 20 gives 2.2 and so 2, and f = 9
        // gives 0.99 and so 0.
        int i = (int) (f * 0.11f);
        // Only a change in the stored value triggers u() and a redraw, so repeated callbacks with
        // the same size do no layout or drawing work.
        if (materialButton.C != i) {
            materialButton.C = i;
            materialButton.u();
            materialButton.invalidate();
        }
    }

    public void c() {
        PagerIndicatorView.a((PagerIndicatorView) this.target);
    }
}
