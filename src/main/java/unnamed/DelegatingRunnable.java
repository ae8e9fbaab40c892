/*
 * Packages a call to one of thirty static helpers with its arguments, so the call can run later on
 * whatever thread executes this Runnable. Each instance keeps a kind number and four untyped
 * slots; run switches on kind, casts the slots to that helper's parameter types and passes them in
 * a per-kind order. The constructors differ only in how their parameters map onto slots, so a
 * caller must pair a kind with a constructor that puts each argument where that case reads it.
 * Kinds outside 0 to 28 fall to the default branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Handler;
import android.widget.ImageView;

import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAdListener;
import com.chartboost.sdk.ads.Ad;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.ump.FormError;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.Ea;
import com.ironsource.K2;
import com.ironsource.adapters.inmobi.InMobiAdapter;
import com.ironsource.adapters.inmobi.InMobiInitListener;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.adapters.ogury.banner.OguryBannerAdapter;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.my.target.internal.api.internalnativead.InternalNativeAdController;
import com.my.target.internal.api.internalnativead.medialoader.MediaLoaderListener;
import com.my.target.internal.api.internalnativead.models.InternalImageData;
import com.my.target.internal.api.internalnativead.models.InternalNativeBanner;
import com.my.tracker.personalize.PersonalizeApiClient;
import com.my.tracker.personalize.PersonalizeRequest;
import com.my.tracker.personalize.PersonalizeResponse;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.mvvm.model.soma.SomaAdRequest;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;

import io.appmetrica.analytics.impl.D0;
import io.appmetrica.analytics.impl.J0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import kotlin.Lazy;

import org.json.JSONObject;

// Runs one of several deferred SDK callbacks, selected by kind, with up to four captured arguments.
public final class DelegatingRunnable implements Runnable {
    /**
     * Picks the branch in run: 0 to 28 have their own cases, and every other value takes the
     * default, including the 29 set by the four-argument Chartboost constructor.
     */
    public final int kind;
    /**
     * The slots are untyped, so a slot holding the wrong type for its kind only fails when run
     * casts it, with a ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The default branch reads first, fourth, second, third, which is where this constructor
     * places the ad, the helper object and the two strings.
     */
    public DelegatingRunnable(Ad ad, com.chartboost.sdk.impl.d chartboostImpl, String firstText, String secondText) {
        this.kind = 29;
        this.first = ad;
        this.fourth = chartboostImpl;
        this.second = firstText;
        this.third = secondText;
    }

    /**
     * Kind 0 reads its slots as second, first, third, fourth, the same order in which the
     * List-taking constructor accepts them.
     */
    private final void notifySurveySent() {
        com.my.target.u7.c((String) second, (List) first, (String) third, (InternalNativeAdController.OnSurveySentListener) fourth);
    }

    /**
     * Kind 1 reads its slots as second, third, first, fourth.
     */
    private final void loadImageData() {
        com.my.target.w7.e((com.my.target.i7) second, (MediaLoaderListener) third, (InternalNativeBanner) first, (InternalImageData) fourth);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case returns after its call, so no case falls through into the next.
        switch (kind) {
            case 0:
                notifySurveySent();
                return;
            case 1:
                loadImageData();
                return;
            case 2:
                BaseAdLoader$assetDownloadListener$1.a((File) second, (BaseAdLoader$assetDownloadListener$1) third, (DownloadRequest) first, (BaseAdLoader) fourth);
                return;
            case 3:
                BaseAdLoader$assetDownloadListener$1.c((DownloadRequest) second, (BaseAdLoader) third, (BaseAdLoader$assetDownloadListener$1) first, (AssetDownloadListener.DownloadError) fourth);
                return;
            case 4:
                D0.a((D0) first, (String) second, (String) third, (String) fourth);
                return;
            // Kind 5 flushes and releases the track. The finally block also runs when flush or
            // release throws, so the follow-up post and the executor count update still happen.
            case 5: {
                AudioTrack audioTrack = (AudioTrack) second;
                MultiAdapter multiAdapter = (MultiAdapter) third;
                Handler handler = (Handler) first;
                CompletionCallback completionCallback = (CompletionCallback) fourth;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // The post is skipped when there is no adapter or the handler's looper thread
                    // is no longer alive.
                    if (multiAdapter != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new DelayedRunnable(3, multiAdapter, completionCallback));
                    }
                    // Drops one user of the shared executor under its lock, and the user that
                    // brings the count to zero shuts it down and clears the field. Example: a
                    // count of 2 becomes 1 and leaves it running; a count of 1 becomes 0 and shuts
                    // it down.
                    synchronized (ExecutorPool.LOCK) {
                        int i = ExecutorPool.activeCount - 1;
                        ExecutorPool.activeCount = i;
                        if (i == 0) {
                            ExecutorPool.executor.shutdown();
                            ExecutorPool.executor = null;
                        }
                    }
                }
            }
            // Kind 6 schedules a transport event and reports the outcome through the callback:
            // null on success, the exception otherwise.
            case 6: {
                DefaultScheduler defaultScheduler = (DefaultScheduler) second;
                TransportContext transportContext = (TransportContext) third;
                TransportScheduleCallback transportScheduleCallback = (TransportScheduleCallback) first;
                EventInternal eventInternal = (EventInternal) fourth;
                Logger logger = DefaultScheduler.f;
                try {
                    TransportBackend backend = defaultScheduler.c.get(transportContext.getBackendName());
                    // An unregistered backend name is logged as a warning and reported to the
                    // callback as an IllegalArgumentException instead of being thrown.
                    if (backend == null) {
                        String format = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                        logger.warning(format);
                        transportScheduleCallback.onSchedule(new IllegalArgumentException(format));
                        return;
                    }
                    // The event returned by decorate, not the original, is what the
                    // DispatchRunnable of kind 3 receives.
                    final EventInternal decorate = backend.decorate(eventInternal);
                    defaultScheduler.e.runCriticalSection(new DispatchRunnable(defaultScheduler, transportContext, decorate, 3));
                    // Success is reported only after runCriticalSection has returned without
                    // throwing.
                    transportScheduleCallback.onSchedule(null);
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    transportScheduleCallback.onSchedule(e);
                    return;
                }
            }
            // Kinds 7 to 28 each forward the four slots to one static helper; the casts in each
            // call show which type every slot must hold for that kind.
            case 7:
                Ea.b((Ea) second, (K2) third, (com.ironsource.h3) first, (Long) fourth);
                return;
            case 8:
                EventServiceImpl.b((EventServiceImpl) third, (String) second, (Map) first, (Map) fourth);
                return;
            case 9:
                ImageViewUtils.d((String) second, (com.applovin.impl.sdk.k) third, (ImageView) first, (Uri) fourth);
                return;
            case 10:
                InMobiAdapter.e((Context) third, (String) second, (InMobiAdapter) first, (InMobiInitListener) fourth);
                return;
            case 11:
                InMobiSdk.a((Context) third, (SdkInitializationListener) first, (String) second, (JSONObject) fourth);
                return;
            case 12:
                IronSourceNativeAdAdapter.a((IronSourceNativeAdAdapter) third, (JSONObject) first, (NativeAdSmashListener) fourth, (String) second);
                return;
            case 13:
                J0.a((J0) first, (String) second, (String) third, (PluginErrorDetails) fourth);
                return;
            case 14:
                LevelPlayNativeAd.b((LevelPlayNativeAd) second, (AdapterNativeAdData) third, (AdapterNativeAdViewBinder) first, (AdInfo) fourth);
                return;
            case 15:
                LinkHandler.d((LinkHandler) third, (String) second, (Runnable) first, (Runnable) fourth);
                return;
            case 16:
                MaxFullscreenAdImpl.p((MaxFullscreenAdImpl) second, (Activity) third, (Context) first, (com.applovin.impl.i) fourth);
                return;
            case 17:
                MaxFullscreenAdImpl.d((MaxFullscreenAdImpl) first, (String) second, (String) third, (Activity) fourth);
                return;
            case 18:
                MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) second, (MediaSourceEventListener) third, (MediaSource.MediaPeriodId) first, (MediaLoadData) fourth);
                return;
            case 19:
                androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher.b((androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher) second, (androidx.media3.exoplayer.source.MediaSourceEventListener) third, (androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) first, (androidx.media3.exoplayer.source.MediaLoadData) fourth);
                return;
            case 20:
                MediationServiceImpl.b((MediationServiceImpl) second, (com.applovin.impl.c3) third, (Long) first, (MaxAdListener) fourth);
                return;
            case 21:
                OguryBannerAdapter.a((ISBannerSize) third, (BannerSmashListener) first, (OguryBannerAdapter) fourth, (String) second);
                return;
            case 22:
                PersonalizeApiClient.a((PersonalizeApiClient) third, (PersonalizeApiClient.OnCompleteListener) first, (PersonalizeRequest) fourth, (String) second);
                return;
            case 23:
                PersonalizeApiClient.c((PersonalizeApiClient) second, (PersonalizeApiClient.OnCompleteListener) third, (PersonalizeRequest) first, (PersonalizeResponse) fourth);
                return;
            case 24:
                Schedulers.b((List) first, (WorkGenerationalId) second, (Configuration) third, (WorkDatabase) fourth);
                return;
            case 25:
                SmaatoSdkRepository.i((SmaatoSdkRepository) second, (Consumer) third, (SomaAdRequest) first, (Consumer) fourth);
                return;
            case 26:
                VungleInitializer.a((VungleInitializer) third, (Context) first, (String) second, (Lazy) fourth);
                return;
            case 27:
                com.applovin.impl.privacy.cmp.a.d((com.applovin.impl.k0) first, (com.applovin.impl.privacy.cmp.a.a_2) fourth, (com.applovin.impl.privacy.cmp.a) second, (FormError) third);
                return;
            case 28:
                com.applovin.impl.sdk.c.b((com.applovin.impl.sdk.c) second, (File) third, (com.applovin.impl.sdk.c.c_2) first, (com.applovin.impl.sdk.c.a) fourth);
                return;
            // Reached by kind 29 and by any other value outside 0 to 28.
            default:
                com.chartboost.sdk.impl.d.a((Ad) first, (com.chartboost.sdk.impl.d) fourth, (String) second, (String) third);
                return;
        }
    }

    /**
     * Names every slot directly, so it fits any kind. That includes the kinds that read first,
     * second, third, fourth in order (4, 13, 17, 24) and kind 27, which reads first, fourth,
     * second, third.
     */
    public DelegatingRunnable(int kind, Object first, Object second, Object third, Object fourth, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Parameters follow the order second, third, first, fourth, which kinds such as 1, 2, 3, 5, 6,
     * 7, 9 and 28 use. Overloads resolve by static type: a String-typed argument in the second,
     * third or fourth position selects one of the String overloads below, and those map positions
     * to different slots.
     */
    public DelegatingRunnable(Object second, Object third, Object first, Object fourth, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }

    /**
     * Order is third, first, fourth, second, matching kinds 12, 21 and 22, which take second as a
     * String.
     */
    public DelegatingRunnable(Object third, Object first, Object fourth, String second, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Order is third, first, second, fourth, matching kinds 11 and 26.
     */
    public DelegatingRunnable(Object third, Object first, String second, Object fourth, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Order is third, second, first, fourth, matching kinds 8, 10 and 15.
     */
    public DelegatingRunnable(Object third, String second, Object first, Object fourth, int kind) {
        this.kind = kind;
        this.third = third;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 0, with the parameters arriving in the order notifySurveySent passes them on.
     */
    public DelegatingRunnable(String second, List first, String third, InternalNativeAdController.OnSurveySentListener fourth) {
        this.kind = 0;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }
}
