/*
 * Runs one of thirty suspend blocks, chosen by caseIndex, covering consent loading and form
 * display, metric recording, session storage, bid token fetching, and MRAID, VAST, template web
 * view and media cache flows. Each block casts firstArg, secondArg and sometimes the invocation
 * receiver to the types it expects. Nothing checks that the arguments match the index, so a caller
 * pairing an index with the wrong argument types gets a ClassCastException when the object is
 * invoked. Some blocks build further instances of this class and use them as collectors: case 11
 * drives case 10, case 28 drives case 27, and case 25 builds case 13.
 */
package com.appodeal.ads.utils.session

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.appodeal.ads.c5
import com.appodeal.ads.m1
import com.appodeal.ads.q1
import com.appodeal.consent.ConsentInfoUpdateCallback
import com.appodeal.consent.ConsentManager
import com.appodeal.consent.ConsentManagerError
import com.appodeal.consent.ConsentUpdateRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.a0
import com.moloco.sdk.internal.publisher.i0
import com.moloco.sdk.internal.publisher.k0
import com.moloco.sdk.internal.services.bidtoken.x
import com.moloco.sdk.internal.z
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.h0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.u
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.w
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.v
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import unnamed.FlowStage
import unnamed.SuspendBlock

/**
 * Suspend blocks shared by session, consent, metrics and ad renderer code.
 * [caseIndex] selects the block; [firstArg] and [secondArg] carry the values it works on.
 */
