/*
 * Defers one of many three-argument calls. target, firstArg and secondArg are stored at
 * construction, and run() casts them according to kind. Most kinds forward straight to a static
 * helper of a library class. Cases 2 to 5 set a state value and then load or show an ad inside a
 * try/catch. On failure they log the throwable and report it through the supplied callback or
 * latch instead of letting it escape. Case 11 rebuilds a queue tracker from a list builder and
 * then refreshes it from the player's state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkerWrapper;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.explorestack.protobuf.UInt32Value;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.inmobi.media.Ok;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.ironsource.O9;
import com.ironsource.P1;
import com.ironsource.P1$c;
import com.ironsource.adapters.pangle.PangleAdapter;
import com.ironsource.adapters.pangle.PangleInterstitialAdListener;
import com.ironsource.adapters.pangle.PangleRewardedVideoAdListener;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;

import io.appmetrica.analytics.impl.J0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.Waterfall;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public final class SwitchRunnable4 implements Runnable {
    /**
     * Values 0 to 28 select their own case; any other value runs the default branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Not read by every kind: cases 3 and 5 use only target and secondArg.
     */
    public final Object firstArg;
    public final Object secondArg;

    public SwitchRunnable4(Object target, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // Only case 2 changes this. It becomes true when the failing loader's state passes the
        // check in the catch block.
        boolean finished = false;
        switch (this.kind) {
            case 0:
                ImageViewUtils.f((com.applovin.impl.sdk.k)this.target, (Bitmap)this.firstArg, (ImageView)this.secondArg);
                return;
            case 1:
                Context context = (Context)this.target;
                final String targetURL = (String)this.firstArg;
                final ResultCallback callback = (ResultCallback)this.secondArg;
                // The URL is lowercased before resolution, so the lowercase form, not the original
                // text, is what gets resolved and reported to the callback.
                final String lowerCase = TextUtil.toLowerCase(targetURL);
                final AnalyticsLogger logger = DeeplinkReporter.logger;
                DeeplinkReporter.report(RegexUtils.resolve(context, lowerCase), callback);
                return;
            case 2: {
                final AdPriceInfo adPriceInfo = (AdPriceInfo)this.target;
                final Context context2 = (Context)this.firstArg;
                final AdLoadCallback adLoadCallback = (AdLoadCallback)this.secondArg;
                try {
                    // The state is written before load is called. The catch block reads it back
                    // afterwards to decide whether finish gets true.
                    adPriceInfo.state = 2;
                    adPriceInfo.load(context2, adLoadCallback);
                }
                catch (final Throwable t) {
                    ErrorLogger.log(t);
                    final AdResult error = AdResult.fromThrowable("Exception loading InternalAd object", t);
                    final Waterfall.Configuration.AdUnit adUnit = adPriceInfo.adUnit;
                    final WaterfallListener listener = adLoadCallback.listener;
                    // On failure the listener receives calls in a fixed order. First a load-finish
                    // event carrying the error, then a loss event without it, then an error result
                    // for the unit, and last a sleep time.
                    listener.onEvent(TrackEventType.AdUnitLoadFinish, adUnit, adPriceInfo, error);
                    listener.onEvent(TrackEventType.AdUnitLoss, adPriceInfo.adUnit, adPriceInfo, null);
                    listener.onResult(adUnit, Waterfall.Result.AdUnit.Status.STATUS_ERROR, error);
                    final int state = adPriceInfo.state;
                    // finished is true only for a nonzero state whose JsonUtils.ordinal is 4 or
                    // more. State 0 always gives false and skips the ordinal call.
                    if (state != 0 && JsonUtils.ordinal(state) >= 4) {
                        finished = true;
                    }
                    adPriceInfo.finish(finished);
                    UInt32Value sleepTimeAfter;
                    // If the ad unit has no sleepTimeAfter, the listener is told 0. If the field
                    // is set to, for example, 5, it is told 5.
                    if (adUnit.hasSleepTimeAfter()) {
                        sleepTimeAfter = adUnit.getSleepTimeAfter();
                    }
                    else {
                        sleepTimeAfter = null;
                    }
                    long sleepTime;
                    if (sleepTimeAfter != null) {
                        sleepTime = sleepTimeAfter.getValue();
                    }
                    else {
                        sleepTime = 0L;
                    }
                    listener.onSleepTime(sleepTime);
                    return;
                }
                return;
            }
            case 3:
                final BaseWaterfallAdUnitLoader baseWaterfallAdUnitLoader = (BaseWaterfallAdUnitLoader)this.target;
                final ShowResult showResult = (ShowResult)this.secondArg;
                // This check sits outside the try, so a null loader throws NullPointerException
                // out of run() instead of being reported as a show failure.
                Objects.requireNonNull(baseWaterfallAdUnitLoader);
                try {
                    baseWaterfallAdUnitLoader.state = 4;
                    baseWaterfallAdUnitLoader.bind(showResult);
                }
                catch (final Throwable t) {
                    ErrorLogger.log(t);
                    // The failure goes to the ad behind the show callback's listener, so the show
                    // flow receives an error result rather than the exception escaping run().
                    final AdResult error = AdResult.fromThrowable("Exception showing InternalAd object", t);
                    ((ShowFailListener)((InternalAdShowCallback)showResult).listener).ad.processShowFail(error);
                }
                return;
            case 4: {
                final InternalGamLoader gamLoader = (InternalGamLoader)this.target;
                final Context context3 = (Context)this.firstArg;
                final ObjectPool2 objectPool2 = (ObjectPool2)this.secondArg;
                try {
                    gamLoader.state = 2;
                    // The state is set to 2 before load, as in case 2, but here the catch block
                    // does not read it.
                    gamLoader.load(context3, objectPool2);
                }
                catch (final Throwable t) {
                    ErrorLogger.log(t);
                    AdResult.fromThrowable("Exception loading InternalGAM object", t);
                    ((CountDownLatch)objectPool2.latch).countDown();
                    return;
                }
                return;
            }
            case 5: {
                final InternalGamPresenter gamPresenter = (InternalGamPresenter)this.target;
                final GamShowResult gamShowResult = (GamShowResult)this.secondArg;
                try {
                    gamPresenter.state = 4;
                    // Mirrors case 3: the state is set first, and any throwable from show is
                    // turned into a show failure on the listener's ad.
                    gamPresenter.show(gamShowResult);
                }
                catch (final Throwable t) {
                    ErrorLogger.log(t);
                    final AdResult error = AdResult.fromThrowable("Exception showing InternalGAM object", t);
                    ((ShowFailListener)((GamShowCallback)gamShowResult).listener).ad.processShowFail(error);
                }
                return;
            }
            case 6:
                J0.a((J0)this.target, (PluginErrorDetails)this.firstArg, (String)this.secondArg);
                return;
            case 7:
                LoadOperationState.b((LoadOperationState)this.target, (UnityAds.UnityAdsLoadError)this.firstArg, (String)this.secondArg);
                return;
            case 8:
                MaxAdViewImpl.m((MaxAdViewImpl)this.target, (com.applovin.impl.mediation.ads.a.a_2)this.firstArg, (com.applovin.impl.i)this.secondArg);
                return;
            case 9:
                MaxFullscreenAdImpl.b.c((MaxFullscreenAdImpl.b)this.target, (com.applovin.impl.c3)this.firstArg, (MaxAd)this.secondArg);
                return;
            case 10:
                MaxFullscreenAdImpl.b.b((MaxFullscreenAdImpl.b)this.target, (String)this.firstArg, (MaxError)this.secondArg);
                return;
            case 11: {
                // Replaces the tracker's queue with an immutable copy of the built list. For a
                // non-empty list, its first element becomes head and eventPayload becomes
                // selected. An empty list leaves head and selected unchanged.
                final PlayerSessionOwner owner = (PlayerSessionOwner)this.target;
                final ImmutableList.Builder builder = (ImmutableList.Builder)this.firstArg;
                final EventPayload eventPayload = (EventPayload)this.secondArg;
                final SessionHandler sessionHandler = owner.sessionHandler;
                final List build = builder.build();
                final PlayerHandle player = sessionHandler.player;
                final QueueTracker tracker = sessionHandler.queueTracker;
                // getClass() here acts only as a null check and throws NullPointerException if
                // player is null. The same holds for eventPayload below, which is checked only
                // when the list is non-empty.
                player.getClass();
                tracker.queue = ImmutableList.copyOf(build);
                if (!build.isEmpty()) {
                    tracker.head = (EventPayload)build.get(0);
                    eventPayload.getClass();
                    tracker.selected = eventPayload;
                }
                // current is resolved only when it is still null, from the player, the new queue,
                // head and period. An existing value is left as it is.
                if (tracker.current == null) {
                    tracker.current = QueueTracker.resolveCurrent(player, tracker.queue, tracker.head, tracker.period);
                }
                // The tracker is refreshed from the player's state only after the queue, head and
                // current are in place.
                tracker.update(((PlayerHandleImpl)player).getState());
                return;
            }
            case 12:
                MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher)this.target, (MediaSourceEventListener)this.firstArg, (MediaLoadData)this.secondArg);
                return;
            case 13:
                com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher.e((com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher)this.target, (com.google.android.exoplayer2.source.MediaSourceEventListener)this.firstArg, (com.google.android.exoplayer2.source.MediaLoadData)this.secondArg);
                return;
            case 14:
                MraidPresenterImpl.k((MraidPresenterImpl)this.target, (View)this.firstArg, (Context)this.secondArg);
                return;
            case 15:
                NativeAdRepository.s((NativeAdRepository)this.target, (Uri)this.firstArg, (ImageView)this.secondArg);
                return;
            case 16:
                O9.b((com.ironsource.fe)this.target, (InitListener)this.firstArg, (com.ironsource.fe)this.secondArg);
                return;
            case 17:
                O9.c((InitRequest)this.target, (Context)this.firstArg, (InitListener)this.secondArg);
                return;
            case 18:
                Ok.b((InMobiUnifiedIdInterface)this.target, (JSONObject)this.firstArg, (Error)this.secondArg);
                return;
            case 19:
                P1$c.b((P1)this.target, (String)this.firstArg, (P1.d)this.secondArg);
                return;
            case 20:
                PangleAdapter.j((Context)this.target, (PAGConfig)this.firstArg, (PangleAdapter)this.secondArg);
                return;
            case 21:
                PangleAdapter.l((String)this.target, (PAGInterstitialRequest)this.firstArg, (PangleInterstitialAdListener)this.secondArg);
                return;
            case 22:
                PangleAdapter.i((String)this.target, (PAGRewardedRequest)this.firstArg, (PangleRewardedVideoAdListener)this.secondArg);
                return;
            case 23:
                ((SurfaceBinder)this.target).attach((SurfaceView)this.firstArg, (SurfaceConfig)this.secondArg);
                return;
            case 24:
                Processor.c((Processor)this.target, (ListenableFuture)this.firstArg, (WorkerWrapper)this.secondArg);
                return;
            case 25: {
                final RewardedAdEventListenerNotifications rewardedAdEventListenerNotifications = (RewardedAdEventListenerNotifications)this.target;
                // The helper takes the listener first and the notifications object second, not the
                // target-first order of the stored fields.
                RewardedAdEventListenerNotifications.m((EventListener)this.firstArg, rewardedAdEventListenerNotifications, (Throwable)this.secondArg);
                return;
            }
            case 26:
                SdkProperties.a((IUnityAdsInitializationListener)this.target, (UnityAds.UnityAdsInitializationError)this.firstArg, (String)this.secondArg);
                return;
            case 27:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource)this.target, (ImmutableMap)this.firstArg, (Timeline)this.secondArg);
                return;
            case 28:
                androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource.a((androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource)this.target, (ImmutableMap)this.firstArg, (androidx.media3.common.Timeline)this.secondArg);
                return;
            default:
                SmaatoSdkRepository.h((SmaatoSdkRepository)this.target, (String)this.firstArg, (Consumer)this.secondArg);
        }
    }
}
