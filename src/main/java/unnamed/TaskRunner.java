/*
 * Packs one of many deferred jobs into a single Runnable: a numeric task type plus two objects,
 * set once by a constructor and never changed. When run, the type picks a branch (cases 0 to 28,
 * or the default for any other value), and that branch casts target and payload to its own types.
 * Most branches forward both objects to one SDK call. Several Sentry branches do their work
 * inline: installing a shutdown hook, posting an envelope over HTTP, measuring storage, fetching
 * the Choreographer and handing a breadcrumb to native code. Callers must pair each type with
 * matching objects, or run fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.SensorEventListener;
import android.os.StatFs;
import android.view.Choreographer;
import android.webkit.WebView;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.inmobi.media.S2;

import io.sentry.ILogger;
import io.sentry.ShutdownHookIntegration;
import io.sentry.SpotlightIntegration;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.AnrIntegration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.ndk.NativeScope;

import java.io.File;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.functions.Function1;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run; values 0 to 28 have their own case, and every other value,
     * negative ones included, goes to the default case.
     */
    public final int taskType;
    /**
     * Usually the object acted on; its expected type depends on taskType.
     */
    public final Object target;
    /**
     * Usually the argument passed along with target; case 18 passes it first, ahead of target.
     */
    public final Object payload;

    /**
     * Fixes the type to 23 and keeps the two m1 values in order, so run hands them to
     * ActivityLifecycleIntegration.p as target, then payload; the integration argument itself is
     * not stored.
     */
    public TaskRunner(ActivityLifecycleIntegration activityLifecycleIntegration, io.sentry.m1 m1Var, io.sentry.m1 m1Var2) {
        this.taskType = 23;
        this.target = m1Var;
        this.payload = m1Var2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                // Cases 0 to 3 all call static methods on the same tracker class, passing the
                // instance first and a type-specific value second.
                com.my.tracker.obfuscated.e0.r((com.my.tracker.obfuscated.e0) this.target, (com.my.tracker.obfuscated.b3) this.payload);
                return;
            case 1:
                com.my.tracker.obfuscated.e0.f((com.my.tracker.obfuscated.e0) this.target, (String) this.payload);
                return;
            case 2:
                com.my.tracker.obfuscated.e0.F((com.my.tracker.obfuscated.e0) this.target, (com.my.tracker.obfuscated.e0.c) this.payload);
                return;
            case 3:
                com.my.tracker.obfuscated.e0.K((com.my.tracker.obfuscated.e0) this.target, (Boolean) this.payload);
                return;
            case 4:
                yads.eb1.b((yads.eb1) this.target, (yads.e9) this.payload);
                return;
            case 5:
                ((com.zmaticoo.sdk.base.common.download.f) this.target).a((Bitmap) this.payload);
                return;
            case 6:
                EventSource source = (EventSource) this.target;
                Event event = (Event) this.payload;
                SourceListener listener = source.listener;
                // A null listener drops the event silently; otherwise the listener is cast to
                // DelegatingListener and its delegate to EventHandler, so any other type throws
                // ClassCastException.
                if (listener != null) {
                    ((EventHandler) ((DelegatingListener) listener).delegate).onEvent(event);
                    return;
                }
                return;
            case 7:
                com.applovin.impl.f0.b((com.applovin.impl.f0) this.target, (SensorEventListener) this.payload);
                return;
            case 8:
                com.applovin.impl.f4.b((com.applovin.impl.f4) this.target, (String) this.payload);
                return;
            case 9:
                com.applovin.impl.f4.e((com.applovin.impl.f4) this.target, (WebView) this.payload);
                return;
            case 10:
                com.applovin.impl.f6.e((com.applovin.impl.f6) this.target, (MaxErrorImpl) this.payload);
                return;
            case 11:
                com.inmobi.media.fh.a((Function1) this.target, (com.inmobi.media.eh) this.payload);
                return;
            case 12:
                com.zmaticoo.sdk.base.common.g.a((com.zmaticoo.sdk.base.common.e0) this.target, (com.zmaticoo.sdk.base.common.o) this.payload);
                return;
            case 13:
                com.my.target.g6.d((com.my.target.g6) this.target, (com.my.target.tb) this.payload);
                return;
            case 14:
                com.applovin.impl.g8.a((com.applovin.impl.g8) this.target, (WeakReference) this.payload);
                return;
            // The payload string is sent together with the fixed second argument recovery_init.
            case 15:
                ((com.zmaticoo.sdk.base.common.h) this.target).a((String) this.payload, "recovery_init");
                return;
            case 16:
                ((com.zmaticoo.sdk.flow.components.video.template.style.h) this.target).a((String) this.payload);
                return;
            case 17:
                com.applovin.impl.mediation.h.h((com.applovin.impl.mediation.h) this.target, (Runnable) this.payload);
                return;
            case 18:
                // Argument order is swapped here: the payload string comes first and the target
                // second.
                com.mbridge.msdk.setting.i.a((String) this.payload, (com.mbridge.msdk.setting.i) this.target);
                return;
            case 19:
                com.inmobi.media.i3.a((S2) this.target, (com.inmobi.media.i3) this.payload);
                return;
            case 20:
                // Passes the shutdown timeout in milliseconds, read from the target's options, to
                // method j of the payload.
                io.sentry.m4 hub = (io.sentry.m4) this.target;
                ((io.sentry.i1) this.payload).j(hub.getOptions().getShutdownTimeoutMillis());
                return;
            case 21:
                ShutdownHookIntegration shutdownHookIntegration = (ShutdownHookIntegration) this.target;
                io.sentry.t6 hookOptions = (io.sentry.t6) this.payload;
                // Field c is registered through addShutdownHook on field b before anything is
                // logged, so the debug line appears only if registration did not throw.
                shutdownHookIntegration.b.addShutdownHook(shutdownHookIntegration.c);
                hookOptions.getLogger().g(io.sentry.v5.DEBUG, "ShutdownHookIntegration installed.", new Object[0]);
                io.sentry.util.f.a("ShutdownHook");
                return;
            case 22:
                SpotlightIntegration spotlightIntegration = (SpotlightIntegration) this.target;
                io.sentry.e5 envelope = (io.sentry.e5) this.payload;
                try {
                    io.sentry.t6 spotlightOptions = spotlightIntegration.b;
                    // Without options there is no URL or serializer; this exception is caught by
                    // the outer catch and only logged, so the envelope is dropped.
                    if (spotlightOptions == null) {
                        throw new IllegalArgumentException("SentryOptions are required to send envelopes.");
                    }
                    String spotlightConnectionUrl = spotlightOptions.getSpotlightConnectionUrl();
                    // A configured connection URL wins; otherwise one of two built-in stream URLs
                    // is chosen by the flag io.sentry.util.n.a.
                    if (spotlightConnectionUrl == null) {
                        spotlightConnectionUrl = io.sentry.util.n.a ? "http://10.0.2.2:8969/stream" : "http://localhost:8969/stream";
                    } else {
                        spotlightConnectionUrl = spotlightIntegration.b.getSpotlightConnectionUrl();
                    }
                    HttpURLConnection connection = SpotlightIntegration.b(spotlightConnectionUrl);
                    // Resources close in reverse order, so the gzip stream writes its trailer
                    // before the underlying connection stream closes; serialization or write
                    // failures are logged by the inner catch.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        spotlightIntegration.b.getSerializer().b(envelope, gZIPOutputStream);
                    } catch (Throwable error) {
                        spotlightIntegration.c.b(io.sentry.v5.ERROR, "An exception occurred while submitting the envelope to the Sentry server.", error);
                    } finally {
                        // This runs even after a write failure, logging the HTTP response code and
                        // then passing the connection to SpotlightIntegration.a.
                        spotlightIntegration.c.g(io.sentry.v5.DEBUG, "Envelope sent to spotlight: %d", Integer.valueOf(connection.getResponseCode()));
                        SpotlightIntegration.a(connection);
                    }
                } catch (Exception error) {
                    // Catches failures from the missing-options check and from opening the
                    // connection.
                    spotlightIntegration.c.b(io.sentry.v5.ERROR, "An exception occurred while creating the connection to spotlight.", error);
                }
                return;
            case 23:
                ActivityLifecycleIntegration.p((io.sentry.m1) this.target, (io.sentry.m1) this.payload);
                return;
            case 24:
                AnrIntegration anrIntegration = (AnrIntegration) this.target;
                SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) this.payload;
                io.sentry.android.core.a anrLock = AnrIntegration.f_3;
                // The token from anrIntegration.d.g() is closed on both paths: after normal
                // completion, or before rethrowing, in which case any close failure is attached to
                // the original error as suppressed.
                io.sentry.u token = anrIntegration.d.g();
                try {
                    // Method a runs with the options only while field c is false.
                    if (!anrIntegration.c) {
                        anrIntegration.a(sentryAndroidOptions);
                    }
                } catch (Throwable error) {
                    try {
                        token.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                token.close();
                return;
            case 25:
                ((io.sentry.android.core.d0) this.target).b((ILogger) this.payload);
                return;
            case 26:
                // Fills four storage fields of the device info: r and s from the primary external
                // files directory, t and u from a secondary one. Each value is block size times a
                // block count, e.g. 4096-byte blocks times 1,000,000 blocks gives 4,096,000,000
                // bytes; totals use all blocks and free amounts use available blocks.
                io.sentry.android.core.k0 deviceInfoSource = (io.sentry.android.core.k0) this.target;
                io.sentry.protocol.f deviceInfo = (io.sentry.protocol.f) this.payload;
                io.sentry.t6 storageOptions = deviceInfoSource.b;
                Context context = deviceInfoSource.a;
                File externalFilesDir = context.getExternalFilesDir(null);
                // When getExternalFilesDir returns null, r and s are left untouched rather than
                // cleared.
                if (externalFilesDir != null) {
                    StatFs internalStatFs = new StatFs(externalFilesDir.getPath());
                    Long totalInternalBytes = null;
                    // Each of the four measurements has its own try, so a failure sets only that
                    // field to null and the others are still filled.
                    try {
                        long blockSize = internalStatFs.getBlockSizeLong();
                        totalInternalBytes = Long.valueOf(internalStatFs.getBlockCountLong() * blockSize);
                    } catch (Throwable error) {
                        storageOptions.getLogger().b(io.sentry.v5.ERROR, "Error getting total internal storage amount.", error);
                    }
                    deviceInfo.r = totalInternalBytes;
                    Long freeInternalBytes = null;
                    try {
                        long blockSize = internalStatFs.getBlockSizeLong();
                        freeInternalBytes = Long.valueOf(internalStatFs.getAvailableBlocksLong() * blockSize);
                    } catch (Throwable error) {
                        storageOptions.getLogger().b(io.sentry.v5.ERROR, "Error getting unused internal storage amount.", error);
                    }
                    deviceInfo.s = freeInternalBytes;
                }
                StatFs externalStatFs = null;
                try {
                    File[] externalFilesDirs = context.getExternalFilesDirs(null);
                    File file = null;
                    if (externalFilesDirs == null) {
                        storageOptions.getLogger().g(io.sentry.v5.INFO, "Not possible to read getExternalFilesDirs", new Object[0]);
                    } else {
                        // The test is substring containment of the primary path, and a null or
                        // empty primary path disables it, so the first non-null entry is taken.
                        // E.g. with entries /storage/emulated/0/Android/data/app/files and
                        // /storage/SD/Android/data/app/files, and the first as primary, the second
                        // is chosen.
                        String absolutePath = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null;
                        int length = externalFilesDirs.length;
                        // take the first directory that is not inside the primary external files dir
                        for (int i = 0; i < length; i++) {
                            file = externalFilesDirs[i];
                            if (file != null && (absolutePath == null || absolutePath.isEmpty() || !file.getAbsolutePath().contains(absolutePath))) {
                                break;
                            }
                            // Clearing file here means a loop that ends without a match leaves it
                            // null, so no secondary StatFs is created.
                            file = null;
                        }
                    }
                    if (file != null) {
                        externalStatFs = new StatFs(file.getPath());
                    }
                } catch (Throwable error) {
                    // Failures while reading the directories are logged at INFO and leave t and u
                    // untouched.
                    storageOptions.getLogger().g(io.sentry.v5.INFO, "Not possible to read external files directory", new Object[0]);
                }
                if (externalStatFs != null) {
                    Long totalExternalBytes = null;
                    try {
                        long blockSize = externalStatFs.getBlockSizeLong();
                        totalExternalBytes = Long.valueOf(externalStatFs.getBlockCountLong() * blockSize);
                    } catch (Throwable error) {
                        storageOptions.getLogger().b(io.sentry.v5.ERROR, "Error getting total external storage amount.", error);
                    }
                    deviceInfo.t = totalExternalBytes;
                    Long freeExternalBytes = null;
                    try {
                        long blockSize = externalStatFs.getBlockSizeLong();
                        freeExternalBytes = Long.valueOf(externalStatFs.getAvailableBlocksLong() * blockSize);
                    } catch (Throwable error) {
                        storageOptions.getLogger().b(io.sentry.v5.ERROR, "Error getting unused external storage amount.", error);
                    }
                    deviceInfo.u = freeExternalBytes;
                    return;
                }
                return;
            case 27:
                io.sentry.android.core.internal.util.s collector = (io.sentry.android.core.internal.util.s) this.target;
                io.sentry.android.core.l androidLogger = (io.sentry.android.core.l) this.payload;
                try {
                    // Choreographer.getInstance works only on a thread that has a Looper and
                    // throws otherwise; on failure k keeps its prior value and the error is
                    // logged.
                    collector.k = Choreographer.getInstance();
                    return;
                } catch (Throwable error) {
                    androidLogger.b(io.sentry.v5.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", error);
                    return;
                }
            case 28:
                io.sentry.android.ndk.b scopeObserver = (io.sentry.android.ndk.b) this.target;
                io.sentry.g breadcrumb = (io.sentry.g) this.payload;
                io.sentry.t6 breadcrumbOptions = scopeObserver.a;
                io.sentry.v5 level = breadcrumb.j;
                // Lower-cases with Locale.ROOT so the result does not depend on the device locale,
                // e.g. ERROR becomes error; a null level is passed on as null.
                String levelName = level != null ? level.name().toLowerCase(Locale.ROOT) : null;
                String timestamp = io.sentry.p.e(breadcrumb.b());
                String data = null;
                try {
                    ConcurrentHashMap dataMap = breadcrumb.g;
                    // Only a non-empty data map is serialized; an empty map or a serialization
                    // failure sends null data, but the breadcrumb is still added natively.
                    if (!dataMap.isEmpty()) {
                        data = breadcrumbOptions.getSerializer().a(dataMap);
                    }
                } catch (Throwable error) {
                    breadcrumbOptions.getLogger().f(io.sentry.v5.ERROR, error, "Breadcrumb data is not serializable.");
                }
                NativeScope.nativeAddBreadcrumb(levelName, breadcrumb.e, breadcrumb.h, breadcrumb.f, timestamp, data);
                return;
            default:
                // Every type outside 0 to 28 lands here and expects a File target and a replay
                // capture payload; the directory goes to io.sentry.util.c.a before l(-1) is called
                // on the capture.
                File replayDir = (File) this.target;
                io.sentry.android.replay.capture.c replayCapture = (io.sentry.android.replay.capture.e) this.payload;
                io.sentry.util.c.a(replayDir);
                replayCapture.l(-1);
                return;
        }
    }

    /**
     * General constructor; nothing checks that taskType and the two objects match, so a mismatch
     * surfaces only when run casts them.
     */
    public TaskRunner(int taskType, Object target, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }
}
