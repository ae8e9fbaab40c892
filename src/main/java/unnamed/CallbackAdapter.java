/*
 * Adapts one object to many single-method callback interfaces, so a caller can register it
 * wherever one of those listeners is expected. The constructor fixes a type code, a target and an
 * argument. When a callback fires, the method reads type to pick a branch, casts target and
 * argument to the classes that branch expects, and hands them to a helper along with the
 * callback's own parameters. Some callback methods ignore type and always go to one fixed
 * destination. A few branches do the work inline: writing an ANR timestamp file, calling a scope's
 * l() when a span matches, and filling then freezing trace baggage. Every branch casts, so the
 * type chosen at construction must match the objects passed in and the interface through which the
 * adapter is called.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.my.target.p8;
import com.my.target.q8;
import com.my.tracker.obfuscated.p2;
import com.ogury.core.internal.datastore.datastore.OnDataStoreChangeListener;

import io.sentry.ILogger;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.SentryAndroidOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.CountDownLatch;

/**
 * Forwards callbacks of several libraries to the handler selected by {@link #type}.
 */
public final class CallbackAdapter implements com.zmaticoo.sdk.video.exo.util.n, com.zmaticoo.sdk.video.exo.util.m,
        com.zmaticoo.sdk.flow.components.helper.r, com.applovin.impl.s2.a, com.my.target.g3,
        com.mbridge.msdk.config.component.load.downloader.database.c.a, com.my.target.y0.d, io.sentry.g4, io.sentry.j4,
        io.sentry.e4, yads.ou1, com.chartboost.sdk.impl.vj.b, yads.e21, com.my.target.g.a, com.my.tracker.obfuscated.b2,
        OnDataStoreChangeListener, com.my.target.wh.c {
    /**
     * Branch selector read by the switching methods. The values handled are 1 to 5, 7, 9, 11 to
     * 14, 16, 21, 23 and 28; any value a method does not list falls to that method's default
     * branch.
     */
    public final int type;
    /**
     * First object handed on, usually the receiver of the helper call; in provide it holds the
     * String key instead.
     */
    public final Object target;
    /**
     * Second object handed on; its class depends on type, e.g. a CountDownLatch for the download
     * callback or a Context for provide.
     */
    public final Object argument;

    /**
     * Stores the three values without checks; all fields are final, so an adapter keeps one
     * behaviour for its whole lifetime.
     */
    public CallbackAdapter(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Every branch calls the same static d.a with target and value; the cast of argument decides
     * which overload is bound at compile time, so type 1 passes a y1, type 3 a video.y, and any
     * type outside 1 to 5 passes a w1.
     */
    @Override
    public void a(Object value) {
        switch (type) {
            case 1:
                com.zmaticoo.sdk.video.exo.analytics.d.a((com.zmaticoo.sdk.video.exo.analytics.a) target,
                        (com.zmaticoo.sdk.video.exo.y1) argument, (com.zmaticoo.sdk.video.exo.analytics.b) value);
                return;
            case 2:
                com.zmaticoo.sdk.video.exo.analytics.d.a((com.zmaticoo.sdk.video.exo.analytics.a) target,
                        (com.zmaticoo.sdk.video.exo.j1) argument, (com.zmaticoo.sdk.video.exo.analytics.b) value);
                return;
            case 3:
                com.zmaticoo.sdk.video.exo.analytics.d.a((com.zmaticoo.sdk.video.exo.analytics.a) target,
                        (com.zmaticoo.sdk.video.exo.video.y) argument, (com.zmaticoo.sdk.video.exo.analytics.b) value);
                return;
            case 4:
                com.zmaticoo.sdk.video.exo.analytics.d.a((com.zmaticoo.sdk.video.exo.analytics.a) target,
                        (com.zmaticoo.sdk.video.exo.source.o) argument, (com.zmaticoo.sdk.video.exo.analytics.b) value);
                return;
            case 5:
                com.zmaticoo.sdk.video.exo.analytics.d.a((com.zmaticoo.sdk.video.exo.analytics.a) target,
                        (com.zmaticoo.sdk.video.exo.v2) argument, (com.zmaticoo.sdk.video.exo.analytics.b) value);
                return;
            default:
                com.zmaticoo.sdk.video.exo.analytics.d.a((com.zmaticoo.sdk.video.exo.analytics.a) target,
                        (com.zmaticoo.sdk.video.exo.w1) argument, (com.zmaticoo.sdk.video.exo.analytics.b) value);
                return;
        }
    }

    /**
     * Type 9 and the default pass the same receiver, argument and value triple to helpers in
     * different classes; type 16 handles the value inline.
     */
    @Override
    public void accept(Object value) {
        int selector = type;
        Object arg = this.argument;
        Object receiver = target;
        switch (selector) {
            case 9:
                com.my.target.f6.a((com.my.target.f6) receiver, (com.my.target.hb) arg, (com.my.target.ie) value);
                return;
            case 16:
                {
                    // For type 16 the receiver is a Sentry cache, the argument carries Android
                    // options, and the value supplies the timestamp in its field e.
                    io.sentry.cache.a cache = (io.sentry.android.core.cache.a) receiver;
                    io.sentry.t6 options = (SentryAndroidOptions) arg;
                    Object[] logArgs = new Object[1];
                    // The same Long goes into the single log argument and is kept for the file
                    // write, so the logged and stored values are identical.
                    Long timestamp = (Long) (logArgs[0] = ((io.sentry.android.core.y) value).e);
                    ILogger logger = options.getLogger();
                    io.sentry.v5 debugLevel = io.sentry.v5.DEBUG;
                    logger.g(debugLevel, "Writing last reported ANR marker with timestamp %d", logArgs);
                    // The cache directory comes from the cache's own options b_3, not from the
                    // options argument, which here only supplies the logger for the first message.
                    io.sentry.t6 cacheOptions = cache.b_3;
                    String cacheDirPath = cacheOptions.getCacheDirPath();
                    // Without a cache directory nothing is written; only a debug line is logged.
                    if (cacheDirPath == null) {
                        cacheOptions.getLogger().g(debugLevel, "Cache dir path is null, the ANR marker will not be written");
                    } else {
                        // FileOutputStream without append truncates the file, so it always holds
                        // only the latest value, e.g. the text 12345 for a timestamp of 12345.
                        File file = new File(cacheDirPath, "last_anr_report");
                        // Try-with-resources closes the stream even on failure; any Throwable from
                        // opening, writing or flushing is logged as an error instead of reaching
                        // the callback's caller.
                        try (OutputStream stream = new FileOutputStream(file)) {
                            stream.write(String.valueOf(timestamp).getBytes(io.sentry.cache.a.f_3));
                            stream.flush();
                        } catch (Throwable e) {
                            cacheOptions.getLogger().b(io.sentry.v5.ERROR, "Error writing the ANR marker to the disk", e);
                        }
                    }
                    return;
                }
            default:
                com.my.target.p6.a((com.my.target.p6) receiver, (com.my.target.hb) arg, (com.my.target.ie) value);
                return;
        }
    }

    /**
     * In every branch scope.l() runs only when the reported span is the very same instance
     * (reference comparison), so an equal but distinct span has no effect.
     */
    @Override
    public void b(io.sentry.o1 span) {
        int selector = type;
        Object arg = this.argument;
        Object receiver = target;
        switch (selector) {
            case 12:
                {
                    // Types 12 and 13 compare against the target stored at construction, cast to
                    // different classes.
                    io.sentry.d7 expected = (io.sentry.d7) receiver;
                    io.sentry.d1 scope = (io.sentry.d1) arg;
                    if (span == expected) {
                        scope.l();
                    }
                    return;
                }
            case 13:
                {
                    io.sentry.o1 expected = (io.sentry.o1) receiver;
                    io.sentry.d1 scope = (io.sentry.d1) arg;
                    if (span == expected) {
                        scope.l();
                    }
                    return;
                }
            default:
                {
                    // The default branch reads the listener's field f at callback time, so it
                    // compares against the span the listener holds now, not one captured when the
                    // adapter was made.
                    io.sentry.android.core.internal.gestures.f gestureListener = (io.sentry.android.core.internal.gestures.f) receiver;
                    io.sentry.d1 scope = (io.sentry.d1) arg;
                    if (span == gestureListener.f) {
                        scope.l();
                    }
                    return;
                }
        }
    }

    /**
     * Ignores type; the String argument and the callback's string are passed together with the
     * target.
     */
    public void call(String str) {
        yads.iu1.a((yads.iu1) target, (String) argument, str);
    }

    /**
     * Both branches give scope.A a new object bundling the receiver, this scope and the span from
     * argument; type 14 builds it with android.core.e, any other type with y4.
     */
    @Override
    public void d(io.sentry.d1 scope) {
        int selector = type;
        Object arg = this.argument;
        Object receiver = target;
        switch (selector) {
            case 14:
                {
                    ActivityLifecycleIntegration integration = (ActivityLifecycleIntegration) receiver;
                    io.sentry.o1 span = (io.sentry.o1) arg;
                    scope.A(new io.sentry.android.core.e(integration, scope, span));
                    return;
                }
            default:
                {
                    io.sentry.android.core.internal.gestures.f gestureListener = (io.sentry.android.core.internal.gestures.f) receiver;
                    io.sentry.o1 span = (io.sentry.o1) arg;
                    scope.A(new io.sentry.y4(gestureListener, scope, span));
                    return;
                }
        }
    }

    /**
     * Ignores type and passes the changed value on with target and argument.
     */
    @Override
    public void onDataStoreChanged(String value) {
        com.ogury.ad.internal.p9.a((com.ogury.ad.internal.p9) target, (com.ogury.ad.internal.pe) argument, value);
    }

    /**
     * Type 23 and the default hand the same pair of objects to helpers in different classes.
     */
    @Override
    public void b() {
        int selector = type;
        Object arg = this.argument;
        Object receiver = target;
        switch (selector) {
            case 23:
                com.my.target.na.a((com.my.target.na) receiver, (com.my.target.b) arg);
                return;
            default:
                com.my.target.o9.b((com.my.target.o9) receiver, (com.my.target.b) arg);
                return;
        }
    }

    /**
     * Type 28 casts the receiver to p5.a for q8.k, while the default casts the receiver itself to
     * q8; a type that does not match the target's class fails with a ClassCastException.
     */
    @Override
    public void onSuccess() {
        int selector = type;
        Object arg = this.argument;
        Object receiver = target;
        switch (selector) {
            case 7:
                ((com.zmaticoo.sdk.base.common.d0) receiver).h((com.zmaticoo.sdk.flow.context.a) arg);
                return;
            case 11:
                com.my.target.gk.a((com.my.target.gk) receiver, (String) arg);
                return;
            case 21:
                com.chartboost.sdk.impl.k0.a((com.chartboost.sdk.impl.k0) receiver, (com.chartboost.sdk.impl.r2) arg);
                return;
            case 28:
                q8.k((com.my.target.p5.a) receiver, (p8) arg);
                return;
            default:
                q8.m((q8) receiver, (com.my.target.b) arg);
                return;
        }
    }

    /**
     * Ignores type; the drawable is passed on with target and argument.
     */
    @Override
    public void a(Drawable drawable) {
        yads.l31.a((yads.l31) target, (yads.d31) argument, drawable);
    }

    @Override
    public void a(com.applovin.impl.j2 j2, com.applovin.impl.r2 r2) {
        com.applovin.impl.d7.a((com.applovin.impl.d7) target, (com.applovin.impl.sdk.k) argument, j2, r2);
    }

    /**
     * Ignores type; the CountDownLatch held in argument is passed to the helper together with the
     * record.
     */
    @Override
    public void a(com.mbridge.msdk.config.component.load.downloader.database.b bVar) {
        com.mbridge.msdk.config.component.load.downloader.core.g.a((com.mbridge.msdk.config.component.load.downloader.core.g) target,
                (CountDownLatch) argument, bVar);
    }

    /**
     * Reverses the usual roles: target holds the key and argument the Context, and the result is
     * whatever p2.f returns for that pair.
     */
    @Override
    public Object provide() {
        String key = (String) target;
        return p2.f((Context) argument, key);
    }

    /**
     * Calls an instance method on target rather than a static helper, passing argument as c2 plus
     * the event value and the flags.
     */
    @Override
    public void a(Object value, com.zmaticoo.sdk.video.exo.util.j flags) {
        ((com.zmaticoo.sdk.video.exo.analytics.d) target)
                .a((com.zmaticoo.sdk.video.exo.c2) argument, (com.zmaticoo.sdk.video.exo.analytics.b) value, flags);
    }

    @Override
    public void a(io.sentry.y3 propagationContext) {
        io.sentry.d1 scope = (io.sentry.d1) target;
        io.sentry.t6 options = (io.sentry.t6) this.argument;
        io.sentry.e baggage = propagationContext.c;
        // Fill the still mutable baggage from the scope and options, then freeze it
        if (baggage.e) {
            io.sentry.y3 scopeContext = scope.x();
            io.sentry.protocol.v replayId = scope.n();
            // The trace id comes from scope.x(), the scope's current context, not from
            // propagationContext, whose only use here is its baggage object.
            baggage.b("sentry-trace_id", scopeContext.a.toString());
            // Public key from the parsed DSN, release and environment from options, each written
            // as returned.
            baggage.b("sentry-public_key", options.retrieveParsedDsn().b);
            baggage.b("sentry-release", options.getRelease());
            baggage.b("sentry-environment", options.getEnvironment());
            // A replay id entry is added only when the scope's id differs from the constant v.c.
            if (!io.sentry.protocol.v.c.equals(replayId)) {
                baggage.b("sentry-replay_id", replayId.toString());
            }
            // Transaction and sampled are written with null values, and field c is cleared between
            // them while flag e is still set.
            baggage.b("sentry-transaction", null);
            if (baggage.e) {
                baggage.c = null;
            }
            baggage.b("sentry-sampled", null);
            // Clearing e freezes the baggage, so any later call carrying the same baggage skips
            // the whole block.
            baggage.e = false;
        }
    }
}