class h(
    private val firstArg: Any?,
    private val secondArg: Any?,
    completion: Continuation<*>?,
    val caseIndex: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves firstArg null, for blocks that read only secondArg and the receiver; cases 10, 13 and
     * 27 are built this way in this file.
     */
    constructor(caseIndex: Int, secondArg: Any?, completion: Continuation<*>?) : this(null, secondArg, completion, caseIndex)

    /**
     * The receiver is the value passed when this object runs as a suspend lambda; only cases 0,
     * 10, 11, 13, 14, 15, 24 and 27 read it.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        // Most blocks return Unit; case 2 returns the value its continuation is resumed with, and
        // case 25 returns the first accepted media item or null.
        return when (caseIndex) {
            0 -> {
                val scope = receiver as CoroutineScope
                val session = secondArg as j
                // collectLatest cancels the running g block whenever session.j emits again, so
                // only the newest value's work can finish.
                session.j.collectLatest(g(scope, session, null))
                Unit
            }
            1 -> {
                val callback = secondArg as ConsentInfoUpdateCallback
                // a returns a Result, so both outcomes are handled below without throwing; the
                // load uses the current privacy preferences.
                val result = ConsentManager.loadConsentInfo.a(
                    firstArg as ConsentUpdateRequestParameters,
                    ConsentManager.privacyPreferences
                )
                // Throwables that are not ConsentManagerError are wrapped in InternalError with
                // the original message and cause, so onFailed always receives a
                // ConsentManagerError.
                result.exceptionOrNull()?.let { error ->
                    error.printStackTrace()
                    callback.onFailed(
                        error as? ConsentManagerError ?: ConsentManagerError.InternalError(error.message, error)
                    )
                }
                // The information is stored on ConsentManager before onUpdated runs, so code in
                // that callback already sees the new value.
                result.onSuccess { information ->
                    ConsentManager.consentInformation = information
                    callback.onUpdated()
                }
                Unit
            }
            // Turns the callback API into a suspend call: the block stays suspended until one of
            // the two listeners, both given the continuation, resumes it.
            2 -> suspendCancellableCoroutine<Any?> { continuation ->
                UserMessagingPlatform.loadConsentForm(
                    firstArg as Context,
                    m1(18, secondArg as com.appodeal.consent.ump.d, continuation),
                    com.appodeal.ads.regulator.usecases.b(continuation)
                )
            }
            3 -> {
                val recorder = firstArg as com.appodeal.ads.o
                val event = secondArg as com.moloco.sdk.acm.e
                // The event's a values are mapped through G before recording; this passes 2 where
                // the timer case passes 1.
                recorder.f(
                    event.b,
                    2,
                    event.c,
                    event.a.map { com.appodeal.ads.adapters.iab.mraid.unified.c.G(it) }
                )
                Unit
            }
            4 -> {
                val timer = firstArg as com.moloco.sdk.acm.i
                val recorder = secondArg as com.appodeal.ads.o
                val name = timer.d
                // Only strictly positive durations keep the plain name; a timer named "load" with
                // b equal to 0 is recorded as "negative_time_load".
                if (timer.b > 0L) {
                    recorder.f(
                        name,
                        1,
                        timer.b,
                        timer.c.map { com.appodeal.ads.adapters.iab.mraid.unified.c.G(it) }
                    )
                } else {
                    recorder.f(
                        "negative_time_" + name,
                        1,
                        timer.b,
                        timer.c.map { com.appodeal.ads.adapters.iab.mraid.unified.c.G(it) }
                    )
                }
                Unit
            }
            5 -> {
                val session = firstArg as com.moloco.sdk.internal.ilrd.j
                // Copies four session values into a new i, which is then serialized with its
                // generated serializer so the stored text is JSON.
                val stored = com.moloco.sdk.internal.ilrd.i(session.c(), session.b(), session.f, session.d)
                val json = Json.encodeToString(com.moloco.sdk.internal.ilrd.i.serializer(), stored)
                MolocoLogger.info("IlrdEventsRepository", "Storing current session: " + json)
                (secondArg as com.moloco.sdk.internal.ilrd.e).m.b("ilrd_session_store", json)
                Unit
            }
            6 -> {
                // c5.d must hold a String; the task then runs inside this coroutine, so its
                // exceptions and cancellation reach this invocation's caller.
                MolocoLogger.info("IlrdScheduler", "Task " + ((firstArg as c5).d as String) + " invoked")
                (secondArg as suspend () -> Unit)()
                Unit
            }
            7 -> {
                (firstArg as com.moloco.sdk.internal.ilrd.provider.c).f.emit(secondArg as com.moloco.sdk.internal.ilrd.l)
                Unit
            }
            // Collecting a SharedFlow never completes normally, so this block runs until its
            // coroutine is cancelled.
            8 -> (firstArg as SharedFlow<*>).collect(i0(secondArg as k0, 0))
            9 -> {
                // The thread name is logged before and after the fetch; the two lines can name
                // different threads if a resumes on another thread.
                x.c("[Thread: " + Thread.currentThread().name + "] Fetching token from server")
                (firstArg as x).a(
                    secondArg as com.moloco.sdk.acm.recorder.c,
                    com.moloco.sdk.internal.services.bidtoken.e.b,
                    true,
                    true
                )
                x.c("[Thread: " + Thread.currentThread().name + "] Finished fetching token from server")
                Unit
            }
            // Per-value collector for case 11: collecting a StateFlow never completes, so it runs
            // until case 11's collectLatest cancels it for a newer value.
            10 -> (receiver as StateFlow<*>).collect(i0(secondArg as ProducerScope<*>, 1))
            11 -> {
                // With collectLatest, each new value from d_3 cancels collection of the previous
                // inner StateFlow, so only the latest one feeds the producer scope.
                val scope = receiver as ProducerScope<*>
                ((secondArg as com.appodeal.ads.o).d_3 as Flow<Any?>)
                    .collectLatest(h(10, scope, null) as suspend (Any?) -> Unit)
                Unit
            }
            12 -> (firstArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.f).g.d
                .collect(i0(secondArg as m1, 4))
            // Emits a single d wrapping the already cached file and then completes; case 25 uses
            // this for files found on disk.
            13 -> {
                (receiver as FlowCollector<Any?>).emit(
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.d(secondArg as File)
                )
                Unit
            }
            14 -> {
                val stream = secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c
                val scope = receiver as ProducerScope<*>
                // The three handlers are attached before awaitClose, so they can send into this
                // producer scope for as long as its channel stays open.
                stream.c = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.a(scope, 0)
                stream.d = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b(scope, 0)
                stream.e = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b(scope, 1)
                // awaitClose suspends until the channel is closed or the collector cancels, then
                // runs q1(stream, 23).
                scope.awaitClose(q1(stream, 23))
                Unit
            }
            15 -> {
                val activity = secondArg as MraidActivity
                val event = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d
                // Each event is re-emitted on MraidActivity.l before it is handled, so observers
                // see it even when it finishes the activity.
                MraidActivity.l.emit(event)
                if (event is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a) {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.f.i.invoke()
                } else if (event is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c) {
                    activity.finish()
                } else if (event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.d) {
                    // j is set before finish(), so it already reads true when the activity's
                    // finishing callbacks run.
                    activity.j = true
                    activity.finish()
                }
                Unit
            }
            16 -> {
                (firstArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.m).g
                    .emit(secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.n)
                Unit
            }
            17 -> {
                val ad = firstArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a
                // h is set true before the block suspends below, so the displaying flag holds for
                // the whole wait.
                ad.h.value = true
                MolocoLogger.info("WebviewAd", "Ad show called, isAdDisplaying: " + (ad.h.value as Boolean))
                // Waits for the first unrecoverable error reported while the ad is shown.
                val error = ad.e.unrecoverableError.first { it != null }
                // Reached only once a non-null error arrives; without one the block stays
                // suspended until its coroutine is cancelled, and the error is then logged and
                // passed to a on the m1.
                if (error != null) {
                    MolocoLogger.error("WebviewAd", "Ad show error: " + error)
                    (secondArg as m1).a(error)
                }
                Unit
            }
            18 -> {
                // Any Exception from collect is logged at info level and swallowed, so the block
                // still returns Unit.
                try {
                    val renderer = firstArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.e
                    renderer.b.d.collect(
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.d(
                            0,
                            renderer,
                            secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.b
                        )
                    )
                } catch (e: Exception) {
                    MolocoLogger.info("TemplateWebView", "Error collecting playlist item displaying events", e)
                }
                Unit
            }
            19 -> {
                val client = firstArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.i
                // Backoff grows by one second with each reload attempt.
                delay(client.k * 1000L + 1000L)
                // After the wait, e is checked again; with k equal to 2 the wait was 2 × 1000 +
                // 1000 = 3000 ms, and k is only read here.
                if (client.e.value as Boolean) {
                    MolocoLogger.info("TemplateWebViewClientImpl", "Skip reload; content already loaded after backoff")
                } else {
                    // Both o and m, where present, are cancelled before reload(), so neither keeps
                    // running across the reload.
                    client.o?.cancel(null)
                    client.m?.cancel(null)
                    (secondArg as WebView).reload()
                    MolocoLogger.info("TemplateWebViewClientImpl", "Reload attempt: " + client.k)
                }
                Unit
            }
            20 -> {
                val handler = firstArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.b
                val url = secondArg as String
                // Unit is emitted on c only when a.a.a accepts the url; any other url is dropped
                // without a signal.
                if (handler.a.a.a(url)) {
                    handler.c.emit(Unit)
                }
                Unit
            }
            21 -> {
                (firstArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.c).c
                    .emit(secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.e)
                Unit
            }
            22 -> {
                // snapshotFlow reruns the m block whenever the snapshot state it reads changes and
                // emits only values that differ from the previous one.
                val flow = snapshotFlow(
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.m(firstArg as State<*>, 0)
                )
                // The flow passes through o and a FlowStage with index 1 before i0 writes results
                // into the given MutableState.
                FlowStage(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.o(flow, 0), 1)
                    .collect(i0(secondArg as MutableState<*>, 5))
                Unit
            }
            23 -> {
                // Same source as case 22 but with m mode 1, and the collector is i0 mode 7 wrapped
                // in d with index 3.
                val flow = snapshotFlow(
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.m(firstArg as State<*>, 1)
                )
                flow.collect(com.appodeal.ads.services.ua.d(i0(secondArg as State<*>, 7), 3))
                Unit
            }
            24 -> {
                val event = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d
                // Unlike case 15 there is no a branch and no flag: a c event and b.d both just
                // finish the VastActivity.
                VastActivity.i.emit(event)
                if (event is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c ||
                    event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.d
                ) {
                    (secondArg as VastActivity).finish()
                }
                Unit
            }
            25 -> {
                val renderer = firstArg as v
                val cache = renderer.c
                val url = (secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a).a.d
                // Serves the media file from the cache directory or follows its shared download.
                val mediaFlow: Flow<Any?> = when (val storage = cache.a()) {
                    is z -> flow(SuspendBlock(21, storage, null) as suspend FlowCollector<Any?>.() -> Unit)
                    is a0 -> {
                        // For a0 storage, its a must be a File naming the media cache directory.
                        val directory = storage.a as File
                        MolocoLogger.info("MediaCacheRepository", "Collecting status for media file: " + url)
                        // The file name comes from h0.b(url), so the same url always maps to the
                        // same file in the directory.
                        val file = File(directory, h0.b(url))
                        // A file on disk is served only if c.h also accepts it; otherwise it goes
                        // down the download path.
                        if (file.exists() && com.appodeal.ads.context.c.h(file)) {
                            flow(h(13, file, null) as suspend FlowCollector<Any?>.() -> Unit)
                        } else {
                            MolocoLogger.info("MediaCacheRepository", "Media file needs to be downloaded: " + url)
                            // getOrPut keyed by url lets later requests for the same url reuse the
                            // first stream object and follow its b flow instead of creating
                            // another.
                            cache.g.getOrPut(url) {
                                MolocoLogger.info("MediaCacheRepository", "Download has not yet started for: " + url)
                                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c(
                                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.f(
                                        file,
                                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.i.a
                                    )
                                )
                            }.b
                        }
                    }
                }
                // firstOrNull returns the first item the o(16) predicate accepts, or null if the
                // flow completes without one.
                mediaFlow.firstOrNull(o(16, renderer, null) as suspend (Any?) -> Boolean)
            }
            26 -> {
                (firstArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.k).i
                    .emit(secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d)
                Unit
            }
            27 -> {
                val state = secondArg as MutableStateFlow<Any?>
                val value = receiver as w
                // For a u value, its a.v flow is collected into state through i0; for any other
                // value the state is cleared to null.
                if (value is u) {
                    value.a.v.collect(i0(state, 8))
                } else {
                    state.value = null
                }
                Unit
            }
            28 -> {
                (firstArg as MutableStateFlow<Any?>)
                    .collectLatest(h(27, secondArg as MutableStateFlow<*>, null) as suspend (Any?) -> Unit)
                Unit
            }
            else -> {
                // Handles case 29 and any index not listed above, building the companion renderer
                // from the ad's render parameters.
                val companionAd = secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h
                val renderParams = companionAd.b
                val renderer = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.l.d(
                    renderParams.a,
                    companionAd.c,
                    companionAd.d,
                    companionAd.e,
                    renderParams.b,
                    renderParams.c,
                    q1(companionAd, 27),
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.f(companionAd, 0),
                    companionAd.f,
                    companionAd.g
                )
                companionAd.o = renderer
                // The safe call makes p null when l.d returns null, keeping p consistent with the
                // renderer just stored in o.
                companionAd.p.value = renderer?.b
                Unit
            }
        }
    }
}
