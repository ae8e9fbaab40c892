/*
 * One class stands in for eight callback interfaces, and kind chooses the behavior of the two
 * methods that branch on it, invoke and release. The other interface methods ignore kind. apply
 * encodes a session event to UTF-8 bytes, fromBundle rebuilds a playback exception, test defers to
 * a DNS cache check, and invokeWithFlags wraps the flags for onEvents. The static methods are
 * one-line wrappers over platform insets, ad-services request, media log session and window APIs,
 * plus a helper that raises FileNotFoundException without declaring it.
 */
package unnamed;

import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest;
import android.graphics.Insets;
import android.media.metrics.LogSessionId;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.firebase.sessions.SessionEvents;
import com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache;
import com.smaato.sdk.core.util.fi.Predicate;

import io.bidmachine.media3.exoplayer.ExoTimeoutException;

import java.io.FileNotFoundException;
import java.time.Instant;
import java.util.Map;

public final class MultiTypeHandler implements DrmSessionManager.DrmSessionReference,
        androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference,
        Transformer, Bundleable.Creator, EventHandler, ValueCallback2,
        ListenerSet.Event, Predicate {

    /**
     * Read by invoke and release; the value fixed at construction picks the branch each of them
     * runs.
     */
    public final int kind;

    public MultiTypeHandler(int kind) {
        this.kind = kind;
    }

    /**
     * owner is dropped, and only kind is kept.
     */
    public MultiTypeHandler(Object owner, int kind) {
        this(kind);
    }

    @Override
    public void invoke(Object target) {
        // Kind 22 reports a playback error that wraps a release timeout, 24 signals the first
        // frame on a MediaSetter, and any other kind signals the first frame on a Player.Listener.
        // The target must match its kind, or a ClassCastException follows.
        switch (kind) {
            case 22:
                ((MediaSetter) target).onPlayerError(new io.bidmachine.media3.exoplayer.ExoPlaybackException(
                        2,
                        new ExoTimeoutException("Player release timed out."),
                        1003));
                break;
            case 24:
                ((MediaSetter) target).onRenderedFirstFrame();
                break;
            default:
                ((Player.Listener) target).onRenderedFirstFrame();
        }
    }

    @Override
    public void release() {
        // Kind 7 releases through the exoplayer2 reference, and every other kind releases through
        // the media3 one.
        switch (kind) {
            case 7:
                DrmSessionManager.DrmSessionReference.a();
                return;
            default:
                androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference.b();
        }
    }

    @Override
    public Object apply(Object input) {
        // The input must be a SessionEvent. It is encoded to a string first, its event type is
        // logged at debug level, and the string is returned as UTF-8 bytes.
        SessionEvent sessionEvent = (SessionEvent) input;
        EventGDTLogger.Companion companion = EventGDTLogger.Companion;
        String message = SessionEvents.INSTANCE.getSESSION_EVENT_ENCODER$com_google_firebase_firebase_sessions().encode(sessionEvent);
        Log.d("FirebaseSessions", "Session Event Type: " + sessionEvent.getEventType().name());
        return message.getBytes(Charsets.UTF_8);
    }

    @Override
    public void invokeWithFlags(Object listener, FlagSet flags) {
        ((MediaSetter) listener).onEvents(new FlagSet2(flags));
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return ExoPlaybackException.a(bundle);
    }

    @Override
    public boolean test(Object input) {
        // The input must be a Map; the result is whatever the cache's own check returns.
        return ExpirationBasedDnsResourceCache.b((Map) input);
    }

    public static int getInsetLeft(Insets insets) {
        // The four inset getters return the raw values held by the platform Insets object.
        return insets.left;
    }

    public static int getInsetTop(Insets insets) {
        return insets.top;
    }

    public static int getInsetRight(Insets insets) {
        return insets.right;
    }

    public static int getInsetBottom(Insets insets) {
        return insets.bottom;
    }

    public static FetchAndJoinCustomAudienceRequest.Builder setActivationTime(FetchAndJoinCustomAudienceRequest.Builder builder, Instant instant) {
        // Both builder wrappers return what the platform setter returns, so calls can be chained.
        return builder.setActivationTime(instant);
    }

    public static FetchAndJoinCustomAudienceRequest.Builder setExpirationTime(FetchAndJoinCustomAudienceRequest.Builder builder, Instant instant) {
        return builder.setExpirationTime(instant);
    }

    public static LogSessionId noLogSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
        // This writes the field directly; the value is expected to be one of the platform's cutout
        // mode constants.
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    public static void throwFileNotFound(Object value, String message) {
        try {
            // The message is message followed by the string form of value. The checked exception
            // is caught at once and rethrown through sneakyThrow, so callers need not declare it.
            throw new FileNotFoundException(new StringBuilder(message).append(value).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With T erased, the cast is unchecked and the original exception propagates unchanged.
        // The return type only lets callers write throw.
        throw (T) thrown;
    }
}
