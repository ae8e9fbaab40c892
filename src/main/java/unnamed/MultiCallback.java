/*
 * One object that stands in for many listener, continuation, resolver and function interfaces.
 * Each instance holds a kind tag and three untyped slots: owner, arg1 and arg2. Whichever
 * interface method the caller invokes casts the slots to the types that callback needs and
 * forwards them, together with the call's own arguments, to a static or instance method. Some
 * methods switch on kind to pick a target. The rest ignore kind and assume their slot types, so a
 * slot of the wrong type fails with ClassCastException when the callback fires.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;
import androidx.work.ListenableFutureKt;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.common.collect.ImmutableList;
import com.google.firebase.inappmessaging.DismissType;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.RenderErrorReason;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.my.target.common.models.ImageData;
import com.my.target.nativeads.NativeAdLoader;
import com.my.target.nativeads.NativeBannerAdLoader;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.ad.VideoAdViewFactory;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.buildlight.VastTreeBuilder;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerCreator;
import com.startapp.sdk.ads.banner.BannerCreator;
import com.startapp.sdk.ads.banner.BannerRequest;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultiCallback implements BannerRequest.Callback, Continuation, SynchronizationGuard.CriticalSection, TrackInfoFactory, CancellationSignal.OnCancelListener, CallbackToFutureAdapter.Resolver, CueSink, com.applovin.impl.s4.a, OnSuccessListener, com.my.target.p.b, PositionProvider, NonNullConsumer, ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, com.my.target.b6.b, com.zmaticoo.sdk.base.common.executor.o, FunctionWithThrowable, com.zmaticoo.sdk.flow.components.banner.k, com.my.target.g3, com.applovin.impl.s4.b, yads.fp1
{

    /**
     * Postback result: the success flag and both values, cast to strings, are forwarded with the
     * stored listener and string.
     */
    @Override
    public final void a(boolean success, Object firstValue, Object secondValue)
    {
        com.applovin.impl.l8.d((com.applovin.impl.l8) owner, (AppLovinPostbackListener) arg1, (String) arg2, success, (String) firstValue, (String) secondValue);
    }

    /**
     * Only the switching methods read this. Each compares it with its own case labels, and any
     * unmatched value takes that method's default branch.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    /**
     * First slot, which most branches cast to the object the call is forwarded to.
     */
    public final Object owner;

    @Override
    public void a(Object mediationAdapterSpec) {
        int kind = this.kind;
        MediationServiceImpl owner = (MediationServiceImpl) this.owner;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        // Kind 10 passes the adapter spec as a string to MediationServiceImpl.a with arg1 and arg2
        // cast to h and s4. Every other kind goes to h, with the slots cast to y2 and a_2.
        switch (kind) {
            case 10: {
                MediationServiceImpl.a(owner, (com.applovin.impl.mediation.h) arg1, (com.applovin.impl.s4) arg2, (String) mediationAdapterSpec);
                return;
            }
            default: {
                MediationServiceImpl.h(owner, (com.applovin.impl.y2) arg1, (com.applovin.impl.mediation.ads.a.a_2) arg2, (String) mediationAdapterSpec);
                return;
            }
        }
    }

    /**
     * Image load result: the weak reference, image data and nested callback are forwarded with the
     * success flag.
     */
    @Override
    public void a(boolean success) {
        com.my.target.b6.b((WeakReference) owner, (ImageData) arg1, (com.my.target.b6.b) arg2, success);
    }

    @Override
    public void a(com.my.target.x result, com.my.target.s error) {
        int kind = this.kind;
        Object owner = this.owner;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        // Kind 14 reports to the native ad loader and any other kind to the native banner loader.
        // In both cases the result is cast to hd, so a result of another type fails here.
        switch (kind) {
            case 14: {
                NativeAdLoader.b((NativeAdLoader) owner, (com.my.target.t) arg1, (com.my.target.p) arg2, (com.my.target.hd) result, error);
                return;
            }
            default: {
                NativeBannerAdLoader.b((NativeBannerAdLoader) owner, (com.my.target.t) arg1, (com.my.target.p) arg2, (com.my.target.hd) result, error);
                return;
            }
        }
    }

    @Override
    public void accept(Object obj) {
        final int kind = this.kind;
        final Object first = owner;
        final Object second = arg1;
        final Object third = this.arg2;
        // Most branches pass the consumed value as the last argument to a static target. Kind 9
        // instead treats it as the listener to notify.
        switch (kind) {
            case 9: {
                final LoadEventDispatcher dispatcher = (LoadEventDispatcher) first;
                final PeriodKey periodKey = (PeriodKey) second;
                final LoadInfo loadInfo = (LoadInfo) third;
                ((LoadEventListener) obj).onLoadEvent(dispatcher.index, periodKey, loadInfo);
                break;
            }
            // Kinds 18 to 20 differ in slot layout. Kind 18 expects the logger in arg2, kind 19
            // expects it in arg1, and kind 20 holds a player listener and a scenario.
            case 18:
                VastTreeBuilder.b((VastTreeBuilder) first, (NonNullConsumer) second, (Logger) third, (ParseResult) obj);
                break;
            case 19:
                VastVideoPlayerCreator.a((VastVideoPlayerCreator) first, (Logger) second, (NonNullConsumer) third, (Either) obj);
                break;
            case 20:
                VideoAdViewFactory.a((VideoAdViewFactory) first, (VideoAdViewFactory.VideoPlayerListener) second, (VastScenario) third, (Either) obj);
                break;
            // Any other kind passes the three slots and the consumed value to l2.c.
            default:
                com.my.target.l2.c((com.my.target.l2) first, (com.my.target.b) second, (com.my.target.g3) third, (com.my.target.si.a) obj);
                break;
        }
    }

    @Override
    public Object apply(Object o) {
        // The result of d0.a is returned unchanged, so this function maps the activity manager to
        // whatever that call produces.
        return io.appmetrica.analytics.screenshot.impl.d0.a((io.appmetrica.analytics.screenshot.impl.g0) this.owner, (io.appmetrica.analytics.screenshot.impl.d0) this.arg1, (io.appmetrica.analytics.screenshot.impl.n) this.arg2, (ActivityManager) o);
    }

    @Override
    public Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        final int kind = this.kind;
        final Object first = this.owner;
        final Object second = this.arg1;
        final Object third = this.arg2;
        // Kind 7 reads an executor from owner, a Function0 from arg1 and a String from arg2, then
        // passes them as executor, string, function. Every other kind reads a coroutine context,
        // launch mode and Function2. The helper's return value becomes the resolver's result.
        switch (kind) {
            case 7:
                return ListenableFutureKt.d((Executor) first, (String) third, (Function0) second, completer);
            default:
                return ListenableFutureKt.b((CoroutineContext) first, (LaunchMode) second, (Function2) third, completer);
        }

    }

    /**
     * Builds one TrackInfo per track in the group. All entries share the renderer index, group,
     * parameters and audio language and MIME type. The support array must have at least
     * trackGroup.a entries or the indexing throws. Example: a group of 3 tracks gives 3 entries
     * with track indices 0, 1 and 2, each taking support[0], support[1] and support[2].
     */
    @Override
    public ImmutableList createTrackList(
            final int renderIndex,
            final TrackGroup trackGroup,
            final int[] support) {
        final SelectionParameters parameters = (SelectionParameters) owner;
        // The language comes from arg2 and the MIME type from arg1, the reverse of the order in
        // which they are passed to TrackInfo.
        final String selectedAudioLanguage = (String) arg2;
        final String selectedAudioMimeType = (String) arg1;
        final ImmutableList.Builder explicitFormatSelectionTracks = ImmutableList.builder();

        // A group with zero tracks yields an empty list.
        for (int trackIndex = 0; trackIndex < trackGroup.a; trackIndex++) {
            explicitFormatSelectionTracks.add(
                    new TrackInfo(
                            renderIndex,
                            trackGroup,
                            trackIndex,
                            parameters,
                            support[trackIndex],
                            selectedAudioLanguage,
                            selectedAudioMimeType));
        }
        return explicitFormatSelectionTracks.build();
    }

    /**
     * Critical section body: the event is stored for its transport context before work is
     * scheduled for that context, so it is already persisted when scheduling starts. There is no
     * result, so null is returned.
     */
    @Override
    public Object execute() {
        DefaultScheduler defaultScheduler = (DefaultScheduler) owner;
        TransportContext transportContext = (TransportContext) arg1;
        EventInternal eventInternal = (EventInternal) arg2;
        defaultScheduler.d.persist(transportContext, eventInternal);
        defaultScheduler.a.schedule(transportContext, 1);
        return null;
    }

    @Override
    public Object get() {
        Version version = (Version) owner;

        Version version1 = (Version) arg1;
        Version version2 = (Version) arg2;
        // The message uses each version's string form: owner before the arrow, arg1 after it, and
        // arg2 as the last max version.
        return "Upgrade detected: " + version + " -> " + version1 + ", last max version: " + version2;

    }

    @Override
    public void onCancel() {
        // On cancellation, the two stored runnables and the transition go to the static helper.
        FragmentTransitionSupport.a((Runnable)owner, (Transition)arg1, (Runnable)arg2);
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        // The form error stored at construction is forwarded alongside the new one, so the target
        // sees both.
        com.applovin.impl.privacy.cmp.a.c((com.applovin.impl.privacy.cmp.a) owner, (com.applovin.impl.privacy.cmp.a.a_2) arg1, (FormError) arg2, formError);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // On a successful consent info update, the stored activity and listener are handed to the
        // consent helper.
        com.applovin.impl.privacy.cmp.a.b((com.applovin.impl.privacy.cmp.a) owner, (Activity) arg1, (com.applovin.impl.privacy.cmp.a.a_2) arg2);
    }

    @Override
    public void onFinished(BannerCreator bannerCreator, String str) {
        // The banner request, the caller's callback and the stored string are forwarded with the
        // creator and string that were received.
        BannerRequest.c((BannerRequest) owner, (BannerRequest.Callback) arg1, (String) arg2, bannerCreator, str);
    }


    @Override
    public void onSuccess(Object object) {
        final int kind = this.kind;
        final Object owner = this.owner;
        // Kinds 12 and 13 treat the success value as a string id for the logged event. The default
        // branch ignores it.
        switch (kind) {
            // Kind 12 maps the error reason through table h and sets it on an event built from the
            // message and id. The event is then serialized to bytes and handed to the logger.
            case 12: {
                MetricsLoggerClient client = (MetricsLoggerClient) owner;
                InAppMessage message = (InAppMessage) arg1;
                FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason reason = (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) arg2;
                String id = (String) object;
                MetricsLoggerClient.EngagementMetricsLoggerInterface logger = client.a;
                RenderErrorReason renderErrorReason = (RenderErrorReason) MetricsLoggerClient.h.get(reason);
                logger.logEvent(client.a(message, id).setRenderErrorReason(renderErrorReason).build().toByteArray());
                return;
            }
            // Kind 13 follows the same steps for a dismissal and maps the dismiss type through
            // table i.
            case 13: {
                MetricsLoggerClient client = (MetricsLoggerClient) owner;
                InAppMessage message = (InAppMessage) arg1;
                FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType type = (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) arg2;
                String id = (String) object;
                MetricsLoggerClient.EngagementMetricsLoggerInterface logger = client.a;
                DismissType dismissType = (DismissType) MetricsLoggerClient.i.get(type);
                logger.logEvent(client.a(message, id).setDismissType(dismissType).build().toByteArray());
                return;
            }
            // Default: the config container from the stored task is converted to a rollouts state,
            // and publication to the subscriber is posted to executor c. A null container
            // publishes nothing.
            default: {
                RolloutsStateSubscriptionsHandler rolloutsStateSubscriptionsHandler = (RolloutsStateSubscriptionsHandler) owner;
                Task task = (Task) arg1;
                RolloutsStateSubscriber rolloutsStateSubscriber = (RolloutsStateSubscriber) arg2;
                try {
                    ConfigContainer configContainer = (ConfigContainer) task.getResult();
                    if (configContainer != null) {
                        RolloutsState b = rolloutsStateSubscriptionsHandler.b.a(configContainer);
                        rolloutsStateSubscriptionsHandler.c.execute(new PublishTask(rolloutsStateSubscriber, b, 1));
                    }
                } catch (FirebaseRemoteConfigException e) {
                    // The exception is only logged, so this failure does not end the subscription.
                    Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", (Throwable) e);
                }
                return;
            }
        }
    }

    @Override
    public Object then(Task task) {
        final int kind = this.kind;
        final Object first = this.owner;
        final Object second = this.arg1;
        final Object third = this.arg2;
        // Every branch returns a Task, so the caller can keep chaining on it.
        switch (kind) {
            // Kind 2 copies the task's outcome into the completion source. Result and exception
            // are set with try-set calls, which leave a source that is already completed
            // unchanged.
            case 2: {
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) first;
                boolean andSet;
                CancellationTokenSource cancellationTokenSource;
                if (task.isSuccessful()) {
                    taskCompletionSource.trySetResult(task.getResult());
                } else {
                    if (task.getException() != null) {
                        taskCompletionSource.trySetException(task.getException());
                    } else {
                        // With neither a result nor an exception, the shared flag is set to true.
                        // The token is cancelled only if the flag was already true before this
                        // call.
                        andSet = ((AtomicBoolean) second).getAndSet(true);
                        cancellationTokenSource = (CancellationTokenSource) third;
                        if (andSet) {
                            cancellationTokenSource.cancel();
                        }
                    }
                }
                // The returned task always succeeds with null, whatever the outcome copied above.
                return Tasks.forResult(null);
            }
            // Kind 1 opens the connection only after both the token task and the id task have
            // succeeded. The token is checked first, so if both failed, the token error is the one
            // reported. Failures come back as failed tasks, not as thrown exceptions.
            case 1: {
                final ConfigRealtimeHttpClient client = (ConfigRealtimeHttpClient) first;
                final Task tokenTask = (Task) second;
                final Task idTask = (Task) third;
                if (!tokenTask.isSuccessful()) {
                    return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()));
                }
                if (!idTask.isSuccessful()) {
                    return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.getException()));
                }
                HttpURLConnection connection;
                try {
                    // The connection is opened and given the id and token as request parameters.
                    // An IOException here becomes a failed task.
                    connection = (HttpURLConnection) client.b().openConnection();
                    String token = ((InstallationTokenResult) tokenTask.getResult()).getToken();
                    client.setRequestParams(connection, (String) idTask.getResult(), token);
                } catch (IOException e) {
                    return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e));
                }
                return Tasks.forResult(connection);
            }
            // Default: nothing is activated unless arg1's task succeeded with a container. If
            // arg2's task also succeeded with a container that has the same fetch time, the result
            // is FALSE. Otherwise, including when arg2's task failed, the container is stored
            // through e and ActivateContinuation runs on executor c.
            default: {
                final FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) first;
                final Task task3 = (Task)second;
                final Task task4 = (Task)third;
                if (task3.isSuccessful() && task3.getResult() != null) {
                    final ConfigContainer container = (ConfigContainer)task3.getResult();
                    if (task4.isSuccessful()) {
                        ConfigContainer container2 = (ConfigContainer)task4.getResult();
                        if (container2 != null && container.getFetchTime().equals(container2.getFetchTime())) {
                            return Tasks.forResult(Boolean.FALSE);
                        }
                    }
                    return firebaseRemoteConfig.e.put(container).continueWith(firebaseRemoteConfig.c, new ActivateContinuation(firebaseRemoteConfig));
                }
                return Tasks.forResult(Boolean.FALSE);
            }
        }

    }

    /**
     * The arguments arrive as kind, arg2 (a string), owner, arg1. This order differs from the
     * fields, so callers must follow it exactly.
     */
    public MultiCallback(int kind, String arg2, Object owner, Object arg1) {
        this.kind = kind;
        this.owner = owner;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    /**
     * Takes the slots in field order, with kind last.
     */
    public MultiCallback(Object owner, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public void a_5() {
        com.zmaticoo.sdk.base.common.k runner = (com.zmaticoo.sdk.base.common.k) owner;
        com.zmaticoo.sdk.flow.context.a context = (com.zmaticoo.sdk.flow.context.a) arg1;
        com.zmaticoo.sdk.flow.components.banner.l listener = (com.zmaticoo.sdk.flow.components.banner.l) arg2;
        // The stored runner receives the flow context and banner listener.
        runner.a(context, listener);
    }

    @Override
    public Object a() {
        com.zmaticoo.sdk.flow.components.endcard.template.c renderer = (com.zmaticoo.sdk.flow.components.endcard.template.c) owner;
        com.zmaticoo.sdk.flow.components.endcard.template.b localBlock = (com.zmaticoo.sdk.flow.components.endcard.template.b) arg1;
        Bitmap bitmap = (Bitmap) arg2;
        // Returns the renderer's result for the stored block and bitmap.
        return renderer.b(localBlock, bitmap);
    }
}
