/*
 * A Runnable that carries one target object and an integer dispatchId. run casts the target to the
 * type that the id expects and performs a single action on it. The two-argument constructor sets
 * both fields, and the PendingMessage constructor always selects id 15. Id 29 and any unlisted id
 * reach the default HyBidEndCardView call. A target of the wrong type for its id throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.activity.FullyDrawnReporter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.offline.DownloadHelper;

import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.firebase.inappmessaging.internal.ForegroundNotifier;
import com.google.firebase.installations.FirebaseInstallations;
import com.inmobi.media.D4;
import com.ironsource.Hf;
import com.ironsource.S8;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.DivVisibilityActionTracker;
import com.yandex.div.core.view2.animations.DivTransitionHandler;

import io.bidmachine.media3.exoplayer.ExoPlaybackException;

import java.util.concurrent.Future;

import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;

public final class TaskRunnable implements Runnable {
    public final int dispatchId;
    public final Object target;

    /**
     * parent is not stored. Only the message is kept, and id 15 is fixed so that run delivers it.
     */
    public TaskRunnable(Owner parent, PendingMessage pendingMessage) {
        this.dispatchId = 15;
        this.target = pendingMessage;
    }

    @Override
    public final void run() {
        int dispatchId = this.dispatchId;
        Object obj = this.target;
        switch (dispatchId) {
            case 0: {
                D4.a(((D4)obj));
                return;
            }
            case 1: {
                SessionHandler sessionHandler = (SessionHandler)obj;
                // Sends event code 1028 at the current event time before releasing the listeners,
                // so the send happens while they are still held.
                sessionHandler.sendEvent(sessionHandler.currentEventTime(), 1028, new ListenerEvent(2));
                sessionHandler.listeners.release();
                return;
            }
            case 2: {
                DefaultAnalyticsCollector.j0(((DefaultAnalyticsCollector)obj));
                return;
            }
            case 3: {
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.Q(((androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector)obj));
                return;
            }
            case 4: {
                DefaultAudioSink.c(((DefaultAudioSink)obj));
                return;
            }
            case 5: {
                PlaybackTracker tracker = (PlaybackTracker)obj;
                // Once five minutes have accumulated, flag the state and restart the count.
                if(tracker.elapsedMs >= 300000L) {
                    ((PlaybackState)tracker.stateHolder.value).refreshPending = true;
                    tracker.elapsedMs = 0L;
                }
                return;
            }
            case 6: {
                DefaultTimeBar.b(((DefaultTimeBar)obj));
                return;
            }
            case 7: {
                ((Toggleable)obj).setActive(false);
                return;
            }
            case 8: {
                androidx.media3.ui.DefaultTimeBar.b(((androidx.media3.ui.DefaultTimeBar)obj));
                return;
            }
            case 9: {
                Div2View.a(((Div2View)obj));
                return;
            }
            case 10: {
                DivTransitionHandler.a(((DivTransitionHandler)obj));
                return;
            }
            case 11: {
                DivVisibilityActionTracker.a(((DivVisibilityActionTracker)obj));
                return;
            }
            case 12: {
                DownloadHelper.g(((DownloadHelper)obj));
                return;
            }
            case 13: {
                com.google.android.exoplayer2.offline.DownloadHelper.g(((com.google.android.exoplayer2.offline.DownloadHelper)obj));
                return;
            }
            case 14: {
                // Generates a fresh audio session id, stores it in the state, and posts a
                // BoundTask with id 15 to the state's handler, so the follow-up runs there rather
                // than inline.
                AudioSessionOwner owner = (AudioSessionOwner)obj;
                AudioSessionState state = owner.audioSession;
                Context context = owner.context;
                int sdkInt = DeviceInfo.SDK_INT;
                Integer sessionId = (Integer)(state.audioSessionId = AudioHelper.getAudioManager(context).generateAudioSessionId());
                ((TaskHandler)state.handler).post(new BoundTask(15, state, sessionId));
                return;
            }
            case 15: {
                PendingMessage pendingMessage = (PendingMessage)obj;
                try {
                    synchronized(pendingMessage) {
                    }
                    // finally marks the message processed whether handleMessage returns or throws.
                    try {
                        pendingMessage.target.handleMessage(pendingMessage.type, pendingMessage.payload);
                    }
                    finally {
                        pendingMessage.markAsProcessed(true);
                    }
                }
                catch(ExoPlaybackException exception) {
                    // An ExoPlaybackException is logged with a fixed tag and message, then handed
                    // to throwAsRuntime.
                    StateHolder.logErrorWithThrowable("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", exception);
                    DispatchHelper.throwAsRuntime(exception);
                }
                return;
            }
            case 16: {
                ((FirebaseInstallations)obj).a(false);
                return;
            }
            case 17: {
                ForegroundNotifier notifier = (ForegroundNotifier)obj;
                boolean wasSet = notifier.c;
                // Stays set only while the second flag is clear.
                notifier.c = wasSet && !notifier.d;
                return;
            }
            case 18: {
                Fragment.a(((Fragment)obj));
                return;
            }
            case 19: {
                FragmentManager.c(((FragmentManager)obj));
                return;
            }
            case 20: {
                FullyDrawnReporter.a(((FullyDrawnReporter)obj));
                return;
            }
            case 21: {
                ((Future)obj).cancel(false);
                return;
            }
            case 22: {
                ((GoogleAdvertisingClientInfo)obj).fetchGAIDandTrackingEnabled();
                return;
            }
            case 23: {
                Hf.f(((Hf)obj));
                return;
            }
            case 24: {
                Hf.g(((S8)obj));
                return;
            }
            case 25: {
                Hf.b.b(((Hf.b)obj));
                return;
            }
            case 26: {
                ((SdkStartupHolder)obj).start();
                return;
            }
            case 27: {
                ((HlsSampleStreamWrapper.Callback)obj).onPrepared();
                return;
            }
            case 28: {
                ((androidx.media3.exoplayer.hls.HlsSampleStreamWrapper.Callback)obj).onPrepared();
                return;
            }
            // Reached by id 29 and by any id that no case above handles.
            default: {
                HyBidEndCardView.e(((HyBidEndCardView)obj));
            }
        }
    }

    /**
     * The caller must pair dispatchId with a target of the type that run casts to for that id.
     */
    public TaskRunnable(Object target, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = target;
    }
}
