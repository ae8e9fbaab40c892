/*
 * Defers one callback as a Runnable: it carries a target, a payload and a timestamp, and kind
 * selects which call run makes with them. Each branch casts target and payload to the types that
 * branch expects, so a mismatched kind fails with ClassCastException when run executes, not at
 * construction. Most branches only forward the three values. Kinds 0, 8 and 9 do their work here:
 * an event plus a listener notice, an orientation breadcrumb, and pruning and renumbering a list
 * of segments.
 */
package unnamed

import android.content.res.Configuration

import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.ironsource.Za
import com.my.tracker.ads.AdEvent
import com.my.tracker.miniapps.MiniAppEvent
import com.unity3d.mediation.LevelPlayAdError

import io.sentry.android.core.AppComponentsBreadcrumbsIntegration

import java.util.Locale

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref.BooleanRef

class DispatchRunnable5(
    val target: Any?,
    val payload: Any?,
    val timestamp: Long,
    val kind: Int
    ) : Runnable {
    /**
     * Fixes kind at 12. No branch lists 12, so these instances always take the else branch.
     */
    constructor(timestamp: Long, target: yads.ct1, payload: yads.dt1) : this(target, payload, timestamp, 12)

    /**
     * Takes the same values in a different parameter order and stores them exactly as the primary
     * constructor does.
     */
    constructor(target: Any?, timestamp: Long, payload: Any?, kind: Int) : this(target, payload, timestamp, kind)

    override fun run() {
        when (this.kind) {
            0 -> {
                val listener = (this.target as ListenerHolder).listener as PlayerListener
                val platformLevel = PlatformInfo.level
                val session: Session = listener.session
                val state: SessionState = session.state
                val eventTime = state.currentEventTime()
                // Event id 26 is always sent with the payload and timestamp. The listener call
                // below is added only when the payload is the session's current output.
                state.send(eventTime, 26, FirstFrameEvent(eventTime, this.payload, this.timestamp))
                if (session.currentOutput === this.payload) {
                    session.listeners.sendEvent(26, ListenerCall(24))
                }
            }
            1 -> {
                VideoRendererEventListener.EventDispatcher.d(
                    this.target as VideoRendererEventListener.EventDispatcher,
                    this.payload,
                    this.timestamp)
            }
            2 -> {
                androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.j(
                    this.target as androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher,
                    this.payload,
                    this.timestamp)
            }
            3 -> {
                Za.g(this.target as Za, this.timestamp, this.payload as LevelPlayAdError)
            }
            4 -> {
                com.my.tracker.obfuscated.e0.I(this.target as com.my.tracker.obfuscated.e0, this.payload as MiniAppEvent, this.timestamp)
            }
            5 -> {
                com.my.tracker.obfuscated.e0.n(this.target as com.my.tracker.obfuscated.e0, this.payload as String, this.timestamp)
            }
            6 -> {
                com.my.tracker.obfuscated.e0.J(this.target as com.my.tracker.obfuscated.e0, this.payload as AdEvent, this.timestamp)
            }
            7 -> {
                com.applovin.impl.i5.a(this.target as com.applovin.impl.i5, this.payload as Thread, this.timestamp)
            }
            8 -> {
                val integration = this.target as AppComponentsBreadcrumbsIntegration
                val configuration = this.payload as Configuration
                val defaultHint = AppComponentsBreadcrumbsIntegration.f_3
                // With no integration.c, nothing is recorded at all.
                if (integration.c != null) {
                    var deviceOrientation: io.sentry.protocol.e? = null
                    val orientation = integration.b.resources.configuration.orientation
                    // Android reports 1 for portrait and 2 for landscape. Any other value leaves
                    // deviceOrientation null, so the position becomes "undefined".
                    if (orientation != 1) {
                        if (orientation == 2) {
                            deviceOrientation = io.sentry.protocol.e.LANDSCAPE
                        }
                    } else {
                        deviceOrientation = io.sentry.protocol.e.PORTRAIT
                    }
                    // Lowercasing with Locale.ROOT keeps the value independent of the device
                    // locale; LANDSCAPE becomes "landscape".
                    val position = deviceOrientation?.name?.lowercase(Locale.ROOT) ?: "undefined"
                    val breadcrumb = io.sentry.g(this.timestamp)
                    breadcrumb.f = "navigation"
                    breadcrumb.h = "device.orientation"
                    breadcrumb.c(position, "position")
                    breadcrumb.j = io.sentry.v5.INFO
                    val hint = io.sentry.m0()
                    // The orientation comes from integration.b's current resources, while the
                    // payload Configuration is only attached to the hint under
                    // "android:configuration".
                    hint.d("android:configuration", configuration)
                    integration.c.a(breadcrumb, hint)
                }
            }
            9 -> {
                val capture = this.target as io.sentry.android.replay.capture.e
                val callback = this.payload as FileCallback
                val cache = capture.h
                // The callback runs only when capture.h is non-null. The pruning below still runs
                // when it is null, with rotated then also null.
                if (cache != null) {
                    callback.invoke(cache, this.timestamp)
                }

                // The cutoff is the current time minus a configured duration.
                val cutoff = capture.t.currentTimeMillis - capture.r.sessionReplay.g
                val rotated: String? = capture.h?.q(cutoff)

                capture.l.setValue(capture, io.sentry.android.replay.capture.c.q[2], rotated)
                val segments = capture.v_3
                val ref = BooleanRef()
                val predicate = io.sentry.android.replay.h(cutoff, capture, ref, 1)
                // The predicate gets cutoff, capture and ref, so it can record in ref whether
                // anything was removed.
                CollectionEdits.removeWhere(segments, predicate)
                // Renumbering happens only when ref was set. Survivors then get contiguous
                // indexes: if segments 0 and 1 are removed from five, the old 2, 3 and 4 become 0,
                // 1 and 2.
                if (ref.b) {
                    segments.forEachIndexed { index, item ->
                        val segment = item as io.sentry.android.replay.capture.h
                        segment.a.u = index
                        val events = segment.b.c
                        if (events != null) {
                            for (event in events as List<io.sentry.rrweb.b>) {
                                // Only events of type io.sentry.rrweb.m carry the index, so other
                                // event types are left unchanged.
                                if (event is io.sentry.rrweb.m) {
                                    event.e = index
                                }
                            }
                        }
                    }
                }
            }
            10 -> {
                val tv = this.target as yads.kg3
                val rec = this.payload
                val ts = this.timestamp
                tv.a(rec, ts)
            }
            11 -> (this.target as com.zmaticoo.sdk.video.exo.video.w).a(this.payload, this.timestamp)
            else -> yads.wp0.a(this.timestamp,
                this.target as Function0<*>,
                this.payload as Function0<*>)
        }
    }
}
