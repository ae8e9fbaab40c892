/*
 * A general-purpose callback that carries an int kind and two untyped values. Each interface
 * method casts first and second, and any listener argument, to the types its branch needs, then
 * forwards them to a static helper or does the work inline. get(), invoke(Object) and then(Task)
 * pick their branch by kind; the other methods ignore it. A caller must therefore pair each kind
 * with values of exactly the types that branch casts to. then(Task) holds the real logic: it
 * records remote-config fetch status in shared preferences and handles the outcome of a realtime
 * config connection.
 */
package unnamed;

import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.explorestack.protobuf.MessageOrBuilder;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.ConfigSharedPrefsClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.mobilefuse.sdk.AdController;
import com.mobilefuse.sdk.fullscreen.BaseContentController;

import io.bidmachine.AdRequest;
import io.bidmachine.AdResponse;
import io.bidmachine.AdResponseAdProcessCallback;
import io.bidmachine.ApiRequest;
import io.bidmachine.BidMachine;
import io.bidmachine.BidMachineAd;
import io.bidmachine.NetworkConfig;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.Deferred;

public final class ActionRunner implements PositionProvider, AdController.FullscreenAdBridge, WriteFailureHandler, Continuation, CallbackToFutureAdapter.Resolver, ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event, ListenerSet.IterationFinishedEvent, com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent, EventHandler {
    /**
     * Selects the branch in get(), invoke(Object) and then(Task); a value with no matching case
     * falls to that switch's default.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public ActionRunner(int kind, Object first, Object second) { this.kind = kind;
        this.first = first;
        this.second = second; }

    /**
     * Note the argument order: second, then a String first, then kind, matching the get() branches
     * that cast first to String.
     */
    public ActionRunner(Object second, String first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

  /**
   * first must be a Deferred; it, second and the completer go to CoroutineAdapterKt.a, and
   * whatever that returns is returned to CallbackToFutureAdapter unchanged.
   */
  @Override
  public Object attachCompleter(CallbackToFutureAdapter.Completer paramCompleter) { return CoroutineAdapterKt.a((Deferred)first, second, paramCompleter); }

  /**
   * first is the ListenerHost whose eventInfo is bundled with the flags, and second is the session
   * passed along; the listener must also be a SessionState2, or the cast below fails.
   */
  @Override
  public void onEvent(Object paramObject, SparseBooleanArrayWrapper paramSparseBooleanArrayWrapper) {
    ListenerHost host = (ListenerHost) first;
    PlayerSession session = (PlayerSession) second;
    PlaybackListener listener = (PlaybackListener) paramObject;
    DispatchHolder holder = new DispatchHolder(paramSparseBooleanArrayWrapper, host.eventInfo);
    ((SessionState2) listener).dispatchEvents(session, holder);
  }

  /**
   * Kind 0 formats a log line, and kinds 1-6 and 8 call static helpers with first and second cast
   * as shown; kind 7 has no case, so like any other unlisted kind it reaches the default branch.
   */
  @Override
  public Object get() {
    switch (kind) {
    // Example: first "Auth" gives "[Auth] " followed by ByteUtil's log text for the message held
    // in second.
    case 0:
    	return String.format("[%s] %s", (String)first, ByteUtil.toLogString((MessageOrBuilder)second));
    case 1:
    	return AdRequest.l((NetworkConfig)second, (String)first);
    case 2:
    	return AdRequest.a((String)first, (Double)second);
    case 3:
    	return AdResponseAdProcessCallback.g((AdResponseListener)first, (AdProcessFailure)second);
    case 4:
    	return AdResponseAdProcessCallback.l((AdResponseListener)first, (AdResponse)second);
    case 5:
    	return AdResponseAdProcessCallback.i((AdResponseAdProcessCallback)first, (AdResponse)second);
    case 6:
    	return ApiRequest.a((Throwable)first, (URLConnection)second);
    case 8:
    	return BidMachine.f((String)first, (List)second);
    default:
    	return BidMachineAd.f((BidMachineAd)second, (String)first);
    }
  }
  
  /**
   * Media3 iteration-finished callback: it ignores kind and always forwards the collector in
   * first, the player in second, the listener and the flags.
   */
  @Override
  public void invoke(Object paramObject, FlagSet paramFlagSet) {
    DefaultAnalyticsCollector.G((DefaultAnalyticsCollector)first, (Player)second, (AnalyticsListener)paramObject, paramFlagSet);
  }
  
  /**
   * Same forwarding as above for the exoplayer2 ListenerSet types; the two overloads coexist
   * because their FlagSet parameter types differ.
   */
  @Override
  public void invoke(Object paramObject, com.google.android.exoplayer2.util.FlagSet paramFlagSet) {
    Object object1 = second;
    com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.V((com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector)first, (com.google.android.exoplayer2.Player)object1, (com.google.android.exoplayer2.analytics.AnalyticsListener)paramObject, paramFlagSet);
  }
  
  /**
   * Per-listener event delivery by kind: first is always an event time and second the event
   * payload, and each branch picks the media3 or exoplayer2 collector helper, which take different
   * EventTime and listener types.
   */
  @Override
  public void invoke(Object paramObject) {
    switch (kind) {
        case 15:
          DefaultAnalyticsCollector.U((AnalyticsListener.EventTime)first, (PlaybackParameters)second, (AnalyticsListener)paramObject);
          return;
        case 16:
          com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.U((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime)first, (AudioAttributes)second, (com.google.android.exoplayer2.analytics.AnalyticsListener)paramObject);
          return;
        case 17:
          DefaultAnalyticsCollector.j0((AnalyticsListener.EventTime)first, (Player.Commands)second, (AnalyticsListener)paramObject);
          return;
        case 18:
          com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.Y((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime)first, (com.google.android.exoplayer2.PlaybackParameters)second, (com.google.android.exoplayer2.analytics.AnalyticsListener)paramObject);
          return;
        case 20:
          DefaultAnalyticsCollector.l0((AnalyticsListener.EventTime)first, (androidx.media3.common.AudioAttributes)second, (AnalyticsListener)paramObject);
          return;
        case 22:
          DefaultAnalyticsCollector.e0((AnalyticsListener.EventTime)first, (Metadata)second, (AnalyticsListener)paramObject);
          return;
        case 23:
          DefaultAnalyticsCollector.h0((AnalyticsListener.EventTime)first, (Tracks)second, (AnalyticsListener)paramObject);
          return;
        case 25:
          com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.d0((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime)first, (CueGroup)second, (com.google.android.exoplayer2.analytics.AnalyticsListener)paramObject);
          return;
        case 26:
          com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.C((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime)first, (com.google.android.exoplayer2.Player.Commands)second, (com.google.android.exoplayer2.analytics.AnalyticsListener)paramObject);
          return;
        case 27:
          DefaultAnalyticsCollector.Y((AnalyticsListener.EventTime)first, (List)second, (AnalyticsListener)paramObject);
          return;
        case 28:
          com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.i0((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime)first, (TrackSelectionParameters)second, (com.google.android.exoplayer2.analytics.AnalyticsListener)paramObject);
          return;
        // Kinds 19, 21, 24 and any value outside 15-28 land here and treat second as a media3
        // DeviceInfo.
        default:
          DefaultAnalyticsCollector.c0((AnalyticsListener.EventTime)first, (DeviceInfo)second, (AnalyticsListener)paramObject);
          return;
      } 
  }
  
  /**
   * Kind 11 delegates to the fetch handler with a zero value and the map in second; kind 12
   * records the fetch outcome and returns the same task; any other kind finishes a realtime
   * connection attempt. Any Throwable escaping a branch is rethrown unchanged.
   */
  @Override
  public Object then(Task paramTask) {
    try {
      int kind = this.kind;
      // Starts as retryable; only the realtime branch clears it, when client.e is set or
      // ConfigRealtimeHttpClient.c rejects a known status code.
      int retryable = 1;
      switch (kind) {
        case 11:
          return ((ConfigFetchHandler) first).b(paramTask, 0L, (HashMap) second);
        case 12:
          {
            ConfigFetchHandler handler = (ConfigFetchHandler) first;
            Date fetchTime = (Date) second;
            // Status -1 together with the fetch time marks success; this write, like each one
            // below, happens while holding prefs.b.
            if (paramTask.isSuccessful()) {
              ConfigSharedPrefsClient prefs = handler.h;
              synchronized (prefs.b) {
                prefs.a.edit().putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
              }
            } else {
              // A failed task with no exception writes nothing; a throttled failure stores 2, and
              // any other failure stores 1.
              Exception exception = paramTask.getException();
              if (exception != null) {
                boolean throttled = exception instanceof FirebaseRemoteConfigFetchThrottledException;
                ConfigSharedPrefsClient prefs = handler.h;
                if (throttled) {
                  synchronized (prefs.b) {
                    prefs.a.edit().putInt("last_fetch_status", 2).apply();
                  }
                } else {
                  synchronized (prefs.b) {
                    prefs.a.edit().putInt("last_fetch_status", 1).apply();
                  }
                }
              }
            }
            // The task is returned unchanged, so a continuation chained after this one sees the
            // original result or failure.
            return paramTask;
          }
        default:
          {
            ConfigRealtimeHttpClient client = (ConfigRealtimeHttpClient) first;
            Task connectionTask = (Task) second;
            int[] backoffCodes = ConfigRealtimeHttpClient.s;
            Clock clock = client.p;
            InputStream inputStream = null;
            InputStream openedStream = null;
            InputStream errorStream = null;
            Integer statusCode = null;
            FirebaseRemoteConfigServerException serverException;
            int responseCode;
            // The labelled blocks give three exits. Normal completion jumps past both to the
            // cleanup after connected. An IOException falls through to the retry handling inside
            // failed. Any other Throwable breaks out of failed to cleanup that rethrows it.
            connected: {
              Throwable failure;
              failed: {
                IOException ioException;
                try {
                  try {
                    openedStream = null;
                    errorStream = null;
                    statusCode = null;
                    // A failed connection task is turned into an IOException so that it takes the
                    // same retry path as a read failure.
                    if (!connectionTask.isSuccessful()) {
                      throw new IOException(connectionTask.getException());
                    }
                    // client.f is set before any stream is read, so the later 403 handling can
                    // read its error stream even if getInputStream throws.
                    openedStream = (client.f = (HttpURLConnection) connectionTask.getResult()).getInputStream();
                    inputStream = openedStream;
                    errorStream = client.f.getErrorStream();
                    responseCode = client.f.getResponseCode();
                    statusCode = responseCode;
                    // Only HTTP 200 sets client.c to 8 and starts listening for notifications;
                    // other codes go straight to cleanup with their status recorded.
                    if (responseCode == 200) {
                      synchronized (client) {
                        client.c = 8;
                      }
                      client.q.c(0, ConfigSharedPrefsClient.g);
                      (client.g = client.startAutoFetch(client.f)).listenForNotifications();
                    }
                    break connected;
                  } catch (IOException caught) {
                    ioException = caught;
                  }
                } catch (Throwable caught) {
                  failure = caught;
                  break failed;
                }
                // Keeps the stream opened before the failure, if there is one, so that the close
                // below releases it.
                inputStream = openedStream;
                try {
                  // With client.e set, client.c is set to 8 and nothing is logged; otherwise the
                  // exception is logged, and retry handling follows in both cases.
                  if (client.e) {
                    synchronized (client) {
                      client.c = 8;
                    }
                  } else {
                    Log.d("FirebaseRemoteConfig",
                        "Exception connecting to real-time RC backend. Retrying the connection...",
                        ioException);
                  }
                } catch (Throwable caught) {
                  failure = caught;
                  break failed;
                }
                client.closeRealtimeHttpConnection(inputStream, errorStream);
                synchronized (client) {
                  client.b = false;
                }
                // Example: an IOException before any response leaves statusCode null, so retryable
                // stays 1 unless client.e is set; the current time is then passed to client.g and
                // the connection is retried after backoff.
                if (client.e || statusCode != null && !ConfigRealtimeHttpClient.c(statusCode)) {
                  retryable = 0;
                }
                if (retryable != 0) {
                  client.g(new Date(clock.currentTimeMillis()));
                }
                // Only a known non-200 status that is not retryable is reported through client.f.
                // A 403 takes its message from the error stream; other codes get the default text
                // with the code filled in.
                if (retryable == 0 && statusCode != null && statusCode.intValue() != 200) {
                  String defaultMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                      statusCode);
                  String message = statusCode.intValue() == 403
                      ? ConfigRealtimeHttpClient.e(client.f.getErrorStream()) : defaultMessage;
                  serverException = new FirebaseRemoteConfigServerException(statusCode.intValue(), message,
                      FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR);
                  client.f(serverException);
                  client.f = null;
                  client.g = null;
                  return Tasks.forResult(null);
                }
                // Reached when retrying is allowed or when no status code is known.
                client.retryHttpConnectionWhenBackoffEnds();
                client.f = null;
                client.g = null;
                return Tasks.forResult(null);
              }
              // An unexpected Throwable gets the same cleanup and the same report-or-retry choice,
              // and the original throwable is then rethrown.
              client.closeRealtimeHttpConnection(inputStream, errorStream);
              synchronized (client) {
                client.b = false;
              }
              if (client.e || statusCode != null && !ConfigRealtimeHttpClient.c(statusCode)) {
                retryable = 0;
              }
              if (retryable != 0) {
                client.g(new Date(clock.currentTimeMillis()));
              }
              if (retryable == 0 && statusCode.intValue() != 200) {
                String defaultMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                    statusCode);
                String message = statusCode.intValue() == 403 ? ConfigRealtimeHttpClient.e(client.f.getErrorStream())
                    : defaultMessage;
                client.f(new FirebaseRemoteConfigServerException(statusCode.intValue(), message,
                    FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR));
              } else {
                client.retryHttpConnectionWhenBackoffEnds();
              }
              throw failure;
            }
            // Normal completion: responseCode is always assigned on this path, so no null check is
            // needed.
            client.closeRealtimeHttpConnection(openedStream, errorStream);
            synchronized (client) {
              client.b = false;
            }
            if (client.e || !ConfigRealtimeHttpClient.c(responseCode)) {
              retryable = 0;
            }
            if (retryable != 0) {
              client.g(new Date(clock.currentTimeMillis()));
            }
            // A 200 response always schedules a new connection, whether or not it counts as
            // retryable; only a rejected non-200 code is reported instead.
            if (retryable != 0 || responseCode == 200) {
              client.retryHttpConnectionWhenBackoffEnds();
            } else {
              String defaultMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                  statusCode);
              String message = responseCode == 403 ? ConfigRealtimeHttpClient.e(client.f.getErrorStream()) : defaultMessage;
              serverException = new FirebaseRemoteConfigServerException(responseCode, message,
                  FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR);
              client.f(serverException);
            }
            // Both client.f and client.g are cleared after each outcome of this path.
            client.f = null;
            client.g = null;
            return Tasks.forResult(null);
          }
      }
    } catch (Throwable thrown) {
      // The caught throwable, checked or not, leaves then() as is rather than wrapped.
      throw rethrow(thrown);
    }
  }


	/**
	 * Ignores kind; first must be the content controller and second its listener, and both are
	 * passed to BaseContentController.a.
	 */
	@Override
	public final void onAdClosed() {
		BaseContentController.a((BaseContentController) first,(BaseContentController.ContentListener) second);
		
	}

	/**
	 * Stores the response held in second into the cache client's d field; it does no other work
	 * and takes no lock.
	 */
	@Override
	public void run() {
		((CampaignCacheClient) first).d = (FetchEligibleCampaignsResponse) second;
		
	}
	
	// rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(final Throwable x) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is and the
        // RuntimeException return type is never produced.
        throw (T)x;
    }
}
