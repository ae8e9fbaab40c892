/*
 * Implements several unrelated callback interfaces in one class. Each callback method casts the
 * stored owner and arg1 to arg4 slots to the types it expects and forwards them, with its own
 * argument, to the handler that does the work. The slots are set once in the constructor, so
 * whoever builds an instance must fill them with the types for the interface it will be called
 * through, or a cast throws ClassCastException. Only accept reads kind. then runs a remote-config
 * fetch once the installation tasks finish, and apply assembles an in-app-message stream from a
 * campaigns response.
 */
package unnamed;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.OperationKt;
import androidx.work.Tracer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.my.target.common.models.ImageData;
import com.my.target.common.webform.WebFormClient;
import com.my.target.internal.api.internalnativead.medialoader.MediaLoaderListener;
import com.my.target.internal.api.internalnativead.models.InternalImageData;
import com.my.target.internal.api.internalnativead.models.InternalNativeBanner;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.smaato.sdk.video.vast.vastplayer.SkipButtonVisibilityManager;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VideoSettings;
import com.smaato.sdk.video.vast.vastplayer.VideoViewResizeManager;
import com.smaato.sdk.video.vast.vastplayer.exception.MalformedVideoPlayerException;
import com.smaato.sdk.video.vast.vastplayer.exception.UnsupportedVideoPlayerException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.zmaticoo.sdk.base.network.bean.Companion;
import com.zmaticoo.sdk.flow.components.IComponent;
import com.zmaticoo.sdk.flow.components.PostVideoRouterComponent;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class CallbackDispatcher2 implements
        com.my.target.b6.b,
        Continuation,
        Callback,
        CallbackToFutureAdapter.Resolver,
        com.zmaticoo.sdk.flow.model.c,
        NonNullConsumer,
        com.my.target.g3 {

    /**
     * The object the callback forwards to or reads from, such as a ConfigFetchHandler in then or a
     * PresenterFactory for kind 5.
     */
    public final Object owner;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Branch selector read only by accept; the other callback methods ignore it.
     */
    public final int kind;

    public CallbackDispatcher2(Object owner, Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public Object then(Task task) {
        ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.owner;
        Task installationIdTask = (Task) this.arg1;
        Task installationAuthTokenTask = (Task) this.arg2;
        Date currentTime = (Date) this.arg3;
        HashMap customFetchHeaders = (HashMap) this.arg4;
        // If either installation task failed, the fetch ends with a
        // FirebaseRemoteConfigClientException wrapping that task's exception. The ID task is
        // checked first, so its failure is the one reported when both fail.
        if (!installationIdTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.",
                    installationIdTask.getException()));
        }
        if (!installationAuthTokenTask.isSuccessful()) {
            return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.",
                    installationAuthTokenTask.getException()));
        }
        String installationId = (String) installationIdTask.getResult();
        String installationToken = ((InstallationTokenResult) installationAuthTokenTask.getResult()).getToken();
        try {
            // fetchHandler.a may throw FirebaseRemoteConfigException; the catch turns it into a
            // failed Task instead of letting it escape the continuation.
            ConfigFetchHandler.FetchResponse response = fetchHandler.a(installationId, installationToken, currentTime, customFetchHeaders);
            // When response.a is nonzero the response is returned as is, and nothing is written to
            // fetchHandler.f.
            if (response.a != 0) {
                return Tasks.forResult(response);
            }
            // Otherwise the fetched configs are put into fetchHandler.f first, and
            // ResponseContinuation runs on executor fetchHandler.c only after that put succeeds; a
            // failed put fails the returned task.
            return fetchHandler.f.put(response.getFetchedConfigs()).onSuccessTask(fetchHandler.c, new ResponseContinuation(response, 23));
        } catch (FirebaseRemoteConfigException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Forwards the boolean to com.my.target.w7.d, with owner first and the four stored arguments
     * cast to the image, listener and banner types.
     */
    @Override
    public void a(boolean s) {
        com.my.target.w7.d(
                (com.my.target.h7) owner,
                (ImageData) arg1,
                (MediaLoaderListener) arg2,
                (InternalNativeBanner) arg3,
                (InternalImageData) arg4,
                s
        );
    }

    /**
     * Passes the event name and value to PostVideoRouterComponent.a, along with the flow context,
     * Companion, component callback and JSONObject captured at construction.
     */
    @Override
    public void a(String eventName, Object value) {
        ((PostVideoRouterComponent) this.owner).a(
                (com.zmaticoo.sdk.flow.context.a) this.arg1,
                (Companion) this.arg2,
                (IComponent.ComponentCallback) this.arg3,
                (JSONObject) this.arg4,
                eventName,
                value
        );
    }

    /**
     * The expected type of var1 depends on kind: an Either for 5 and 6, a com.my.target.si.a for
     * 7, and a String otherwise.
     */
    @Override
    public void accept(Object var1) {
        switch (kind) {
            case 5: {
                PresenterFactory factory = (PresenterFactory) owner;
                Logger logger = (Logger) arg1;
                VastScenario scenario = (VastScenario) arg2;
                com.smaato.sdk.video.vast.vastplayer.a vastPlayer = (com.smaato.sdk.video.vast.vastplayer.a) arg3;
                MultiCallback callback = (MultiCallback) arg4;
                Either either = (Either) var1;
                // The right side carries the failure and is checked first. When it is null, the
                // left side must be non-null or Objects.requireNonNull throws.
                Exception error = (Exception) either.right();
                if (error != null) {
                    callback.accept(Either.right(error));
                } else {
                    com.smaato.sdk.video.vast.vastplayer.d playerPresenter =
                            Objects.requireNonNull((com.smaato.sdk.video.vast.vastplayer.d) either.left());
                    // Builds one element presenter for the media-file scenario and one for the
                    // whole scenario with the same logger, plus a state machine for the scenario,
                    // and passes them to a new VastVideoPlayerPresenter as the success value.
                    VastElementPresenter mediaFilePresenter =
                            factory.mediaFilePresenterFactory.create(logger, scenario.vastMediaFileScenario);
                    VastElementPresenter scenarioPresenter = factory.scenarioPresenterFactory.create(logger, scenario);
                    StateMachine<VastPlayerEvent, VastPlayerState> stateMachine = factory.stateMachineFactory.create(scenario);
                    callback.accept(Either.left(new VastVideoPlayerPresenter(logger, vastPlayer, scenarioPresenter,
                            mediaFilePresenter, playerPresenter, stateMachine)));
                }
                break;
            }
            case 6: {
                PlayerHolder holder = (PlayerHolder) owner;
                VastMediaFileScenario scenario = (VastMediaFileScenario) arg1;
                VastErrorTracker tracker = (VastErrorTracker) arg2;
                // arg3 is another CallbackDispatcher2, so this branch's outcome is delivered
                // through that instance's accept, where its own kind picks the branch.
                CallbackDispatcher2 callback = (CallbackDispatcher2) arg3;
                VideoSettings settings = (VideoSettings) arg4;
                Either either = (Either) var1;
                MediaFile mediaFile = scenario.mediaFile;
                Exception error = (Exception) either.right();
                if (error == null) {
                    VideoPlayer player = Objects.requireNonNull((VideoPlayer) either.left());
                    // The player's duration is written into settings before
                    // SkipButtonVisibilityManager.create receives them.
                    settings.updateVideoDurationMillis(player.getDuration());
                    VideoViewResizeManager resizeManager = VideoViewResizeManager.create(mediaFile);
                    SkipButtonVisibilityManager skipButtonManager = SkipButtonVisibilityManager.create(settings);
                    // Sound only when the ringer is in normal mode and video sound is on
                    player.setVolume(player.getRingerMode() == 2 && settings.isVideoSoundOn ? 1.0F : 0.0F);
                    callback.accept(Either.left(new com.smaato.sdk.video.vast.vastplayer.d(player, resizeManager,
                            skipButtonManager, holder.playerDependency, settings)));
                } else {
                    try {
                        // Rethrowing lets the catch clauses sort the error by type. For example,
                        // an UnsupportedVideoPlayerException is tracked with code 405, while an
                        // IOException or any other Exception is tracked with 400.
                        throw error;
                    } catch (UnsupportedVideoPlayerException | MalformedVideoPlayerException e) {
                        tracker.track(new PlayerState.Builder().setErrorCode(405).build());
                    } catch (Exception e) {
                        tracker.track(new PlayerState.Builder().setErrorCode(400).build());
                    }
                    // Whichever code was tracked, the original exception is still passed on as the
                    // right side.
                    callback.accept(Either.right(error));
                }
                break;
            }
            // Forwards to com.my.target.l2.f, with the context and the delivered value as the last
            // two arguments.
            case 7:
                com.my.target.l2.f(
                        (com.my.target.l2) owner,
                        (com.my.target.b) arg1,
                        (WebFormClient) arg2,
                        (com.my.target.o2) arg3,
                        (Context) arg4,
                        (com.my.target.si.a) var1);
                break;
            // Every kind other than 5, 6 and 7 ends up here and treats the delivered value as a
            // String.
            default:
                com.my.target.m2.a(
                        (com.my.target.m2) owner,
                        (String) arg1,
                        (com.my.target.b) arg2,
                        (Context) arg3,
                        (com.my.target.o2) arg4,
                        (String) var1);
        }
    }


    /**
     * Turns a FetchEligibleCampaignsResponse into a chain of stream stages. Each stage object
     * wraps the one built before it, so the order of construction is the order data flows through.
     */
    @Override
    public Object apply(Object var1) {
        InAppMessageStreamManager streamManager = (InAppMessageStreamManager) owner;
        String event = (String) arg1;
        MapOperator firstMapper = (MapOperator) arg2;
        FlatMapOperator secondMapper = (FlatMapOperator) arg3;
        com.google.firebase.inappmessaging.internal.d thirdMapper = (com.google.firebase.inappmessaging.internal.d) arg4;
        List<CampaignProto.ThickContent> messagesList = ((FetchEligibleCampaignsResponse) var1).getMessagesList();
        // A null messages list fails here with the message "source is null".
        Checks.requireNonNull(messagesList, "source is null");
        IterableStream messages = new IterableStream((List) messagesList);
        // The list first passes a stage built on streamManager, then one matching the event
        // string, then the three mappers from arg2 to arg4 in that order via concatMap.
        MapOperator messageFilter = new MapOperator(streamManager, 2);
        StreamOperator filtered = new StreamOperator(messages, messageFilter, 2);
        EventMatcher eventMatcher = new EventMatcher(event, 9);
        StreamOperator matched = new StreamOperator(filtered, eventMatcher, 2)
                .concatMap(firstMapper)
                .concatMap(secondMapper)
                .concatMap(thirdMapper);
        SortOrder sortOrder = new SortOrder(24);
        // Collection happens before sorting: the matched items go to ListCollector, and the sorter
        // stage built from SortOrder takes its output.
        ListCollector collected = new ListCollector(matched, 1);
        ListSorter sorter = new ListSorter(sortOrder, 21);
        StreamOperator sorted = new StreamOperator(collected, sorter, 4);
        int bufferSize = ReactiveStream.bufferSize;
        // ReactiveStream.bufferSize must be positive; it is checked here before the flattening
        // stage gets it.
        Checks.verifyPositive(bufferSize, "bufferSize");
        IterableFlattener flattened = new IterableFlattener(sorted, bufferSize, 1);
        // ElementAtStream wraps the flattened stream. A FlatMapOperator, given streamManager and
        // the same event string, is applied to what it yields, and the returned FlatMapStream is
        // the final stage.
        ElementAtStream first = new ElementAtStream(flattened);
        FlatMapOperator toMessage = new FlatMapOperator(streamManager, event, 0);
        return new FlatMapStream(first, toMessage, 0);
    }

    /**
     * Hands the completer and the five stored values to OperationKt.a and returns its result,
     * which CallbackToFutureAdapter keeps as the future's debug tag.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer var1) {
        return OperationKt.a(
                (Executor) owner,
                (Tracer) arg1,
                (String) arg2,
                (Function0) arg3,
                (MutableLiveData) arg4,
                var1
        );
    }

}
