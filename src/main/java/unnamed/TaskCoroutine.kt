/*
 * Runs one of a fixed set of small coroutine bodies, chosen by the integer label and applied to
 * the subject given at construction. The coroutine machinery calls invoke with a receiver and a
 * continuation. The receiver is a scope for every label but 21, where it is a flow collector.
 * invoke builds a fresh instance with the same label and subject and runs its invokeSuspend once
 * with Unit. invokeSuspend does that label's work on the calling thread without suspending, for
 * example trimming a disk cache journal, deleting files, posting download info, clearing
 * preferences or tables, installing a crash handler, reading a token's expiry or classifying ad
 * markup. Label and subject are never reassigned, so an instance always repeats the same work.
 */
package unnamed

import com.appodeal.ads.unified.UnifiedAdCallbackClickTrackListener
import com.moloco.sdk.internal.MolocoLogger
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import ru.melronia.threads.downloader.core.domain.entity.download.DownloadInfo
import ru.melronia.threads.downloader.core.domain.entity.download.MediaInfo
import ru.melronia.threads.downloader.core.domain.entity.download.PostInfo
import android.util.Base64

// One coroutine body per label, each working on its own subject.
class TaskCoroutine(
    val label: Int, val subject: Any?, completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Builds a new instance with the same label and with the subject cast to the type that label
     * expects; the value argument is not used. A subject of the wrong type throws
     * ClassCastException here, before any work starts. Any label not listed, including one below 0
     * or above 27, becomes label 28 and expects a BridgeHost.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (label) {
            0 -> TaskCoroutine(0, subject as DiskCache, completion)
            1 -> TaskCoroutine(1, subject as HttpFetchTask, completion)
            2 -> TaskCoroutine(2, subject as DownloadStorage, completion)
            3 -> TaskCoroutine(3, subject as DownloadJob, completion)
            4 -> TaskCoroutine(4, subject as HttpFetchTask, completion)
            5 -> TaskCoroutine(5, subject as File, completion)
            6 -> TaskCoroutine(6, subject as MediaViewerViewModel, completion)
            7 -> TaskCoroutine(7, subject as PathResolver, completion)
            8 -> TaskCoroutine(8, subject as MediaSettingsViewModel, completion)
            9 -> TaskCoroutine(9, subject as UnifiedAdCallbackClickTrackListener, completion)
            10 -> TaskCoroutine(10, subject as com.appodeal.ads.adapters.iab.unified.g, completion)
            11 -> TaskCoroutine(11, subject as com.appodeal.ads.h, completion)
            12 -> TaskCoroutine(12, subject as com.appodeal.consent.cache.d, completion)
            13 -> TaskCoroutine(13, subject as com.appodeal.ads.regulator.m, completion)
            14 -> TaskCoroutine(14, subject as com.moloco.sdk.acm.services.a, completion)
            15 -> TaskCoroutine(15, subject as com.moloco.sdk.acm.services.c, completion)
            16 -> TaskCoroutine(16, subject as String, completion)
            17 -> TaskCoroutine(17, subject as com.moloco.sdk.internal.error.crash.b, completion)
            18 -> TaskCoroutine(18, subject as com.appodeal.ads.c5, completion)
            19 -> TaskCoroutine(19, subject as com.moloco.sdk.internal.services.init.g, completion)
            20 -> TaskCoroutine(
                20, subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.f0,
                completion
            )

            21 -> TaskCoroutine(21, subject as com.moloco.sdk.internal.z, completion)
            22 -> TaskCoroutine(
                22, subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h,
                completion
            )

            23 -> TaskCoroutine(
                23, subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.b,
                completion
            )

            24 -> TaskCoroutine(
                24, subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.f,
                completion
            )

            25 -> TaskCoroutine(25, subject as ViewRegistry, completion)
            26 -> TaskCoroutine(26, subject as VisibilityAwareView, completion)
            27 -> TaskCoroutine(27, subject as ResultHolder, completion)
            else -> TaskCoroutine(28, subject as BridgeHost, completion)
        }
    }

    /**
     * first is the receiver and second the continuation that will get the result. Each branch
     * casts both, builds a new instance and runs its body at once, so the instance invoke is
     * called on keeps no state between calls.
     */
    override operator fun invoke(first: Any?, second: Any?): Any? {
        return when (this.label) {
            // Branches 8, 16, 20, 26 and 27 pass the body's value back to the caller, and branch 0
            // does the same, though its body only returns Unit. All other branches discard the
            // value and return Unit.
            0 -> {
                (create(
                    first as CoroutineScope, second as Continuation<Any?>
                ) as TaskCoroutine).invokeSuspend(Unit)
            }
            1 -> {
                (create(
                    first as CoroutineScope, second as Continuation<Any?>
                ) as TaskCoroutine).invokeSuspend(Unit)
                Unit
            }
            2 -> {
                (create(
                    first as CoroutineScope, second as Continuation<Any?>
                ) as TaskCoroutine).invokeSuspend(Unit)
                Unit
            }
            3 -> {
                (create(
                    first as CoroutineScope, second as Continuation<Any?>
                ) as TaskCoroutine).invokeSuspend(Unit)
                Unit
            }
            4 -> {
                (create(
                    first as CoroutineScope, second as Continuation<Any?>
                ) as TaskCoroutine).invokeSuspend(Unit)
                Unit
            }
            5 -> {
                (create(
                    first as CoroutineScope, second as Continuation<Any?>
                ) as TaskCoroutine).invokeSuspend(Unit)
                Unit
            }
            6 -> {
                (create(
                    first as CoroutineScope, second as Continuation<Any?>
                ) as TaskCoroutine).invokeSuspend(Unit)
                Unit
            }
            7 -> {
                (create(
                    first as CoroutineScope, second as Continuation<Any?>
                ) as TaskCoroutine).invokeSuspend(Unit)
                Unit
            }
            8 -> {
                (create(
                    first as CoroutineScope, second as Continuation<Any?>
                ) as TaskCoroutine).invokeSuspend(Unit)
            }
            // Labels 9 to 12 build the instance directly instead of through create, with the same
            // subject cast; scope is only cast, which still throws if the receiver is not a
            // CoroutineScope.
            9 -> {
                val scope = first as CoroutineScope
                val continuation = second as Continuation<Any?>
                TaskCoroutine(
                    9, subject as UnifiedAdCallbackClickTrackListener, continuation
                ).invokeSuspend(Unit)
                Unit
            }
            10 -> {
                val scope = first as CoroutineScope
                val continuation = second as Continuation<Any?>
                TaskCoroutine(
                    10, subject as com.appodeal.ads.adapters.iab.unified.g, continuation
                ).invokeSuspend(Unit)
                Unit
            }
            11 -> {
                val scope = first as CoroutineScope
                val continuation = second as Continuation<Any?>
                TaskCoroutine(11, subject as com.appodeal.ads.h, continuation)
                    .invokeSuspend(Unit)
                Unit
            }
            12 -> {
                val scope = first as CoroutineScope
                val continuation = second as Continuation<Any?>
                TaskCoroutine(12, subject as com.appodeal.consent.cache.d, continuation)
                    .invokeSuspend(Unit)
                Unit
            }
            13 -> {
                (create(
                    first as CoroutineScope, second as Continuation<Any?>
                ) as TaskCoroutine).invokeSuspend(Unit)
                Unit
            }
            14 -> {
                (create(
                    first as CoroutineScope, second as Continuation<Any?>
                ) as TaskCoroutine).invokeSuspend(Unit)
                Unit
            }
            15 -> {
                (create(
                    first as CoroutineScope, second as Continuation<Any?>
                ) as TaskCoroutine).invokeSuspend(Unit)
                Unit
            }
            16 -> {
                (create(
                    first as CoroutineScope, second as Continuation<Any?>
                ) as TaskCoroutine).invokeSuspend(Unit)
            }
            17 -> {
                (create(
                    first as CoroutineScope, second as Continuation<Any?>
                ) as TaskCoroutine).invokeSuspend(Unit)
                Unit
            }
            18 -> {
                (create(
                    first as CoroutineScope, second as Continuation<Any?>
                ) as TaskCoroutine).invokeSuspend(Unit)
                Unit
            }
            19 -> {
                (create(
                    first as CoroutineScope, second as Continuation<Any?>
                ) as TaskCoroutine).invokeSuspend(Unit)
                Unit
            }
            20 -> {
                (create(
                    first as CoroutineScope, second as Continuation<Any?>
                ) as TaskCoroutine).invokeSuspend(Unit)
            }
            // The only branch whose receiver is cast to FlowCollector rather than CoroutineScope.
            21 -> {
                (create(
                    first as FlowCollector<*>, second as Continuation<Any?>
                ) as TaskCoroutine).invokeSuspend(Unit)
                Unit
            }
            22 -> {
                (create(
                    first as CoroutineScope, second as Continuation<Any?>
                ) as TaskCoroutine).invokeSuspend(Unit)
                Unit
            }
            23 -> {
                (create(
                    first as CoroutineScope, second as Continuation<Any?>
                ) as TaskCoroutine).invokeSuspend(Unit)
                Unit
            }
            24 -> {
                (create(
                    first as CoroutineScope, second as Continuation<Any?>
                ) as TaskCoroutine).invokeSuspend(Unit)
                Unit
            }
            25 -> {
                (create(
                    first as CoroutineScope, second as Continuation<Any?>
                ) as TaskCoroutine).invokeSuspend(Unit)
                Unit
            }
            26 -> {
                (create(
                    first as CoroutineScope, second as Continuation<Any?>
                ) as TaskCoroutine).invokeSuspend(Unit)
            }
            27 -> {
                (create(
                    first as CoroutineScope, second as Continuation<Any?>
                ) as TaskCoroutine).invokeSuspend(Unit)
            }
            else -> {
                (create(
                    first as CoroutineScope, second as Continuation<Any?>
                ) as TaskCoroutine).invokeSuspend(Unit)
                Unit
            }
        }
    }

    /**
     * Does this label's work and returns its value; the result argument is not read by any branch.
     * Every branch returns from inside the when, so no code runs after it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Used only by label 18: it stays null on that branch's early exit and is set to Unit once
        // every source has been handled.
        var unit: Unit? = null
        val i = 0
        when (this.label) {
            0 -> {
                val target = this.subject as DiskCache
                // Holding the cache's monitor keeps the trim and the journal rebuild from
                // interleaving with other code that synchronizes on the same cache.
                synchronized(target) {
                    // A cache that was never initialized or is already closed is left untouched.
                    if (!target.initialized || target.closed) {
                        return Unit
                    }
                    // A failed trim only sets trimFailed, so the journal step below still runs.
                    try {
                        if (false) throw null as IOException
                        target.trimToSize()
                    } catch (e: IOException) {
                        target.trimFailed = true
                    }
                    try {
                        if (false) throw null as IOException
                        // Rebuilds only when at least 2000 redundant operations have piled up;
                        // 1999 yields i, which is 0, so there is no rebuild, while 2000 yields 1
                        // and triggers the rebuild.
                        if ((if (target.redundantOpCount >= 2000) 1 else i) != 0) {
                            target.rebuildJournal()
                        }
                    } catch (e: IOException) {
                        // After a failed rebuild, rebuildFailed records it, and journalWriter is
                        // replaced by a buffered wrapper around a new BlackholeSink.
                        target.rebuildFailed = true
                        val sink = BlackholeSink()
                        target.journalWriter = BufferedSinkWrapper(sink)
                    }
                }
                return Unit
            }
            1 -> {
                val target = this.subject as HttpFetchTask
                ((target.callback as DownloadDao).tasks as TaskStore).update(target)
                return Unit
            }
            2 -> {
                // The same counter goes to the filter and to the log message, so whatever the
                // filter records while choosing files is what is logged.
                val counter = ProgressCounter()
                val target = this.subject as DownloadStorage
                val dir = target.directory as File?
                val filter = CounterFilter(counter, 4)
                // A null or missing directory skips the deletion, but the cleanup message below is
                // still logged.
                if (dir != null && Utils.fileExists(dir)) {
                    // Any error while listing or deleting is swallowed; deletion stops at that
                    // point and logging still runs.
                    try {
                        // listFiles returns null when the path cannot be listed, and in that case
                        // nothing is deleted.
                        var files = dir.listFiles()
                        if (files != null) {
                            for (file in files) {
                                // Only top-level entries that the filter accepts are removed, each
                                // one with all its contents.
                                if (file != null && filter.invoke(file) as Boolean) {
                                    Utils.deleteRecursively(file)
                                }
                            }
                        }
                    } catch (e: Throwable) {
                    }
                }
                (target.registry as ServiceRegistry).log("DownloadManager", CleanupLogMessage(counter, 0))
                return Unit
            }
            3 -> {
                val target = this.subject as DownloadJob
                // Hands the job back to its own owner.
                target.owner.handleJob(target)
                return Unit
            }
            4 -> {
                val target = this.subject as HttpFetchTask
                (target.callback as FetchCallback).onFetch(target)
                return Unit
            }
            5 -> {
                // Deletes the subject file or directory along with everything under it.
                Utils.deleteRecursively(this.subject as File)
                return Unit
            }
            6 -> {
                val target = this.subject as MediaViewerViewModel
                val state = target.captionState
                val list = target.queuedItems
                // Nothing is posted when queuedItems is null; an empty list still posts one post
                // with no media.
                if (list != null) {
                    val dismissChannel = target.dismissDialogEvent
                    val sourceUrl = target.sourceUrl
                    // Both header values are taken from the caption state's current value, read
                    // once for each.
                    val headerA = (state.current() as HeaderPair).first
                    val headerB = (state.current() as HeaderPair).second
                    val authorInfo = target.mediaType
                    val iterable: Iterable<MediaItem> = list
                    // Capacity comes from sizeOrDefault with 10 as the fallback argument.
                    var mediaList =
                        ArrayList<MediaInfo>(CollectionUtils4.sizeOrDefault(iterable, 10))
                    // Each item becomes one MediaInfo with EmptyLists.EMPTY as its second argument
                    // and false as its fifth; item order is kept.
                    for (item in iterable) {
                        mediaList.add(
                            MediaInfo(
                                item.url, EmptyLists.EMPTY, item.thumbnailUrl, item.caption, false, item.extension
                            )
                        )
                    }
                    // All media go into a single PostInfo built from the source URL, both headers
                    // and mediaType, so one download carries exactly one post.
                    val postList = CollectionUtils2.listOf(
                        PostInfo(
                            sourceUrl, headerA, mediaList, headerB, authorInfo
                        )
                    )
                    // The download is sent through dismissDialogEvent, so it reaches whatever
                    // observes that channel.
                    dismissChannel.post(DownloadInfo(postList))
                }
                return Unit
            }
            7 -> {
                (this.subject as PathResolver).database.clearAllTables()
                return Unit
            }
            8 -> {
                // Returns the value StateUtils.snapshot gives for the settings, and invoke passes
                // it on.
                return StateUtils.snapshot((this.subject as MediaSettingsViewModel).settings)
            }
            9 -> {
                // onTrackError is called only when a listener is present.
                var listener = this.subject as UnifiedAdCallbackClickTrackListener?
                if (listener != null) {
                    listener.onTrackError()
                }
                return Unit
            }
            10 -> {
                (this.subject as com.appodeal.ads.adapters.iab.unified.g).run()
                return Unit
            }
            11 -> {
                (this.subject as com.appodeal.ads.h).run()
                return Unit
            }
            12 -> {
                // The log line is written before the null check, so it appears even when the clear
                // then fails.
                com.moloco.sdk.internal.publisher.d0.F(
                    "[PrivacyPreferences] - clearCmpPreferences",
                    null
                )
                var preferences = (this.subject as com.appodeal.consent.cache.d).a
                // An unset preferences field is reported through throwUninitialized with the field
                // name; the NullPointerException after it is thrown only if that call returns
                // normally.
                if (preferences == null) {
                    CoroutineDelayer.throwUninitialized("cmpPreferences")
                    throw NullPointerException()
                }
                // apply writes the cleared preferences in the background, unlike label 19, which
                // uses commit.
                preferences.edit().clear().apply()
                return Unit
            }
            13 -> {
                ((this.subject as com.appodeal.ads.regulator.m).a as com.moloco.sdk.acm.eventprocessing.c).a()
                return Unit
            }
            14 -> {
                (this.subject as com.moloco.sdk.acm.services.a).b.a()
                return Unit
            }
            15 -> {
                var tracker = this.subject as com.moloco.sdk.acm.services.c
                // compareAndSet lets the observer be added once, however many times or from
                // however many threads this body runs; later runs see true and skip.
                if (tracker.c.compareAndSet(false, true)) {
                    var scope = com.moloco.sdk.acm.services.d.a
                    com.moloco.sdk.acm.services.d.b(
                        "ApplicationLifecycleTrackerServiceImpl",
                        "Start observing application lifecycle events"
                    )
                    tracker.a.addObserver(tracker.b)
                }
                return Unit
            }
            16 -> {
                // Reads the expiry time from the token's base64 encoded JSON payload
                var tokenResult: com.moloco.sdk.internal.b0? = null
                try {
                    // The token is split at ':' and the second piece is split at '.', and the
                    // second of those segments is base64-decoded with default flags; for a token
                    // shaped 'id:aaa.bbb.ccc' the decoded segment is 'bbb'.
                    var payloadBytes = Base64.decode(
                        NullChecks.splitByStrings(
                            NullChecks.splitByChars(
                                this.subject as String,
                                charArrayOf(':')
                            ).get(1), arrayOf("."), 0, 6
                        ).get(1), 0
                    )
                    var payload = ByteUtils.decodeToString(payloadBytes)
                    // Too few pieces, bad base64, bad JSON or a missing "exp" key all throw, and
                    // the catch below handles them.
                    var expiry = JSONObject(payload).getLong("exp")
                    tokenResult =
                        com.moloco.sdk.internal.a0(com.moloco.sdk.internal.bidtoken.a(expiry))
                } catch (e: Exception) {
                    // Any failure is returned as an error value carrying the exception text and -1
                    // instead of being thrown.
                    tokenResult =
                        com.moloco.sdk.internal.z(com.moloco.sdk.internal.o(e.toString(), -1))
                }
                // Never null here, because both the try and the catch assign it.
                return tokenResult
            }
            17 -> {
                var tracker = this.subject as com.moloco.sdk.internal.error.crash.b
                // Installs the handler only while no earlier handler is saved, so running this
                // again does not install a second one.
                if (tracker.b == null) {
                    // The current default handler is saved in tracker.b before the tracker's own
                    // handler replaces it.
                    tracker.b = Thread.getDefaultUncaughtExceptionHandler()
                    Thread.setDefaultUncaughtExceptionHandler(
                        com.moloco.sdk.internal.error.crash.a(
                            tracker,
                            0
                        )
                    )
                }
                return Unit
            }
            18 -> {
                var target = this.subject as com.appodeal.ads.c5
                // Each source from the fetcher's list is handled according to its current state
                // value.
                for (source in (target.d as Fetcher<*>).value as List<com.moloco.sdk.internal.ilrd.m>) {
                    var value = source.state.value
                    if (value is com.moloco.sdk.internal.ilrd.n) {
                        // For state n, the failure is logged with the value's a field, and the
                        // loop moves on to the next source.
                        MolocoLogger.warn(
                            "IlrdService",
                            "Failed to subscribe to " + com.applovin.mediation.adapters.a.z(
                                source.a()
                            ) + " ILRD: " + (value as com.moloco.sdk.internal.ilrd.n).a
                        )
                        continue
                    } else if (value is com.moloco.sdk.internal.ilrd.p) {
                        // For state p, the source is subscribed. A failure is logged, and only a
                        // success adds the source to target.e and starts collecting its flow.
                        var subscribeResult = source.b()
                        var error = ResultBox.exceptionOrNull(subscribeResult)
                        if (error != null) {
                            MolocoLogger.warn(
                                "IlrdService",
                                "Failed to subscribe to " + com.applovin.mediation.adapters.a.z(
                                    source.a()
                                ) + " ILRD: " + error
                            )
                        }
                        if (subscribeResult !is Failure) {
                            var subscribed = subscribeResult as Unit
                            (target.e as MutableSet<Any?>).add(source)
                            val flow = source.c()
                            var collector = com.appodeal.ads.utils.session.o(5, target, null as Continuation<Any?>?)
                            // launchIn starts collection in target.b's scope, so it keeps running
                            // after this body returns and ends with that scope.
                            CollectionUtils2.launchIn(
                                FlowOnEach(flow, collector, 3),
                                target.b as SessionScope
                            )
                        }
                        continue
                    } else if (value !is com.moloco.sdk.internal.ilrd.o) {
                        DispatchHelper.noWhenBranchMatched()
                        return unit
                    }
                }
                // Reached only after every source has been handled.
                unit = Unit
                return unit
            }
            19 -> {
                (this.subject as com.moloco.sdk.internal.services.init.g).a.edit().clear().commit()
                return Unit
            }
            20 -> {
                var target = this.subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.f0
                var markup = target.d.a
                // Matching ignores case and checks VAST first, so markup containing both "<VAST"
                // and "mraid.js" counts as VAST, and markup with neither counts as STATIC.
                var adType =
                    if (NullChecks.containsText(markup, "<VAST", true)) com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.n.VAST else if (NullChecks.containsText(
                            markup, "mraid.js", true
                        )
                    ) com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.n.MRAID else com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.n.STATIC
                // The type is stored in target.h as well as returned, and invoke passes it back to
                // the caller.
                target.h = adType
                return adType
            }
            21 -> {
                return Unit
            }
            22 -> {
                var target = this.subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h
                var tracker = target.k
                // Pending URLs are sent once, then the field is set to null, so running this body
                // again does not resend them.
                var pendingUrls = tracker.d as ArrayList<*>?
                if (pendingUrls != null) {
                    (tracker.f as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.m1).a(
                        pendingUrls as List<String>,
                        null,
                        null,
                        null
                    )
                    tracker.d = null
                }
                // The state change is made whether or not any URLs were pending.
                target.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c.a)
                return Unit
            }
            23 -> {
                var target = this.subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.b
                var tracker = target.f
                // Same send-once handling as label 22, using tracker.c as the pending list.
                var pendingUrls = tracker.c as List<*>?
                if (pendingUrls != null) {
                    (tracker.f as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.m1).a(
                        pendingUrls as List<String>,
                        null,
                        null,
                        null
                    )
                    tracker.c = null
                }
                var event = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.a.DisplayStarted
                // The DisplayStarted event goes with the target into a block started through
                // CoroutineLauncher.launch in target.d.
                CoroutineLauncher.launch(
                    target.d,
                    block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.g(
                        target,
                        event,
                        null,
                        4
                    )
                )
                return Unit
            }
            24 -> {
                (this.subject as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.f).a(
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.b.c
                )
                return Unit
            }
            25 -> {
                var target = this.subject as ViewRegistry
                var supported = target.supportedAds
                var controller = target.controller
                var ads = target.phaseData().content.ads
                // Cases are checked in order. No ads fails at once. Otherwise a true
                // controller.b() leads to onReady only when controller.c(true) is also true.
                // Failing that, a true controller.d() runs the filtering below, and if all three
                // checks are false nothing happens.
                if (ads.isEmpty()) {
                    target.fail(Phase("AdPhase does not contain any ads part", 0))
                } else if (controller.b()) {
                    if (controller.c(true)) {
                        target.listener.onReady(target)
                    }
                } else if (controller.d()) {
                    // Ads are filtered with AdFilter variant 0, and extras below use variant 1.
                    supported.addAll(target.filterSupported(ads, AdFilter(target, 0)))
                    // The emptiness check covers the whole supportedAds collection, including any
                    // entries added before this run.
                    if (supported.isEmpty()) {
                        target.fail(Phase("No supported ads found for the given parameters", 0))
                    } else {
                        var extras = target.phaseData().content.extras
                        target.supportedExtras.addAll(target.filterSupported(extras, AdFilter(target, 1)))
                        var texts = target.phaseData().content.texts
                        var entries = target.textEntries
                        var list =
                            ArrayList<TextEntry>(CollectionUtils4.sizeOrDefault(texts, 10))
                        // Each text is paired with the value resolve returns for it, and the
                        // original order is kept.
                        for (text in texts as ArrayList<LocalizedText>) {
                            list.add(
                                TextEntry(
                                    text,
                                    target.resolve(text.value)
                                )
                            )
                        }
                        // New entries are appended, so entries added before stay in place.
                        entries.addAll(list)
                    }
                }
                return Unit
            }
            26 -> {
                // invoke returns this computed visibility to the caller.
                return (this.subject as VisibilityAwareView).computeVisibility()
            }
            27 -> {
                // Returns the holder's stored result unchanged, and invoke passes it on.
                return (this.subject as ResultHolder).result
            }
            else -> {
                // Iterating a ConcurrentHashMap does not throw when other threads change it at the
                // same time.
                var handlers = (this.subject as BridgeHost).handlers as ConcurrentHashMap<
                        *, *>
                for (entry in handlers.entries) {
                    (entry.value as BridgeHandler).release()
                }
                // The map is cleared only after every handler seen in the loop has been released,
                // so a later run finds no handler to release again.
                handlers.clear()
                return Unit
            }
        }
    }
}
