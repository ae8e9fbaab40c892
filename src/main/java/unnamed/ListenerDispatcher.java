/*
 * One adapter class that satisfies many unrelated single-method callback interfaces. Each instance
 * wraps one target object plus a kind. A callback casts the target to the type it expects and
 * either forwards to a static helper or acts on the target directly. Methods with a switch use
 * kind to pick a branch and send unmatched kinds to the default case; the other methods ignore
 * kind. Nothing checks types beforehand, so only pairing the right target with the right callback
 * and kind avoids a ClassCastException.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.text.StaticLayout;

import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.internal.StaticLayoutBuilderConfigurer;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.ub.UbId;
import com.smaato.sdk.core.util.fi.Predicate;
import com.zmaticoo.sdk.flow.components.VastCompanionComponent;

import io.bidmachine.protobuf.sdk.LifecycleMetric;
import io.bidmachine.protobuf.sdk.OverlapMetric;
import io.bidmachine.protobuf.sdk.VisibilityMetric;

import java.util.ArrayList;
import java.util.List;

import net.pubnative.lite.sdk.TopicManager;
import net.pubnative.lite.sdk.api.RequestManager;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;
import net.pubnative.lite.sdk.models.AdRequest;
import net.pubnative.lite.sdk.models.AdRequestFactory;
import net.pubnative.lite.sdk.prefs.SessionImpressionPrefs;
import net.pubnative.lite.sdk.provider.TopicProvider;

public final class ListenerDispatcher implements PositionProvider, Deferred.DeferredHandler, TrackSelectionUtil.AdaptiveTrackSelectionFactory, androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory, OnCompleteListener, AdRequestFactory.Callback, AnimatableView.Listener, ValueSupplier, OnDatabaseResetListener, ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event, ListenerSet.IterationFinishedEvent, com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent, CueSink, Consumer, StaticLayoutBuilderConfigurer, TopicProvider.Callback, MetricsLoggerClient.EngagementMetricsLoggerInterface, Predicate, SynchronizationGuard.CriticalSection, EventListener.Factory, com.mbridge.msdk.config.activity.backdispatcher.b, com.zmaticoo.sdk.flow.model.c {
    // Selects which of the callbacks below acts on the wrapped target.
    public final int kind;
    /**
     * Receiver of every callback; its runtime type must match whichever interface method is
     * invoked.
     */
    public final Object target;

    public ListenerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Hands the timestamp and buffer to TlsVersionParser.consume along with the target's secondary
     * field, which must hold a SampleOutput array.
     */
    @Override
    public final void consume(long time, ByteReader buffer) {
        TlsVersionParser.consume(time, buffer, (SampleOutput[]) ((ResourceHolder2) this.target).secondary);
    }

    /**
     * Kind 18 encodes incoming timed cues and queues them; any other kind passes the cues to the
     * extractor's static helper.
     */
    @Override
    public final void accept(Object arg) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 18:
                SubtitleSampleQueue sampleQueue = (SubtitleSampleQueue) obj;
                TimedCues timedCues = (TimedCues) arg;
                long startTimeUs = timedCues.startTimeUs;
                ImmutableList cues = timedCues.cues;
                // The encoding takes only the duration and the cue list; the start time is kept
                // beside the bytes in the sample.
                byte[] encoded = CueSerializer.encode(timedCues.duration, cues);
                EncodedCueSample sample = new EncodedCueSample(startTimeUs, encoded);
                // Every sample is queued, including those held back from output below.
                sampleQueue.samples.add(sample);
                long thresholdUs = sampleQueue.startTimeUs;
                // An unset threshold lets every sample through.
                if (thresholdUs == -9223372036854775807L || timedCues.startTimeUs >= thresholdUs) {
                    // Samples at or after the threshold are output at once; earlier ones only stay
                    // in the list. Example: with threshold 1000000, a sample at 500000 is queued
                    // only, while one at 1000000 is also output.
                    sampleQueue.output(sample);
                    break;
                }
                break;
            default:
                SubtitleExtractor.a((SubtitleExtractor) obj, (CuesWithTiming) arg);
                break;
        }
    }

    @Override
    public final void configure(StaticLayout.Builder builder) {
        TextInputLayout textInputLayout = (TextInputLayout) this.target;
        int i = TextInputLayout.E0;
        // Makes the layout builder use the same break strategy as the layout's v field.
        builder.setBreakStrategy(textInputLayout.v.getBreakStrategy());
    }

    @Override
    public final EventListener create(Call call) {
        // Builds a listener per call by passing the wrapped listener and the call to Util.a.
        return Util.a((EventListener) this.target, call);
    }

    /**
     * This overload and the next serve the older and newer track-selection interfaces; each
     * delegates to the matching Factory's static helper with the definition.
     */
    @Override
    public final com.google.android.exoplayer2.trackselection.ExoTrackSelection createAdaptiveTrackSelection(com.google.android.exoplayer2.trackselection.ExoTrackSelection.Definition definition) {
        return com.google.android.exoplayer2.trackselection.RandomTrackSelection.Factory.a((com.google.android.exoplayer2.trackselection.RandomTrackSelection.Factory) this.target, definition);
    }

    @Override
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    /**
     * Critical-section body: kind 24 returns the loaded client metrics, kind 25 resets them
     * through the uploader's i field and returns null, and any other kind returns the event
     * store's cleanUp result.
     */
    @Override
    public final Object execute() {
        switch (this.kind) {
            case 24:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 25:
                ((Uploader) this.target).i.resetClientMetrics();
                return null;
            default:
                return ((EventStore) this.target).cleanUp();
        }
    }

    /**
     * Builds an error message from the enum constant's name: kind 0 reads a visibility scope, kind
     * 1 an overlap scope and other kinds a lifecycle state.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return "Unsupported VisibilityScope - " + ((VisibilityMetric.VisibilityScope) this.target).name();
            case 1:
                return "Unsupported OverlapScope - " + ((OverlapMetric.OverlapScope) this.target).name();
            default:
                return "Unsupported LifecycleState - " + ((LifecycleMetric.LifecycleState) this.target).name();
        }
    }

    /**
     * Deferred handler: kind 3 stores the provided value in the connector's a field; other kinds
     * register the wrapped listener as a rollouts subscriber under the shown namespace and log the
     * registration.
     */
    @Override
    public final void handle(Provider provider) {
        switch (this.kind) {
            case 3:
                ((ProxyAnalyticsConnector) this.target).a = provider.get();
                return;
            default:
                CrashlyticsRemoteConfigListener crashlyticsRemoteConfigListener = (CrashlyticsRemoteConfigListener) this.target;
                ((FirebaseRemoteConfigInterop) provider.get()).registerRolloutsStateSubscriber("firebase", crashlyticsRemoteConfigListener);
                Logger.getLogger().d("Registering RemoteConfig Rollouts subscriber");
                return;
        }
    }

    /**
     * The target is the state handed to each listener; kinds 12 and 13 use the newer player types,
     * while 14 and the default use the older ones, so a mismatched kind throws on the cast.
     */
    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        Object state = this.target;
        switch (i) {
            case 12:
                SimpleBasePlayer.d((Tracks) state, (Player.Listener) obj);
                break;
            case 13:
                SimpleBasePlayer.F((MediaMetadata) state, (Player.Listener) obj);
                break;
            case 14:
                com.google.android.exoplayer2.SimpleBasePlayer.b0((com.google.android.exoplayer2.Tracks) state, (com.google.android.exoplayer2.Player.Listener) obj);
                break;
            default:
                com.google.android.exoplayer2.SimpleBasePlayer.W((com.google.android.exoplayer2.MediaMetadata) state, (com.google.android.exoplayer2.Player.Listener) obj);
                break;
        }
    }

    /**
     * Wraps the raw bytes as an event and sends them through the wrapped transport.
     */
    @Override
    public final void logEvent(byte[] bArr) {
        ((Transport) this.target).send(Event.ofData(bArr));
    }

    /**
     * Starts the wrapped animator set when the animation end is reported.
     */
    @Override
    public final void onAnimationEnd() {
        ((AnimatorSet) this.target).start();
    }

    @Override
    public final void onComplete(Task task) {
        RemoteConfigManager remoteConfigManager = (RemoteConfigManager) this.target;
        // A null task fails here with NullPointerException, before initialized is set.
        task.getClass();
        task.isSuccessful();
        // Set before the listener loop, so it is already true even if launching a refresh throws.
        remoteConfigManager.initialized = true;
        // Listeners are refreshed whether or not the task succeeded.
        synchronized (remoteConfigManager.listeners) {
            // Holding the list's monitor keeps other code that synchronizes on the same list from
            // changing it mid-iteration; each listener's view model gets a refresh coroutine
            // launched in its own view-model scope.
            for (PreferenceListener listener : (ArrayList<PreferenceListener>) remoteConfigManager.listeners) {
                PreferenceViewModel viewModel = listener.viewModel;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new RefreshPreferencesBlock(viewModel, null, 3), 3);
            }
        }
    }

    /**
     * Clears the session impression preferences when the database is reset.
     */
    @Override
    public final void onDatabaseReset() {
        ((SessionImpressionPrefs) this.target).nukePrefs();
    }

    /**
     * Forwards each created request to the request manager's static helper.
     */
    @Override
    public final void onRequestCreated(AdRequest adRequest) {
        RequestManager.a((RequestManager) this.target, adRequest);
    }

    /**
     * Passes the topic list result to the topic manager's static helper.
     */
    @Override
    public final void onResult(List list) {
        TopicManager.a((TopicManager) this.target, list);
    }

    /**
     * The filter's answer comes from UbCache.b given the wrapped id and the candidate markup.
     */
    @Override
    public final boolean test(Object obj) {
        return UbCache.b((UbId) this.target, (AdMarkup) obj);
    }

    /**
     * Forwards the key and value unchanged to the companion component.
     */
    @Override
    public final void a(String str, Object obj) {
        ((VastCompanionComponent) this.target).a(str, obj);
    }

    /**
     * Delegates to the component's static g helper.
     */
    @Override
    public final void a() {
        VCCpt.g((VCCpt) this.target);
    }

    /**
     * This and the next overload are iteration-finished callbacks for the newer and older player;
     * each passes the player, the listener and the collected flags to the player's static helper.
     */
    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        SimpleBasePlayer.s((SimpleBasePlayer) this.target, (Player.Listener) obj, flagSet);
    }

    @Override
    public final void invoke(Object obj, com.google.android.exoplayer2.util.FlagSet flagSet) {
        com.google.android.exoplayer2.SimpleBasePlayer.j0((com.google.android.exoplayer2.SimpleBasePlayer) this.target, (com.google.android.exoplayer2.Player.Listener) obj, flagSet);
    }
}
