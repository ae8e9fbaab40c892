/*
 * Runs one of twenty-five small suspend bodies chosen by caseIndex: file-cache lookup and metadata
 * writes, bitmap display and base64 decoding, image download start-up, ad event dispatch with
 * animation interception, privacy and consent propagation, Firebase start-up, typed preference
 * writes, VAST activity launch, XML text extraction, bridge calls on registered views and bitmap
 * measuring. Each instance captures up to three values in firstArg, secondArg and thirdArg, and
 * create copies them into a fresh instance bound to a new continuation. invoke always calls create
 * and then invokeSuspend on that copy, so the instance invoke is called on serves only as a
 * template. invokeSuspend casts the captured fields back to the types its case expects, and no
 * body awaits anything: each returns its value directly.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageView
import com.appodeal.ads.Appodeal
import com.appodeal.ads.AppodealRequestCallbacks
import com.appodeal.ads.RestrictedData
import com.appodeal.ads.ext.asSuccess
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.modules.common.internal.adtype.AdType
import com.appodeal.ads.modules.common.internal.service.InitializationMode
import com.appodeal.ads.modules.common.internal.service.ServiceOptions
import com.appodeal.ads.services.firebase.FirebaseService
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import com.unity3d.ads.metadata.MediationMetaData
import com.unity3d.ads.metadata.MetaData
import java.io.File
import java.nio.charset.Charset
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * One class serves many unrelated coroutine bodies; the meaning of all three argument fields
 * depends entirely on caseIndex, so a new case needs matching branches in create, invoke and
 * invokeSuspend.
 */
class SwitchedSuspendLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in create, invoke and invokeSuspend; values 0 to 23 have their own
     * branches, and any other value runs the final branch, which create rebuilds as 24.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Mutable because, for cases 2, 3, 11, 12, 14, 19 and 20, create assigns it after construction
     * from the value passed to create rather than from the captured state.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Set once per instance; cast to a case-specific type only inside the branches, so a wrong
     * type surfaces as a ClassCastException when create or invokeSuspend runs, not at
     * construction.
     */
    @JvmField
    val secondArg: Any?

    @JvmField
    val thirdArg: Any?

    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        completion: Continuation<*>?,
        caseIndex: Int,
    ) : super(2, completion) {
        // Full form used when all three captured values are known up front.
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    constructor(
        secondArg: Any?,
        thirdArg: Any?,
        completion: Continuation<*>?,
        caseIndex: Int,
    ) : super(2, completion) {
        // firstArg is left null here; callers that use this form either assign it right after, as
        // create does, or have a case that never reads it.
        this.caseIndex = caseIndex
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    constructor(
        firstArg: Any?,
        secondArg: Any?,
        completion: Continuation<*>?,
        thirdArg: Any?,
        caseIndex: Int,
    ) : super(2, completion) {
        // Same fields as the first constructor, but completion comes before thirdArg; that
        // parameter order is what lets Kotlin tell the two five-parameter overloads apart.
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    constructor(
        parser: XmlPullParser,
        completion: Continuation<*>?,
        ref: Ref.ObjectRef<*>,
    ) : super(2, completion) {
        // This form always builds case 19, storing the parser and the reference that receives
        // extracted text; firstArg is filled in later by create.
        this.caseIndex = 19
        this.secondArg = parser
        this.thirdArg = ref
    }

    /**
     * Builds a fresh instance for a new run, copying the captured values and using the given
     * completion. For cases 2, 3, 11, 12, 14, 19 and 20 the value argument becomes the new
     * firstArg; every other case ignores value and copies the old firstArg instead.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        // Each branch recasts the fields, so a mismatched argument fails here with
        // ClassCastException before the body runs.
        return when (caseIndex) {
            0
            -> {
                SwitchedSuspendLambda(
                    firstArg as UriOpenTask,
                    secondArg as Uri,
                    thirdArg as UriTarget,
                    completion,
                    0
                )
            }

            1
            -> {
                SwitchedSuspendLambda(
                    firstArg as View,
                    secondArg,
                    completion,
                    thirdArg as ImageLoadCallback?,
                    1
                )
            }

            2
            -> {
                SwitchedSuspendLambda(
                    secondArg as File,
                    thirdArg as FileCacheStore,
                    completion,
                    2
                ).also {
                    // The value given to create, here the coroutine scope, replaces the empty
                    // firstArg left by the four-argument constructor.
                    it.firstArg = value
                }
            }

            3
            -> {
                SwitchedSuspendLambda(
                    secondArg as FileCacheStore,
                    thirdArg as CacheEntry,
                    completion,
                    3
                ).also {
                    it.firstArg = value
                }
            }

            4
            -> {
                SwitchedSuspendLambda(
                    firstArg as ResultHandler,
                    secondArg as MediaFragment,
                    thirdArg as LifecycleScope,
                    completion,
                    4
                )
            }

            5
            -> {
                SwitchedSuspendLambda(
                    firstArg as ImageRepository,
                    secondArg as Base64MediaSource,
                    thirdArg as BitmapFactory.Options,
                    completion,
                    5
                )
            }

            6
            -> {
                SwitchedSuspendLambda(
                    firstArg as ImageDataSource,
                    secondArg as ImageRepository,
                    thirdArg as AdLoadListener,
                    completion,
                    6
                )
            }

            7
            -> {
                SwitchedSuspendLambda(
                    firstArg as EventDispatcher,
                    secondArg as Array<Any?>,
                    thirdArg as AdEvent,
                    completion,
                    7
                )
            }

            8
            -> {
                SwitchedSuspendLambda(
                    firstArg as RestrictedData,
                    secondArg as Context,
                    thirdArg as String,
                    completion,
                    8
                )
            }

            9
            -> {
                SwitchedSuspendLambda(
                    firstArg as com.appodeal.ads.g4,
                    secondArg as AdType,
                    thirdArg as com.appodeal.ads.h6,
                    completion,
                    9
                )
            }

            10
            -> {
                SwitchedSuspendLambda(
                    firstArg as String,
                    secondArg as com.appodeal.ads.regulator.shared.b,
                    thirdArg as SharedPreferences,
                    completion,
                    10
                )
            }

            11
            -> {
                SwitchedSuspendLambda(
                    secondArg as ServiceOptions.Firebase,
                    thirdArg as FirebaseService,
                    completion,
                    11
                ).also {
                    it.firstArg = value
                }
            }

            12
            -> {
                SwitchedSuspendLambda(
                    secondArg as JSONObject,
                    thirdArg as com.appodeal.ads.targeting.b,
                    completion,
                    12
                ).also {
                    it.firstArg = value
                }
            }

            13
            -> {
                SwitchedSuspendLambda(
                    firstArg as com.appodeal.ads.adapters.applovin_max.mediation.amazon.f,
                    secondArg as com.appodeal.ads.utils.session.a,
                    thirdArg as com.appodeal.ads.utils.session.b,
                    completion,
                    13
                )
            }

            14
            -> {
                SwitchedSuspendLambda(
                    secondArg as com.appodeal.consent.cache.e,
                    thirdArg as com.appodeal.consent.cache.d,
                    completion,
                    14
                ).also {
                    it.firstArg = value
                }
            }

            15
            -> {
                SwitchedSuspendLambda(
                    firstArg as com.moloco.sdk.internal.publisher.x,
                    secondArg as com.moloco.sdk.internal.publisher.y,
                    thirdArg as com.moloco.sdk.internal.ortb.model.q,
                    completion,
                    15
                )
            }

            16
            -> {
                SwitchedSuspendLambda(
                    firstArg as com.moloco.sdk.internal.publisher.b1,
                    secondArg as com.moloco.sdk.internal.s,
                    thirdArg as com.moloco.sdk.internal.ortb.model.c1,
                    completion,
                    16
                )
            }

            17
            -> {
                // firstArg is copied without a cast because case 17 accepts a value of any type
                // and sorts it by runtime type later.
                SwitchedSuspendLambda(
                    firstArg,
                    secondArg as com.moloco.sdk.internal.services.e,
                    thirdArg as String,
                    completion,
                    17
                )
            }

            18
            -> {
                SwitchedSuspendLambda(
                    firstArg as Context,
                    secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.t,
                    thirdArg as String,
                    completion,
                    18
                )
            }

            19
            -> {
                SwitchedSuspendLambda(
                    secondArg as XmlPullParser,
                    completion,
                    thirdArg as Ref.ObjectRef<*>
                ).also {
                    it.firstArg = value
                }
            }

            20
            -> {
                SwitchedSuspendLambda(
                    secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.k,
                    thirdArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.s,
                    completion,
                    20
                ).also {
                    it.firstArg = value
                }
            }

            21
            -> {
                SwitchedSuspendLambda(
                    firstArg as ViewRegistry,
                    secondArg as String,
                    completion,
                    thirdArg as OpenResult,
                    21
                )
            }

            22
            -> {
                SwitchedSuspendLambda(
                    firstArg as ViewRegistry,
                    secondArg as String,
                    completion,
                    thirdArg as BridgeHost,
                    22
                )
            }

            23
            -> {
                SwitchedSuspendLambda(
                    firstArg as ViewRegistry,
                    secondArg as String,
                    completion,
                    thirdArg as String,
                    23
                )
            }

            else -> {
                // Any index outside 0 to 23 falls here and is rebuilt with index 24, so the copy
                // keeps running this same branch.
                SwitchedSuspendLambda(
                    firstArg as GradientRequest,
                    secondArg as Bitmap,
                    thirdArg as Rect,
                    completion,
                    24
                )
            }
        }
    }

    /**
     * Entry point from the coroutine machinery: p1 is the receiver and p2 the continuation.
     * Branches are tested in order, so 2, 5, 11 and 14 match before the 0..23 range, and only
     * those four plus the final branch hand back what invokeSuspend returned.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            // These four bodies produce real results (a cache entry or null, a boxed decode
            // result, a boxed success value, a JSON object or null), so their return value is
            // passed through.
            2, 5, 11, 14 -> {
                return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SwitchedSuspendLambda).invokeSuspend(Unit)
            }

            // Case 20 takes a companion event rather than a scope as its receiver; the cast
            // differs from the other cases but the flow is the same.
            20 -> {
                (create(
                    p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.e,
                    p2 as Continuation<*>
                ) as SwitchedSuspendLambda).invokeSuspend(Unit)
                // The body of case 20 can return null for an unmatched event type, but invoke
                // discards that and reports Unit.
                return Unit
            }

            in 0..23 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as SwitchedSuspendLambda).invokeSuspend(Unit)
                return Unit
            }

            else
            -> {
                // Index 24 passes through the measurement result produced by invokeSuspend.
                return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SwitchedSuspendLambda).invokeSuspend(Unit)
            }
        }
    }

    /**
     * Runs the body for caseIndex. Most branches hand result to ResultChecks.throwOnFailure before
     * touching any state; a few cast some captured fields first, which changes nothing except that
     * a bad cast can fail ahead of that check.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0
            -> {
                ResultChecks.throwOnFailure(result)
                val owner = firstArg as UriOpenTask
                // The task's own handler does the work; the task is passed back in along with the
                // uri and target so the handler can reach it.
                owner.handler.handle(
                    owner,
                    secondArg as Uri,
                    thirdArg as UriTarget
                )
                return Unit
            }

            1
            -> {
                ResultChecks.throwOnFailure(result)
                val view = firstArg as View
                // secondArg must already be a Bitmap here even though create copies it without a
                // cast, and firstArg must be an ImageView.
                val bitmap = secondArg as Bitmap
                (view as ImageView).setImageBitmap(bitmap)
                (thirdArg as ImageLoadCallback?)?.onSuccess()
                return Unit
            }

            2
            -> {
                ResultChecks.throwOnFailure(result)
                firstArg as CoroutineScope
                val file = secondArg as File
                var found: Any? = null
                // A missing file short-circuits to null without taking the lock or reading
                // metadata.
                if (file.exists()) {
                    val store = thirdArg as FileCacheStore
                    // Lookup, metadata parse and insertion all happen under the store lock, so two
                    // callers for the same file cannot both build and insert separate entries.
                    synchronized(store.lock) {
                        // Entries are keyed by file name alone, not by full path.
                        var entry = store.entries.get(file.name) as CacheEntry?
                        if (entry == null) {
                            entry = try {
                                val metaFile = FileCacheStore.metaFileFor(file)
                                // An empty or absent metadata file counts as no metadata; any read
                                // or JSON error is also turned into null by the surrounding catch.
                                if (metaFile.exists() && metaFile.length() != 0L) {
                                    val jsonResponse = FileTextUtils.readText(metaFile, TextCharsets.DEFAULT)
                                    FileCacheStore.parseMeta(JSONObject(jsonResponse))
                                } else {
                                    null
                                }
                            } catch (e: Throwable) {
                                null
                            }
                            // Third fallback after the in-memory map and the metadata file: an
                            // entry is synthesised from the file itself.
                            if (entry == null) {
                                val created: CacheEntry? = try {
                                    val length = file.length()
                                    DurationValues.marker
                                    val unit = DurationUnitKind.MILLISECONDS
                                    val ttl = DurationMath.toDuration(0, unit)
                                    val cacheTtl = DurationMath.toDuration(0, unit)
                                    val createdAt = Date(file.lastModified())
                                    val accessedAt = Date(file.lastModified())
                                    // The synthesised entry takes its size and both timestamps
                                    // from the file and uses an empty string and zero-length
                                    // durations for the remaining fields.
                                    CacheEntry(file, "", length, 0L, ttl, cacheTtl, createdAt, accessedAt)
                                } catch (e: Throwable) {
                                    null
                                }
                                if (created != null) {
                                    // putEntry stores the synthesised entry; if building it threw,
                                    // nothing is stored and null is returned.
                                    store.putEntry(created)
                                    found = created
                                }
                                // Returning inside synchronized is fine: the lock is released on
                                // the way out.
                                return found
                            }
                            // An entry parsed from the metadata file is cached in memory so the
                            // next lookup for the same name skips the file read.
                            store.entries.put(file.name, entry)
                        }
                        found = entry
                    }
                }
                return found
            }

            3
            -> {
                ResultChecks.throwOnFailure(result)
                firstArg as CoroutineScope
                val metaData = thirdArg as CacheEntry
                try {
                    val file = FileCacheStore.metaFileFor(metaData.file)
                    // The metadata JSON is written indented by two spaces per level; errors from
                    // building or writing it are swallowed, so the caller never learns whether the
                    // write happened.
                    val json = FileCacheStore.toJson(metaData).toString(2)
                    FileTextUtils.writeText(file, json)
                } catch (e: Throwable) {
                    // write failures are ignored
                }
                return Unit
            }

            4
            -> {
                ResultChecks.throwOnFailure(result)
                val handler = firstArg as ResultHandler
                val fragment = secondArg as MediaFragment
                MediaFragment.defaultLogKey
                val stateHolder = fragment.stateHolder
                val value = stateHolder.value as MutableStateHolder
                val value1 = stateHolder.value as MutableStateHolder
                val items = (thirdArg as LifecycleScope).items
                // Dispatch gets the current state and a copy carrying the scope's items; both come
                // from the same stateHolder value read twice.
                ResultHandler.dispatch(handler, value, value1.withItems(items), LogKey(13))
                items.size
                return Unit
            }

            5
            -> {
                ResultChecks.throwOnFailure(result)
                val data = (secondArg as Base64MediaSource).data
                val options = thirdArg as BitmapFactory.Options
                // A null result from Base64Decoder and a failed bitmap decode both lead to the
                // same failure value below.
                val byteArrayOrNull = Base64Decoder.decode(2, data)
                var decoded: Any? = null
                if (byteArrayOrNull != null) {
                    try {
                        // BitmapFactory returns null when the bytes are not an image it can
                        // decode, and that null is then turned into the failure result as well.
                        decoded = BitmapFactory.decodeByteArray(byteArrayOrNull, 0, byteArrayOrNull.size, options)
                    } catch (e: Throwable) {
                        // handled as a failure result below
                    }
                }
                // The result is either a Bitmap or a ResultFailure carrying the message, and in
                // both cases it is wrapped in ResultBox, so callers must check which one they got.
                if (decoded == null) {
                    decoded = ResultFailure(Exception("Can't decode image from base64"))
                }
                return ResultBox(decoded)
            }

            6
            -> {
                val repository = secondArg as ImageRepository
                val listener = thirdArg as AdLoadListener
                ResultChecks.throwOnFailure(result)
                // Only the first URL of the data source is used; any further URLs are ignored.
                val baseUrl = ResultUtils.first((firstArg as ImageDataSource).urls) as String
                val imageLoadTask = ImageLoadTask(
                    baseUrl,
                    HashMap(),
                    HashMap(),
                    ElementKeyImpl(19, false),
                    DownloadDatabase(
                        listener,
                        Phase("Uri is null", 0),
                        repository.scope,
                        repository.dispatchers
                    )
                )
                val imageLoader = ImageLoadTask.defaultLoader
                val future = imageLoadTask.loader
                val future2 = imageLoadTask.runner
                // A runner still attached to a previous loader is cancelled before a new one is
                // installed, so one task never has two downloads running.
                if (future != null && future2 != null) {
                    (future as CancelableLoader).cancel(future2, true)
                }
                // The runner is cleared before the loader is swapped and set again only once the
                // new runner exists, so the fields never pair the new loader with the old runner.
                imageLoadTask.runner = null
                imageLoadTask.loader = imageLoader
                val task = ImageLoadTaskRunner(imageLoadTask)
                imageLoadTask.runner = task
                try {
                    // If the executor rejects or fails to start the runner, the error goes to the
                    // task's listener instead of propagating out of this coroutine.
                    imageLoader.execute(task)
                } catch (e: Throwable) {
                    // A null exception message becomes "Unknown error" so the listener always gets
                    // text.
                    val msg = e.message ?: "Unknown error"
                    val obj = Phase(msg, 0)
                    val eventBus = imageLoadTask.listener
                    if (eventBus != null) {
                        // The failure is reported on the listener's own scope and dispatcher; with
                        // no listener it is dropped silently.
                        CoroutineLauncher.launch(
                            eventBus.scope as CoroutineScope,
                            (eventBus.dispatchers as ColorDispatchers).dispatcher(),
                            null,
                            CoroutineTask(eventBus, obj, null, 16),
                            2
                        )
                    }
                }
                return Unit
            }

            7
            -> {
                ResultChecks.throwOnFailure(result)
                val dispatcher = firstArg as EventDispatcher
                val clientScriptEventListener = dispatcher.interceptor as AdAnimationEventInterceptor
                val args = secondArg as Array<Any?>
                val list = ArrayUtils.toArrayList(args)
                val arrayList = ArrayList<Any?>(list)
                val event = thirdArg as AdEvent
                // The event is put at index 0 so the interception check can read the event type at
                // 0 and the view id at 1; for example, args [5] become [event, 5].
                arrayList.add(0, event)
                val views = clientScriptEventListener.registry.views as ConcurrentHashMap<Any?, Any?>
                var intercepted = false
                // Because index 0 is always the AdEvent just inserted, interception hinges on
                // whether index 1 is an Int and the event is in the intercepted set.
                val eventType = ResultUtils.getOrNull(0, arrayList)
                if (eventType is AdEvent) {
                    val viewId = ResultUtils.getOrNull(1, arrayList)
                    // Any event outside interceptedEvents, or one without an Int view id, is never
                    // intercepted and goes straight to the listeners.
                    if (viewId is Int && AdAnimationEventInterceptor.interceptedEvents.contains(eventType)) {
                        val currentViewId = clientScriptEventListener.currentViewIdProvider.invoke() as Int?
                        var currentAnimating = false
                        // -1 and null both mean no current view, so only the target view's
                        // animation state counts then.
                        if (currentViewId != null && currentViewId != -1) {
                            val currentState = views.get(currentViewId) as AnimatedViewState?
                            currentAnimating = currentState != null && currentState.isAnimating.get()
                        }
                        // A view id missing from the registry counts as not animating.
                        val targetState = views.get(viewId) as AnimatedViewState?
                        val targetAnimating = targetState != null && targetState.isAnimating.get()
                        // An event is swallowed when either the current view or the target view is
                        // animating; for example, current view 3 animating and target view 7 idle
                        // still gives true.
                        val interceptResult = currentAnimating || targetAnimating
                        DebugLog.log(
                            "AdAnimationEventInterceptor",
                            false,
                            "Intercept result=$interceptResult; eventType=$eventType; viewId=$viewId"
                        )
                        intercepted = interceptResult
                    }
                }
                // Listeners receive the original args without the prepended event, since the event
                // is passed separately.
                if (!intercepted) {
                    val listeners = (dispatcher.listeners as Map<Any?, Any?>).get(event) as List<*>?
                    if (listeners != null) {
                        // With no listeners registered for this event, nothing is called.
                        dispatcher.notifyListeners(listeners, event, *args)
                    }
                }
                return Unit
            }

            8
            -> {
                val name = thirdArg as String
                val context = secondArg as Context
                ResultChecks.throwOnFailure(result)
                val restrictedData = firstArg as RestrictedData
                // The GDPR consent flag is written only for users in GDPR scope, and the CCPA flag
                // below only for users in CCPA scope; both carry the same isUserHasConsent value.
                if (restrictedData.isUserInGdprScope) {
                    MetaData(context.applicationContext).apply {
                        set("gdpr.consent", restrictedData.isUserHasConsent)
                        commit()
                    }
                }
                if (restrictedData.isUserInCcpaScope) {
                    MetaData(context.applicationContext).apply {
                        set("privacy.consent", restrictedData.isUserHasConsent)
                        commit()
                    }
                }
                // The age flag is always written, as the inverse of isUserAgeRestricted,
                // regardless of GDPR or CCPA scope.
                MetaData(context.applicationContext).apply {
                    set("privacy.useroveragelimit", !restrictedData.isUserAgeRestricted)
                    commit()
                }
                // Mediation name and version are written only when a non-empty name was captured;
                // an empty or null name skips this block.
                if (!TextUtils.isEmpty(name)) {
                    MediationMetaData(context).apply {
                        setName(name)
                        setVersion(Appodeal.getVersion())
                        commit()
                    }
                }
                return Unit
            }

            9
            -> {
                ResultChecks.throwOnFailure(result)
                // When no request callbacks are registered, nothing is reported for this
                // waterfall.
                val callbacks: AppodealRequestCallbacks? = (firstArg as com.appodeal.ads.g4).b
                if (callbacks != null) {
                    val displayName = (secondArg as AdType).displayName
                    val waterfall = thirdArg as com.appodeal.ads.h6
                    // The last argument is true if either of the two waterfall flags w and x is
                    // set.
                    callbacks.onWaterfallFinish(
                        displayName,
                        waterfall.s,
                        waterfall.w || waterfall.x
                    )
                }
                return Unit
            }

            10
            -> {
                val preferences = thirdArg as SharedPreferences
                val reader = secondArg as com.appodeal.ads.regulator.shared.b
                ResultChecks.throwOnFailure(result)
                val it = firstArg as String?
                if (it != null) {
                    // The hash code picks a candidate key and equals confirms it, so a different
                    // key with a colliding hash is ignored; keys outside the four listed, and a
                    // null key, do nothing.
                    when (it.hashCode()) {
                        969191740 -> {
                            // Unlike the APD key below, this key and the other two call
                            // reader.b(preferences) before re-reading the value into the reader's
                            // field.
                            if (it.equals("IABConsent_ConsentString")) {
                                reader.b(preferences)
                                val concurrentHashMap =
                                    com.appodeal.ads.regulator.shared.b.a(
                                        reader,
                                        preferences,
                                        "IABConsent_ConsentString"
                                    )
                                reader.d = concurrentHashMap
                                logInternal(
                                    "IABSharedPreference",
                                    "updateConsentString: $concurrentHashMap"
                                )
                            }
                        }

                        -955745707 -> {
                            // This key updates reader.f without the preceding reader.b call made
                            // for the other three keys.
                            if (it.equals("IABTCF_ApdPrivacyConsent")) {
                                val updateTcfApdPrivacyString = com.appodeal.ads.regulator.shared.b.a(
                                    reader,
                                    preferences,
                                    "IABTCF_ApdPrivacyConsent"
                                )
                                reader.f = updateTcfApdPrivacyString
                                logInternal(
                                    "IABSharedPreference",
                                    "updateTcfApdPrivacyString: $updateTcfApdPrivacyString"
                                )
                            }
                        }

                        743443760 -> {
                            if (it.equals("IABUSPrivacy_String")) {
                                // Same pattern as the consent string: refresh, re-read the key,
                                // store the map in its own field and log it.
                                reader.b(preferences)
                                val updateUSPrivacyString =
                                    com.appodeal.ads.regulator.shared.b.a(reader, preferences, "IABUSPrivacy_String")
                                reader.e = updateUSPrivacyString
                                logInternal(
                                    "IABSharedPreference",
                                    "updateUSPrivacyString: $updateUSPrivacyString"
                                )
                            }
                        }

                        1218895378 -> {
                            if (it.equals("IABTCF_TCString")) {
                                reader.b(preferences)
                                val updateTcfTcString =
                                    com.appodeal.ads.regulator.shared.b.a(reader, preferences, "IABTCF_TCString")
                                reader.c = updateTcfTcString
                                logInternal(
                                    "IABSharedPreference",
                                    "updateTcfTcString: $updateTcfTcString"
                                )
                            }
                        }
                    }
                }
                return Unit
            }

            11
            -> {
                val service = thirdArg as FirebaseService
                ResultChecks.throwOnFailure(result)
                val coroutineScope = firstArg as CoroutineScope
                val obj = secondArg as ServiceOptions.Firebase
                logInternal(
                    "FirebaseService",
                    "Initialization mode: ${obj.mode}"
                )
                // Analytics collection and remote config settings are applied only in Active mode;
                // other modes skip straight to the app instance id lookup.
                if (obj.mode == InitializationMode.Active) {
                    FirebaseAnalytics.getInstance(obj.context)
                        .setAnalyticsCollectionEnabled(
                            obj.userPersonalData.isUserHasConsent
                        )
                    Firebase.remoteConfig.setConfigSettingsAsync(
                        remoteConfigSettings(
                            com.appodeal.ads.t0(obj, 25)
                        )
                    )
                }
                // The app instance id lookup and its success listener are registered in every
                // mode.
                val appInstanceId: Task<String> = Firebase.analytics.appInstanceId
                val successHandler = com.appodeal.ads.t0(service, 26)
                appInstanceId.addOnSuccessListener(
                    com.appodeal.ads.adapters.applovin_max.c(successHandler, 3)
                )
                // The awaiting job is started with the configured timeout before the start block
                // is launched below.
                service.launchAwaitingAsync(obj.initializationTimeout)
                CoroutineLauncher.launch(
                    coroutineScope,
                    null,
                    null,
                    FirebaseStartBlock(obj, service, null),
                    3
                )
                // The start-up work runs in launched coroutines, so success is reported at once
                // without waiting for them.
                return ResultBox(Unit.asSuccess())
            }

            12
            -> {
                ResultChecks.throwOnFailure(result)
                val it = firstArg as CoroutineScope
                val json = secondArg as JSONObject
                val nameIterator: Iterator<String> = json.keys()
                val targeting = thirdArg as com.appodeal.ads.targeting.b
                // Every top-level key whose value is a JSON object gets its own coroutine; keys
                // holding primitives, arrays or null are skipped.
                while (nameIterator.hasNext()) {
                    val key = nameIterator.next()
                    val optJSONObject = json.optJSONObject(key)
                    // Launches are fire-and-forget in the given scope, so this body returns before
                    // any targeting update finishes.
                    if (optJSONObject != null) {
                        CoroutineLauncher.launch(
                            it,
                            null,
                            null,
                            com.appodeal.ads.targeting.a(
                                targeting,
                                key,
                                optJSONObject,
                                null
                            ),
                            3
                        )
                    }
                }
                return Unit
            }

            13
            -> {
                ResultChecks.throwOnFailure(result)
                val adapterHelper = firstArg as com.appodeal.ads.adapters.applovin_max.mediation.amazon.f
                // The helper's c field is cast to the same helper type, and that inner object's c
                // supplies the storage delegate used twice below.
                val inner = adapterHelper.c as com.appodeal.ads.adapters.applovin_max.mediation.amazon.f
                val session = secondArg as com.appodeal.ads.utils.session.a
                val delegate = inner.c as com.appodeal.ads.storage.m
                // The session is handed over synchronously first; the session info is then
                // processed in a coroutine on the handler's own scope.
                delegate.a.d(session)
                val sessionInfo = thirdArg as com.appodeal.ads.utils.session.b
                val delegate2 = inner.c as com.appodeal.ads.storage.m
                val trackingSessionHandler: com.appodeal.ads.storage.j = delegate2.a
                CoroutineLauncher.launch(
                    trackingSessionHandler.b.value as CoroutineScope,
                    null,
                    null,
                    CoroutineTask(trackingSessionHandler, sessionInfo, null, 28),
                    3
                )
                return Unit
            }

            14
            -> {
                ResultChecks.throwOnFailure(result)
                firstArg as CoroutineScope
                val key = secondArg as com.appodeal.consent.cache.e
                com.moloco.sdk.internal.publisher.d0.F("[PrivacyPreferences] - getCmpConsent: " + key.a, null)
                // One key is stored differently: its data sits base64-encoded under
                // "stack_consent_data", while every other key is read directly under its own name.
                val isStackConsent = key.equals(com.appodeal.consent.cache.e.c)
                val sharedPreferences = (thirdArg as com.appodeal.consent.cache.d).a
                // A missing preference yields null for either storage form, and the method then
                // returns null.
                val consentString: String? = if (isStackConsent) {
                    val string = sharedPreferences.getString("stack_consent_data", null)
                    if (string != null) {
                        val charset: Charset = TextCharsets.DEFAULT
                        val decoded = Base64.decode(string.toByteArray(charset), 0)
                        String(decoded, charset)
                    } else {
                        null
                    }
                } else {
                    sharedPreferences.getString(key.a, null)
                }
                var consentJson: JSONObject? = null
                if (consentString != null) {
                    // Invalid JSON is caught and becomes null rather than an exception, so the
                    // result is either a parsed object or null.
                    val parsed: Any = try {
                        JSONObject(consentString)
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                    if (parsed !is ResultFailure) {
                        consentJson = parsed as JSONObject
                    }
                }
                return consentJson
            }

            15
            -> {
                ResultChecks.throwOnFailure(result)
                val it = firstArg as com.moloco.sdk.internal.publisher.x
                // k is set to true before the ad info is built and delivered, so it is already set
                // when ad.c runs.
                it.k = true
                val ad = secondArg as com.moloco.sdk.internal.publisher.y
                val adUnitId = it.c
                val data = thirdArg as com.moloco.sdk.internal.ortb.model.q
                val adInfo: MolocoAd = createAdInfo(
                    adUnitId,
                    data.b,
                    data.e
                )
                var data1: com.moloco.sdk.internal.ortb.model.c1? = null
                // The nested value stays null when any link in the response chain is null, and
                // ad.c receives null in that case.
                val response = com.moloco.sdk.internal.publisher.x.a(it.m)
                if (response != null) {
                    val details = response.d
                    if (details != null) {
                        data1 = details.d
                    }
                }
                ad.c(adInfo, data1)
                return Unit
            }

            16
            -> {
                ResultChecks.throwOnFailure(result)
                // The b1 value is used through the y type's method, so it must really be a y at
                // run time or the cast fails.
                val y = firstArg as com.moloco.sdk.internal.publisher.b1
                val md2 = secondArg as com.moloco.sdk.internal.s
                val c1 = thirdArg as com.moloco.sdk.internal.ortb.model.c1
                (y as com.moloco.sdk.internal.publisher.y).a(md2, c1)
                return Unit
            }

            17
            -> {
                val preferences = (secondArg as com.moloco.sdk.internal.services.e).a
                val key = thirdArg as String
                ResultChecks.throwOnFailure(result)
                val obj = firstArg
                // Int, String, Float and Boolean map onto the matching SharedPreferences setters;
                // each write is its own editor committed with apply, which writes asynchronously.
                if (obj is Int) {
                    preferences.edit().putInt(key, obj).apply()
                } else if (obj is String) {
                    preferences.edit().putString(key, obj).apply()
                } else if (obj is Float) {
                    preferences.edit().putFloat(key, obj).apply()
                } else if (obj is Boolean) {
                    preferences.edit().putBoolean(key, obj).apply()
                } else if (obj is Double) {
                    // Double and Long are stored as strings, so reading them back needs getString
                    // and a parse, not getLong or getFloat; for example, 5L is stored as "5".
                    preferences.edit().putString(key, obj.toString()).apply()
                } else if (obj is Long) {
                    preferences.edit().putString(key, obj.toString()).apply()
                } else {
                    // Any other type, including null, is not stored and only logs a warning.
                    MolocoLogger.warn(
                        "ContentValues",
                        "Unexpected value type: $obj for key: $key"
                    )
                }
                return Unit
            }

            18
            -> {
                ResultChecks.throwOnFailure(result)
                val context = firstArg as Context
                // The VAST activity is started from the given context with the renderer options
                // copied into intent extras.
                val intent = Intent(context, VastActivity::class.java)
                val androidRendererOptions = secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.t
                val str = thirdArg as String?
                val startMuted = androidRendererOptions.a
                val data = androidRendererOptions.i
                val data1 = androidRendererOptions.j
                intent.putExtra("START_MUTED", startMuted)
                intent.putExtra("CLOSE_DELAY_SECONDS", androidRendererOptions.d)
                intent.putExtra("DEC_DELAY_SECONDS", androidRendererOptions.e)
                val bl: Boolean? = androidRendererOptions.b
                // SKIP_ENABLED is added only when the option is set, so its absence differs from
                // an explicit false.
                if (bl != null) {
                    intent.putExtra("SKIP_ENABLED", bl)
                }
                intent.putExtra("SKIP_DELAY_SECONDS", androidRendererOptions.c)
                intent.putExtra("AUTO_STORE_ON_SKIP", androidRendererOptions.f)
                intent.putExtra("AUTO_STORE_ON_COMPLETE", androidRendererOptions.g)
                // The inline extras are added only when inline options exist.
                if (data != null) {
                    intent.putExtra("ANDROID_INLINE_ENABLED", data.a)
                }
                if (data != null) {
                    val str2: String = data.b
                    intent.putExtra("ANDROID_INLINE_URL", str2)
                }
                if (data1 != null) {
                    // Whenever auto-inline options exist, the enabled flag is sent as true; the
                    // skip, event link and optional clickthrough values follow from the same
                    // options.
                    intent.putExtra("ANDROID_AUTOINLINE_ENABLED", true)
                }
                if (data1 != null) {
                    intent.putExtra("ANDROID_AUTOINLINE_SKIP", data1.a)
                }
                if (data1 != null) {
                    val str3: String = data1.b
                    intent.putExtra("ANDROID_AUTOINLINE_EVENTLINK", str3)
                }
                if (data1 != null) {
                    val str4 = data1.c
                    if (str4 != null) {
                        intent.putExtra("ANDROID_AUTOINLINE_CLICKTHROUGH", str4)
                    }
                }
                // BUNDLE_ID is included only when a non-null value was captured.
                if (str != null) {
                    intent.putExtra("BUNDLE_ID", str)
                }
                // setFlags replaces any flags already on the intent with the given value rather
                // than adding to them.
                intent.setFlags(268435456)
                context.startActivity(intent)
                return Unit
            }

            19
            -> {
                ResultChecks.throwOnFailure(result)
                // Cancellation is checked once, before parsing; the loop below never checks it
                // again.
                CoroutineUtils.checkActive(firstArg as CoroutineScope)
                val parser = secondArg as XmlPullParser
                // When B reports true the parser is moved to the next tag before the event type
                // checks below.
                if (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.k1.B(parser)) {
                    parser.nextTag()
                }
                // For event type 1 nothing is read and the reference keeps its previous value.
                if (parser.eventType != 1) {
                    if (parser.eventType != 2) {
                        throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
                    }
                    // The starting depth marks the current element; text and end tags count only
                    // at this depth, child start tags at depth plus one.
                    val depth = parser.depth
                    // Example: for <Tag> hi <Child/> </Tag> at depth d, the text " hi " is at
                    // depth d and stored as "hi", Child is at d+1 and handed to C, and the end of
                    // Tag at depth d ends the loop.
                    while (parser.depth >= depth) {
                        val i1 = parser.depth - depth
                        if (i1 != 0) {
                            // Only direct children are handed to C; events two or more levels
                            // deeper are stepped over by parser.next.
                            if (i1 == 1) {
                                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.k1.C(parser)
                            }
                        } else if (parser.eventType != 2) {
                            // text is only read for TEXT events
                            val text = if (parser.eventType == 4) parser.text else null
                            // Non-blank text overwrites the reference, so when text is split
                            // around child elements the last non-blank piece wins.
                            if (text != null && !NullChecks.isBlank(text)) {
                                (thirdArg as Ref.ObjectRef<String?>).element =
                                    parser.text.trim()
                            } else if (parser.eventType == 3) {
                                // Event type 3 at the starting depth ends the element, and the
                                // method returns before advancing past it.
                                return Unit
                            }
                        }
                        // Advancing here is required; without it the loop would spin on the same
                        // event forever.
                        parser.next()
                    }
                }
                return Unit
            }

            20
            -> {
                val adRenderer = secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.k
                val eventListener = adRenderer.c
                ResultChecks.throwOnFailure(result)
                val it = firstArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.e
                // The incoming companion event is mapped onto a renderer call; trackers fire only
                // for event type d, and only when the listener and its tracker list are both
                // non-null.
                if (it is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.d) {
                    if (eventListener != null) {
                        val companion = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.e0.Companion
                        val trackers = eventListener.d as List<*>?
                        if (trackers != null) {
                            (eventListener.e as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.m1)
                                .a(trackers, companion, null, null)
                        }
                    }
                    // The renderer receives an error value built from this event's a field after
                    // any trackers have fired.
                    val error = it.a
                    adRenderer.c(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c(error))
                } else if (it is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.a) {
                    adRenderer.c(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a.a)
                } else if (it is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c) {
                    // The listener's g call is skipped when there is no listener, but the renderer
                    // call below still happens.
                    eventListener?.g()
                    adRenderer.c(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.a)
                } else {
                    // Type b destroys the object held in the captured s value; any other event
                    // type ends in noBranchMatched and a null result.
                    if (it !is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.b) {
                        DispatchHelper.noBranchMatched()
                        return null
                    }
                    (thirdArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.s).a
                        .destroy()
                }
                return Unit
            }

            21
            -> {
                ResultChecks.throwOnFailure(result)
                val it = firstArg as ViewRegistry
                val id = secondArg as String
                // Cases 21 to 23 share one pattern: look up by id, report a missing object or
                // wrong type with the action name, otherwise post the call to the main thread.
                val target = it.findObject(id)
                if (target == null) {
                    it.reportMissing("onClickResolved", id)
                } else {
                    if (TargetObject::class.java.isInstance(target)) {
                        // The numbers 0, 1 and 2 passed to BridgeCallRunnable pick the action for
                        // cases 21, 22 and 23 respectively.
                        MainThreadPoster.post(BridgeCallRunnable(0, target, thirdArg as OpenResult))
                    } else {
                        it.reportWrongType("onClickResolved", id, "TargetObject")
                    }
                }
                return Unit
            }

            22
            -> {
                ResultChecks.throwOnFailure(result)
                val it = firstArg as ViewRegistry
                val id = secondArg as String
                val target = it.findObject(id)
                // A missing id is reported with the "simulateClick" label and nothing is posted.
                if (target == null) {
                    it.reportMissing("simulateClick", id)
                } else {
                    if (VisibilityAwareView::class.java.isInstance(target)) {
                        MainThreadPoster.post(BridgeCallRunnable(1, target, thirdArg as BridgeHost))
                    } else {
                        it.reportWrongType("simulateClick", id, "AdElement")
                    }
                }
                return Unit
            }

            23
            -> {
                ResultChecks.throwOnFailure(result)
                val it = firstArg as ViewRegistry
                val id = secondArg as String
                val target = it.findObject(id)
                if (target == null) {
                    it.reportMissing("start", id)
                } else {
                    // Only objects that are Startable get the posted call; the captured string
                    // travels with it to the runnable.
                    if (Startable::class.java.isInstance(target)) {
                        MainThreadPoster.post(BridgeCallRunnable(2, target, thirdArg as String))
                    } else {
                        it.reportWrongType("start", id, "Startable")
                    }
                }
                return Unit
            }

            else -> {
                ResultChecks.throwOnFailure(result)
                // The analyzer's measurement of the bitmap within the rectangle is returned as the
                // result, and invoke passes it on.
                return (firstArg as GradientRequest).analyzer.measure(
                    secondArg as Bitmap,
                    thirdArg as Rect
                )
            }
        }
    }
}
