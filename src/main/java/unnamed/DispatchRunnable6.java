/*
 * Packs a deferred callback into a Runnable: the constructor stores a `kind` and three untyped
 * slots, and run() casts the slots to the types that kind needs and performs that action. Most
 * kinds forward the three values to a static helper of an ad, tracking or media library. The rest
 * do their work inline: ad-session event relay, HTTP call completion, handler posting,
 * media-metrics setup, caption clicks and ad-request cleanup. All fields are final, so the
 * captured values cannot change between construction and run. Objects that don't match the kind
 * make run() fail with ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.media.metrics.LogSessionId;
import android.os.Handler;
import android.widget.TextView;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import com.applovin.adview.AppLovinAdView;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Dk;
import com.ironsource.Ca;
import com.ironsource.adapters.applovin.AppLovinAdapter;
import com.my.target.internal.api.internalnativead.medialoader.MediaLoaderListener;
import com.my.target.internal.api.internalnativead.models.InternalImageData;
import com.my.target.internal.api.internalnativead.models.InternalNativeBanner;
import com.my.tracker.campaign.CampaignService;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequest;
import io.bidmachine.AdsFormat;
import io.bidmachine.BidMachine;
import io.bidmachine.BidTokenCallback;
import io.bidmachine.protobuf.sdk.MaskedSignals;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.pubnative.lite.sdk.viewability.baseom.BaseViewabilityManager;

public final class DispatchRunnable6 implements Runnable {
    /**
     * Values 0 to 28 have their own cases; every other value, negative ones included, goes to the
     * default case.
     */
    public final int kind;
    /**
     * Which slot holds what differs by kind. For example, kind 6 expects the listener in second
     * and the ad in third, while kind 7 expects the error in second and the listener in third.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable6(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    private void runLoaderCallback() {
        // Used by kind 2; passes the listener, banner and image data to com.my.target.w7.b in that
        // order.
        com.my.target.w7.b((MediaLoaderListener) this.first, (InternalNativeBanner) this.second, (InternalImageData) this.third);
    }

    private void runTrackerRequest() {
        // Used by kind 0; forwards a product-info request and its list to the tracker helper.
        com.my.tracker.obfuscated.d.c((com.my.tracker.obfuscated.d) this.first, (ProductInfoReq) this.second, (ArrayList) this.third);
    }

    private void runTrackerResult() {
        // Used by kind 1; forwards a product-info result and its list to the tracker helper.
        com.my.tracker.obfuscated.d.b((com.my.tracker.obfuscated.d) this.first, (ProductInfoResult) this.second, (List) this.third);
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                runTrackerRequest();
                return;
            case 1:
                runTrackerResult();
                return;
            case 2:
                runLoaderCallback();
                return;
            case 3:
                AdRequest.n((io.bidmachine.o) this.first, (MaskedSignals.Builder) this.second, (SignalsCallback) this.third);
                return;
            case 4:
                BannerSession bannerSession = (BannerSession) this.first;
                AdEvent adEvent = (AdEvent) this.second;
                Symbol symbol = (Symbol) this.third;
                // The listener is read at run time, so a session whose listener is null drops the
                // event without error.
                BannerSessionListener sessionListener = bannerSession.listener;
                if (sessionListener != null) {
                    sessionListener.dispatch(bannerSession, adEvent, symbol);
                    return;
                }
                return;
            case 5:
                AnalyticsClient.d((Sdk.SDKError.Reason) this.first, (String) this.second, (LogEntry) this.third);
                return;
            case 6:
                // The slots are passed in a different order here: the ad comes from third and the
                // listener from second.
                AppLovinAdServiceImpl.f((AppLovinAdServiceImpl) this.first, (AppLovinAd) this.third, (AppLovinAdLoadListener) this.second);
                return;
            case 7:
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) this.first, (AppLovinError) this.second, (AppLovinAdLoadListener) this.third);
                return;
            case 8:
                AppLovinAdapter.h((AppLovinAdapter) this.first, (AppLovinAdView) this.second, (String) this.third);
                return;
            case 9:
                AssetDownloader.a((DownloadRequest) this.first, (AssetDownloader) this.second, (AssetDownloadListener) this.third);
                return;
            case 10:
                AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher) this.first, (Format) this.second, (DecoderReuseEvaluation) this.third);
                return;
            case 11:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.d((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.first, (com.google.android.exoplayer2.Format) this.second, (com.google.android.exoplayer2.decoder.DecoderReuseEvaluation) this.third);
                return;
            case 12:
                CallbackRegistry registry = (CallbackRegistry) this.first;
                Handler handler = (Handler) this.second;
                Runnable runnable = (Runnable) this.third;
                // The callbacks are cleared now on the calling thread, while the runnable runs
                // only later when the handler's message queue reaches it, so by then it sees the
                // cleared registry.
                registry.callbacks.clear();
                handler.post(runnable);
                return;
            case 13:
                BaseViewabilityManager.a((BaseViewabilityManager) this.first, (Application) this.second, (String) this.third);
                return;
            case 14:
                BidMachine.b((BidTokenCallback) this.first, (Context) this.second, (AdPlacementConfig) this.third);
                return;
            case 15:
                Ca.n((LevelPlayAdInfo) this.first, (LevelPlayAdError) this.second, (Ca) this.third);
                return;
            case 16:
                CampaignService.a((CampaignService) this.first, (String) this.second, (CampaignCallback) this.third);
                return;
            case 17:
                VastUrlState urlState = (VastUrlState) this.first;
                Runnable callback = (Runnable) this.second;
                String url = (String) this.third;
                // Marks the URL state inactive before anything else, then hands the callback to
                // Objects.onNotNull with a RunAction and logs the rejected URL under the VAST log
                // domain.
                urlState.active.set(Boolean.FALSE);
                Objects.onNotNull(callback, new RunAction(9));
                urlState.logger.error(LogDomain.VAST, StringUtils2.concat("Seems to be an invalid URL: ", url));
                return;
            case 18:
                BiConsumer biConsumer = (BiConsumer) this.first;
                String key = (String) this.second;
                ConfigContainer configContainer = (ConfigContainer) this.third;
                Charset charset = ConfigGetParameterHandler.FRC_BYTE_ARRAY_ENCODING;
                // Delivers the key and config container to the consumer unchanged.
                biConsumer.accept(key, configContainer);
                return;
            case 19:
                DefaultAdLoader$fetchAdMetadata$1.b((DefaultAdLoader) this.first, (Placement) this.second, (Response) this.third);
                return;
            case 20:
                MultiHolder multiHolder = (MultiHolder) this.first;
                CallCallback callCallback = (CallCallback) this.second;
                HttpResponse response = (HttpResponse) this.third;
                // The call object is taken from the holder, not from the slots, so the callback
                // always receives the holder's call.
                HttpCall call = (HttpCall) multiHolder.secondary;
                // A call canceled before this runnable runs gets onFailure with an IOException
                // "Canceled" in place of the response, so a late response is never delivered after
                // a cancel.
                if (call.canceller.isCanceled()) {
                    callCallback.onFailure(call, new IOException("Canceled"));
                    return;
                } else {
                    callCallback.onResponse(call, response);
                    return;
                }
            case 21:
                MultiHolder multiHolder2 = (MultiHolder) this.first;
                CallCallback callCallback2 = (CallCallback) this.second;
                Throwable throwable = (Throwable) this.third;
                // Forwards the failure as it is, with no cancel check, unlike kind 20.
                callCallback2.onFailure((HttpCall) multiHolder2.secondary, throwable);
                return;
            case 22:
                Dk.a((com.inmobi.media.l1) this.first, (Dk) this.second, (InMobiAdRequestStatus) this.third);
                return;
            case 23:
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) this.first, (DrmSessionEventListener) this.second, (Exception) this.third);
                return;
            case 24:
                com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.e((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) this.first, (com.google.android.exoplayer2.drm.DrmSessionEventListener) this.second, (Exception) this.third);
                return;
            case 25:
                EventListenerNotifications eventListenerNotifications = (EventListenerNotifications) this.first;
                // The listener in second goes first and the notifications object second, which is
                // the reverse of the slot order.
                EventListenerNotifications.b((EventListener) this.second, eventListenerNotifications, (Throwable) this.third);
                return;
            case 26:
                Context context = (Context) this.first;
                PlayerImpl player = (PlayerImpl) this.second;
                PlayerIdHolder playerIdHolder = (PlayerIdHolder) this.third;
                // A null SessionState2 only logs a warning and returns, so in that case no
                // analytics listener is registered and no log session id is set.
                SessionState2 sessionState = SessionState2.create(context);
                if (sessionState == null) {
                    StateHolder.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
                    return;
                }
                // The session state is registered as an analytics listener before its LogSessionId
                // is read and applied.
                player.analyticsCollector.listeners.add(sessionState);
                LogSessionId logSessionId = sessionState.getLogSessionId();
                // Locking the holder keeps this write from interleaving with other code that
                // synchronizes on the same holder; info.getClass() makes a null info fail with
                // NullPointerException before setLogSessionId.
                synchronized (playerIdHolder) {
                    PlayerIdInfo info = playerIdHolder.info;
                    info.getClass();
                    info.setLogSessionId(logSessionId);
                }
                return;
            case 27:
                TextView textView = (TextView) this.first;
                ClickSpan[] clickSpans = (ClickSpan[]) this.second;
                SpanClickMovementMethod movementMethod = (SpanClickMovementMethod) this.third;
                textView.performHapticFeedback(0, 2);
                // Only the first span is used, so the array must hold at least one element or
                // indexing throws.
                ClickSpan clickSpan = clickSpans[0];
                switch (clickSpan.type) {
                    case 0:
                        // Type 0 delegates to the host view model's handleClick; every other type
                        // takes the caption path below.
                        clickSpan.host.getViewModel().handleClick();
                        break;
                    default:
                        MediaViewerViewModel viewModel = clickSpan.host.getViewModel();
                        CaptionInfo caption = (CaptionInfo) viewModel.captionState.state.getValue();
                        if (caption != null) {
                            String text = caption.text;
                            if (text != null) {
                                // An empty caption is turned into null, so both null and "" post
                                // nothing and fire no save event.
                                if (text.length() <= 0) {
                                    text = null;
                                }
                                if (text != null) {
                                    // The text is posted before the save event fires.
                                    viewModel.messageEvent.post(text);
                                    EventBus.fire(viewModel.saveEvent);
                                    break;
                                }
                            }
                        }
                        break;
                }
                // Set after either branch, including the branch where nothing was posted.
                movementMethod.suppressClick = true;
                return;
            case 28:
                InterstitialSession interstitialSession = (InterstitialSession) this.first;
                AdEvent adEvent2 = (AdEvent) this.second;
                Symbol symbol2 = (Symbol) this.third;
                // Works like kind 4 for interstitial sessions: a null listener means the event is
                // dropped.
                PostInfoDao postInfoDao = interstitialSession.listener;
                if (postInfoDao != null) {
                    postInfoDao.dispatch(interstitialSession, adEvent2, symbol2);
                    return;
                }
                return;
            default:
                AdRequestRegistry adRegistry = (AdRequestRegistry) this.first;
                DeliveryTask deliveryTask = (DeliveryTask) this.second;
                AdsFormat adsFormat = (AdsFormat) this.third;
                // The delivery task runs synchronously here, before its data is read as the URL
                // key.
                deliveryTask.run();
                String urlString = (String) deliveryTask.data;
                // The per-format map is looked up and changed under the registry's lock. If no map
                // exists for the format, nothing is removed.
                synchronized (adRegistry.lock) {
                    Map map = (Map) adRegistry.requests.get(adsFormat);
                    if (map != null) {
                        map.remove(urlString);
                    }
                }
                return;
        }
    }
}
