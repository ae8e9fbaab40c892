/*
 * Bundles many unrelated adapters and helpers behind one class whose behaviour depends on an
 * untyped `delegate` and an integer `kind`. Each secondary constructor picks what goes into
 * `delegate` and fixes `kind`, and each method casts `delegate` to the one type it expects. An
 * instance is therefore only usable through the methods that match the constructor that built it.
 * The companion object holds stateless helpers: session JSON parsing, rectangle formatting for
 * scripts, eCPM rewriting for ads and building an empty token request.
 */
package com.appodeal.ads.adapters.applovin_max.mediation.amazon

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import com.amazon.device.ads.DTBAdSize
import com.appodeal.ads.AdNetwork
import com.appodeal.ads.AdNetworkBuilder
import com.appodeal.ads.AdNetworkInitializationListener
import com.appodeal.ads.adapters.ironsource.IronSourceNetwork
import com.appodeal.ads.ext.jsonArray
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.initializing.g
import com.appodeal.ads.m1
import com.appodeal.ads.modules.common.internal.adtype.AdType
import com.appodeal.ads.modules.common.internal.context.ActivityProvider
import com.appodeal.ads.storage.m
import com.appodeal.ads.unified.UnifiedAdCallback
import com.appodeal.ads.unified.UnifiedMrecCallback
import com.appodeal.ads.utils.Log
import com.appodeal.consent.ConsentManager
import com.appodeal.consent.parameters.ConsentUpdateRequestParametersAsync
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.google.protobuf.InvalidProtocolBufferException
import com.ironsource.mediationsdk.logger.IronSourceError
import com.moloco.sdk.BidToken.BidTokenRequestV3
import com.moloco.sdk.BidToken.BidTokenResponseV3
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.a0
import com.moloco.sdk.internal.z
import com.moloco.sdk.publisher.AdShowListener
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.s0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.k
import com.my.target.ads.MyTargetView
import com.my.target.common.models.IAdLoadingError
import com.unity3d.ironsourceads.InitListener
import com.unity3d.mediation.LevelPlayConfiguration
import com.unity3d.mediation.LevelPlayInitError
import com.unity3d.mediation.LevelPlayInitListener
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.sentry.android.replay.util.j
import io.sentry.g6
import io.sentry.m0
import io.sentry.r0
import io.sentry.t6
import io.sentry.transport.h
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.ConsentLambda
import unnamed.MraidMetrics

/**
 * `delegate` is the only state. Every constructor passes through the primary one, and `h` is the
 * only method here that replaces `delegate` after construction.
 */
class AdapterHelper(
    @JvmField var delegate: Any?,
    @JvmField val kind: Int
) : com.appodeal.ads.adapters.iab.utils.b, InitListener, LevelPlayInitListener, MyTargetView.MyTargetViewListener,
    com.appodeal.ads.initializing.e, OnSuccessListener<Any?>, AdShowListener, k, h, g6, j {
    companion object {
        /**
         * Builds a session record from six required keys and fills the last three constructor
         * arguments with zero. Any missing or mistyped key throws inside the try, so the caller
         * gets null rather than a partly filled object.
         */
        @JvmStatic
        fun g(json: JSONObject): com.appodeal.ads.utils.session.b? {
            return try {
                com.appodeal.ads.utils.session.b(
                    json.getInt("session_id"),
                    json.getString("session_uuid"),
                    json.getLong("session_start_ts"),
                    json.getLong("session_start_ts_m"),
                    json.getLong("session_uptime"),
                    json.getLong("session_uptime_m"),
                    0, 0, 0
                )
            } catch (e: Throwable) {
                null
            }
        }

        /**
         * Formats a rectangle as left, top, width, height for the bridge script in `n`. For
         * example, Rect(10, 20, 110, 70) gives "10,20,100,50".
         */
        @JvmStatic
        fun k(rect: Rect): String {
            return "${rect.left},${rect.top},${rect.width()},${rect.height()}"
        }

        /**
         * Handles each ad whose key is in `ignoreAdIds`; the key is the non-empty "name",
         * otherwise "status". If "cap" is true the ad is removed, and if "cap" is false its "ecpm"
         * is set from `ilrds[key]`. Without "cap", "ecpm" is set only when no other ad shares the
         * same key. A key missing from `ilrds` makes `getDouble` throw, and that exception reaches
         * the caller.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun r(
            ads: ArrayList<JSONObject>, ignoreAdIds: HashSet<String>, ilrds: JSONObject
        ) {
            // An empty ignore set cannot match any ad, so the list is left untouched.
            if (ignoreAdIds.isEmpty()) {
                return
            }
            val iterator = ads.iterator()
            loop@ while (iterator.hasNext()) {
                val ad = iterator.next()
                // With a null fallback, `optString` returns null for a missing key, so an ad with
                // neither field is skipped at the check below.
                var adId = ad.optString("status", null)
                val name = ad.optString("name", null)
                // Name outranks status: status "a" with name "b" gives the key "b".
                if (name != null && name.isNotEmpty()) {
                    adId = name
                }
                if (adId == null || adId.isEmpty() || !ignoreAdIds.contains(adId)) {
                    continue
                }
                if (ad.has("cap")) {
                    if (ad.getBoolean("cap")) {
                        // Removal goes through the iterator so the outer loop can keep walking the
                        // same list.
                        iterator.remove()
                    } else {
                        ad.put("ecpm", ilrds.getDouble(adId))
                    }
                } else {
                    // `optString` without a fallback returns "" for a missing "id". Two ads that
                    // both lack an id therefore count as the same ad in the scan below.
                    val id = ad.optString("id")
                    var status = ad.optString("status")
                    // check jsonobject has name attribute and is not null
                    if (ad.has("name")) {
                        val name = ad.optString("name", null)
                        if (name != null && name.isNotEmpty()) {
                            status = name
                        }
                    }
                    // check if there are elements in ads with same status or name but different id
                    for (otherAd in ads) {
                        val otherId = otherAd.optString("id")
                        if (otherId != null && otherId == id) {
                            continue
                        }
                        var otherStatus = otherAd.optString("status")
                        if (otherAd.has("name")) {
                            val otherName = otherAd.optString("name", null)
                            if (otherName != null && otherName.isNotEmpty()) {
                                otherStatus = otherName
                            }
                        }
                        if (otherStatus != null && otherStatus == status) {
                            // Leaving the ad without a new "ecpm" is deliberate when its key is
                            // ambiguous. For example, two ads named "net" with ids "1" and "2"
                            // both keep their old values.
                            continue@loop
                        }
                    }
                    ad.put("ecpm", ilrds.getDouble(adId))
                }
            }
        }

        /**
         * Serializes a request with every field at its default. `i` sends these bytes as the body
         * of its POST.
         */
        @JvmStatic
        fun u(): ByteArray = BidTokenRequestV3.newBuilder().build().toByteArray()

        /**
         * Formats only the size, for example "100,50" for a 100 by 50 rectangle.
         */
        @JvmStatic
        fun w(rect: Rect): String {
            return "${rect.width()},${rect.height()}"
        }
    }

    /**
     * Creates one builder per entry of `g.values()` by loading the class named by the entry's `c`
     * plus "$builder" and calling its no-argument constructor. Any entry whose loading or
     * instantiation fails is logged and left out. The surviving builders replace the registry's
     * list, which `a`, `v` and `m` read later.
     */
    constructor(registry: m1, reflection: com.appodeal.ads.utils.reflection.a) : this(registry, 8) {
        // Each network ships its builder as "<network class>$builder", loaded reflectively
        val adNetworkBuilders = g.values()
            .mapNotNull { network ->
                val result = runCatching {
                    // Passing false loads the class without running its static initialization. The
                    // `newInstance` call below initializes it.
                    val builderClass = Class.forName(
                        network.c + "\$builder",
                        false,
                        com.appodeal.ads.utils.reflection.a::class.java.classLoader
                    )
                    builderClass.newInstance()
                }
                result.exceptionOrNull()?.let { error ->
                    logInternal("AdNetworkRegistry", "Error while creating instance for $network", error)
                }
                (result.getOrNull() as AdNetworkBuilder?)?.let { builder -> network to builder }
            }
        // `delegate` here is the registry passed to the primary constructor above, with kind 8.
        val owner = delegate as m1
        // Assigning `value` replaces the whole list. Each entry gets the registry's own `c_3` as
        // its third argument.
        owner.d.value = adNetworkBuilders.map { (network, builder) ->
            com.appodeal.ads.initializing.c(network, builder, owner.c_3)
        }
        adNetworkBuilders.forEach { (network, _) ->
            logInternal("AdNetworkRegistry", "Builder for $network created successfully")
        }
    }

    /**
     * Keeps the HTTP client as `delegate` with kind 17, which is the only thing `i` needs.
     */
    constructor(
        httpClient: HttpClient,
        tokenCache: com.moloco.sdk.internal.services.bidtoken.k,
        tokenConfig: com.moloco.sdk.internal.services.bidtoken.g
    ) : this(httpClient, 17)

    /**
     * The storage object becomes `delegate` with kind 13 and is used by `s`.
     */
    constructor(storage: m) : this(storage, 13)

    /**
     * Stores the context provider as `delegate` with kind 9.
     */
    constructor(manager: ConsentManager, contextProvider: com.appodeal.ads.context.h) : this(contextProvider, 9)

    /**
     * The assets object becomes `delegate` with kind 22, and `l` reads script files from it.
     */
    constructor(
        assets: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.e,
        hint: io.sentry.hints.j
    ) : this(assets, 22)

    /**
     * Kind 21; `a(String)` forwards messages to this callback.
     */
    constructor(webViewCallback: s0) : this(webViewCallback, 21)

    /**
     * Kind 15 starts with a counter at zero as `delegate`.
     */
    constructor(hint: io.sentry.hints.j) : this(AtomicLong(0L), 15)

    /**
     * Falls back to an empty object when "settings" is absent. `q` then filters nothing and `t`
     * returns false.
     */
    constructor(json: JSONObject) : this(json.optJSONObject("settings") ?: JSONObject(), 10)

    /**
     * Kind 24 keeps the next callback, which may be null, for `f` to chain to.
     */
    constructor(recorder: io.sentry.android.replay.c, breadcrumbCallback: g6?) : this(breadcrumbCallback, 24)

    /**
     * Builds the `delegate` from the kind alone. Kind 12 gets an empty callback set for `o`, and
     * kinds other than 12, 20 and 27 get null. The kind 20 pattern needs at least two
     * dot-separated lowercase segments, each starting with a letter: "ab.c1" matches, but "abc"
     * and "a.1b" do not.
     */
    constructor(kind: Int) : this(
        when (kind) {
            12 -> MutableStateFlow(emptySet<ActivityProvider.LifecycleCallback>())
            20 -> Regex("^[a-z][a-z0-9]*(\\.[a-z][a-z0-9]*)+\$")
            27 -> io.sentry.transport.q()
            else -> null
        },
        kind
    )

    private fun onMessage(message: String) {
    }

    /**
     * Resolves the raw code first, returning null if it is unknown. It then returns the provider
     * value of the first registered network equal to it and logs the result even when it is null.
     * Unlike `v`, it does not check the ad type.
     */
    override fun a(rawNetworkCode: String): AdNetwork? {
        val network = com.appodeal.ads.utils.reflection.a.b(rawNetworkCode) ?: return null
        return (delegate as m1).d.value.find { it.a == network }?.f?.value.also {
            logInternal("AdNetworkRegistry", "getAdNetwork($rawNetworkCode) --> $it")
        }
    }

    /**
     * Only a kind 19 instance acts. It launches the task built from this instance and the message
     * on the main dispatcher, and every other kind ignores the message.
     */
    override fun b(message: String) {
        when (kind) {
            19 -> {
                CoroutineScope(Dispatchers.Main).launch(
                    block = com.appodeal.ads.utils.session.o(this, message, null, 12)
                )
            }

            else -> {
            }
        }
    }

    /**
     * Returns the colour of the foreground span covering the most characters. Ties keep the first
     * span seen, because the comparison is strict. It returns null when the text is not spanned or
     * has no attached colour span.
     */
    override fun c(): Int? {
        val layout = delegate as Layout
        if (layout.text is Spanned) {
            val spans = (layout.text as Spanned).getSpans(0, layout.text.length, ForegroundColorSpan::class.java)
            // Starting at `Int.MIN_VALUE` lets even a zero-length span be chosen when it is the
            // only one.
            var longestLength = Int.MIN_VALUE
            var color: Int? = null
            for (span in spans) {
                val start = (layout.text as Spanned).getSpanStart(span)
                val end = (layout.text as Spanned).getSpanEnd(span)
                // A position of -1 means the span is no longer attached to the text, so it cannot
                // be measured.
                if (start != -1 && end != -1) {
                    val length = end - start
                    if (length > longestLength) {
                        color = span.foregroundColor
                        longestLength = length
                    }
                }
            }
            if (color != null) {
                // The OR forces the alpha byte to full opacity, so 0x00FF0000 becomes 0xFFFF0000.
                return color or 0xff000000.toInt()
            }
        }
        return null
    }

    /**
     * This method and the other line queries below read straight from the `Layout` held in
     * `delegate`.
     */
    override fun d(line: Int): Int {
        return (delegate as Layout).getLineVisibleEnd(line)
    }

    override fun e(line: Int): Int {
        return (delegate as Layout).getEllipsisCount(line)
    }

    override fun f(
        event: io.sentry.g,
        hint: m0
    ): io.sentry.g? {
        // Runs the chained callback first. A null result from it drops the event, and then no hint
        // is added.
        var networkEvent: io.sentry.g? = event
        val next = delegate as g6?
        if (next != null) {
            networkEvent = next.f(event, hint)
        }
        // An event whose `f` or `h` field is "http" gets the network-details key passed to
        // `hint.b`.
        if (networkEvent != null && (networkEvent.f == "http" || networkEvent.h == "http")) {
            hint.b("sentry:replayNetworkDetails")
        }
        return networkEvent
    }

    override fun getLineBottom(line: Int): Int {
        return (delegate as Layout).getLineBottom(line)
    }

    override fun getLineCount(): Int {
        return (delegate as Layout).lineCount
    }

    override fun getLineStart(line: Int): Int {
        return (delegate as Layout).getLineStart(line)
    }

    override fun getLineTop(line: Int): Int {
        return (delegate as Layout).getLineTop(line)
    }

    override fun isConnected(): Boolean {
        // Only statuses other than these three report false, so an unknown status or missing
        // permission does not count as offline.
        return when ((delegate as t6).connectionStatusProvider.A()) {
            r0.CONNECTED, r0.UNKNOWN, r0.NO_PERMISSION -> true
            else -> false
        }
    }

    /**
     * Hands the campaign to the function stored as `delegate`.
     */
    override fun b(campaign: com.appodeal.ads.adapters.iab.utils.a) {
        (delegate as (com.appodeal.ads.adapters.iab.utils.a) -> Unit).invoke(campaign)
    }

    override fun b() {
    }

    override fun onInitSuccess() {
        // The flag is set before the listener is called, so code run from the listener already
        // sees the outcome.
        IronSourceNetwork.b().set(true)
        (delegate as AdNetworkInitializationListener).onInitializationFinished()
    }

    override fun onInitFailed(error: IronSourceError) {
        IronSourceNetwork.b().set(false)
        (delegate as AdNetworkInitializationListener).onInitializationFailed(IronSourceNetwork.mapError(error.errorCode))
    }

    override fun a(message: String) {
        (delegate as s0).a(message)
    }

    override fun a() {
    }

    /**
     * `line` is not used; the position comes from the character offset alone.
     */
    override fun a(line: Int, offset: Int): Float {
        return (delegate as Layout).getPrimaryHorizontal(offset)
    }

    override fun c(webHost: String) {
    }

    /**
     * A null `delegate` makes these four show callbacks silently do nothing.
     */
    override fun onAdClicked(ad: MolocoAd) {
        (delegate as AdShowListener?)?.onAdClicked(ad)
    }

    override fun onAdHidden(ad: MolocoAd) {
        (delegate as AdShowListener?)?.onAdHidden(ad)
    }

    override fun onAdShowFailed(error: MolocoAdError) {
        (delegate as AdShowListener?)?.onAdShowFailed(error)
    }

    override fun onAdShowSuccess(ad: MolocoAd) {
        (delegate as AdShowListener?)?.onAdShowSuccess(ad)
    }

    /**
     * MyTarget view events are forwarded to the MREC callback held in `delegate`.
     */
    override fun onClick(view: MyTargetView) {
        (delegate as UnifiedMrecCallback).onAdClicked()
    }

    override fun onInitFailed(error: LevelPlayInitError) {
        logInternal("LevelPlayInitializer", "onInitFailed. Message: ${error.errorMessage}, code: ${error.errorCode}")
        val initializer = delegate as com.appodeal.ads.adapters.level_play.c
        // Both flags are written before the task is posted, so the task sees the final state. `b`
        // is cleared on failure and on success alike, while `c` records the outcome.
        initializer.c.set(false)
        initializer.b.set(false)
        // The follow-up task always runs on the main thread's looper, whichever thread delivered
        // the result.
        Handler(Looper.getMainLooper()).post(com.appodeal.ads.h(initializer, 7))
    }

    override fun onInitSuccess(configuration: LevelPlayConfiguration) {
        logInternal("LevelPlayInitializer", "onInitSuccess")
        val initializer = delegate as com.appodeal.ads.adapters.level_play.c
        initializer.c.set(true)
        initializer.b.set(false)
        Handler(Looper.getMainLooper()).post(com.appodeal.ads.h(initializer, 7))
    }

    override fun onLoad(view: MyTargetView) {
        (delegate as UnifiedMrecCallback).onAdLoaded(view)
    }

    override fun onNoAd(error: IAdLoadingError, view: MyTargetView) {
        // Logs the error first, then reports the failed load with a null argument.
        val callback: UnifiedAdCallback = delegate as UnifiedMrecCallback
        callback.printError(error.message, error.code)
        callback.onAdLoadFailed(null)
    }

    override fun onShow(view: MyTargetView) {
    }

    /**
     * The value is cast to `AppSetIdInfo`, so the listener expects only that type.
     */
    override fun onSuccess(idInfo: Any?) {
        (delegate as com.appodeal.ads.network.httpclients.f).a(idInfo as AppSetIdInfo)
    }

    /**
     * Removes every ad whose "status" or "name" appears in the "disable_networks" array under this
     * type's key. `&&` binds tighter than `||`, so either field alone is enough. An ad with status
     * "x" and name "y" is removed if the array holds "y". Any exception is logged and leaves the
     * list as filtered so far.
     */
    fun q(ads: ArrayList<JSONObject>, type: AdType) {
        try {
            val disableNetworkJsonArray =
                (delegate as JSONObject).optJSONObject("disable_networks")
                    ?.optJSONArray(com.appodeal.ads.adapters.iab.mraid.unified.c.F(type)) ?: JSONArray()
            // A missing object, a missing array or an empty array all end here without scanning.
            if (disableNetworkJsonArray.length() == 0) {
                return
            }
            val set = HashSet<String?>(disableNetworkJsonArray.length())
            for (i in 0 until disableNetworkJsonArray.length()) {
                set.add(disableNetworkJsonArray.getString(i))
            }
            val iter = ads.iterator()
            while (iter.hasNext()) {
                val ad = iter.next() as JSONObject
                val adID = ad.optString("status", null)
                val ecpmNetworkName = ad.optString("name", null)
                if (adID != null && adID.isNotEmpty() && set.contains(adID) || ecpmNetworkName != null && ecpmNetworkName.isNotEmpty() && set
                        .contains(ecpmNetworkName)
                ) {
                    iter.remove()
                }
            }
        } catch (e: Exception) {
            Log.log(e)
        }
    }

    /**
     * Converts the sessions to a JSON array and writes its text under "sessions_array", replacing
     * any earlier list. `apply` only queues the write, so the method returns before the data
     * reaches disk.
     */
    fun s(sessions: List<com.appodeal.ads.utils.session.b>) {
        val json = jsonArray(com.appodeal.ads.utils.session.n(sessions, this))

        logInternal("SessionStorageInteractor", "Sessions list saved: $json")
        (delegate as m).a.b(com.appodeal.ads.storage.c.Default).edit().putString("sessions_array", json.toString()).apply()
    }

    fun t(type: AdType): Boolean {
        // Checks the array's JSON text for the quoted type key. For example, "video" matches
        // ["video"] but not ["rewarded_video"], because the quote must come right before it. A
        // missing array gives false.
        return (delegate as JSONObject).optJSONArray("disable_type")?.run {
            toString().contains("\"${com.appodeal.ads.adapters.iab.mraid.unified.c.F(type)}\"")
        } ?: false
    }

    fun v(type: AdType, rawNetworkCode: String): AdNetwork? {
        val network = com.appodeal.ads.utils.reflection.a.b(rawNetworkCode) ?: return null
        // Same lookup as `a`, except that the network must list the type in `e.value` or `d`.
        // Otherwise the result is null.
        return (delegate as m1).d.value.find { it.a == network }?.takeIf { adNetwork ->
            (adNetwork.e.value + adNetwork.d).contains(type)
        }?.f?.value.also {
            logInternal("AdNetworkRegistry", "getAdNetwork($rawNetworkCode, $type) --> $it")
        }
    }

    suspend fun h(
        size: DTBAdSize,
        timeoutMs: Long
    ): Pair<*, *> {
        // The first successful result is cached in `delegate`, and later calls return it without
        // loading again.
        val loaded = delegate as Pair<*, *>?
        if (loaded != null) {
            logInternal("AmazonAdLoader", "all load calls except the first one are ignored")
            return loaded
        }
        // If the timeout expires, `withTimeout` throws before `delegate` is set, so a later call
        // tries to load again.
        val result = withTimeout(timeoutMs, com.appodeal.ads.adapters.applovin_max.mediation.amazon.d(size, null))
        delegate = result
        return result
    }

    /**
     * Posts an empty protobuf request and turns every outcome into a result value instead of
     * throwing. The failure codes are -101 for a timeout, -102 for an unreachable host, -100 for
     * any other exception, the HTTP status when it is not 200, and 422 when the body cannot be
     * parsed.
     */
    suspend fun i(url: String): Any {
        val response: HttpResponse
        try {
            val httpClient = delegate as HttpClient
            response = httpClient.post(url) {
                com.appodeal.ads.adapters.iab.mraid.unified.c.J(headers, null)
                contentType(ContentType.Application.ProtoBuf)
                setBody(u())
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.b.c(this, 2800L)
            }
        } catch (e: HttpRequestTimeoutException) {
            MolocoLogger.error("BidTokenApi", "Request timeout exception", e)
            return z(com.moloco.sdk.internal.o("bidtoken request failed due to timeout", -101))
        } catch (e: UnknownHostException) {
            MolocoLogger.error("BidTokenApi", "Unknown Host Request exception", e)
            return z(
                com.moloco.sdk.internal.o(
                    "bidtoken request failed due to not being able to connect to host",
                    -102
                )
            )
        } catch (e: Exception) {
            MolocoLogger.error("BidTokenApi", "Bid Token API Request exception", e)
            return z(com.moloco.sdk.internal.o("bidtoken request failed due to unknown exception", -100))
        }
        // Only exactly 200 counts as success, so a 204 also fails with code 204.
        if (response.status != HttpStatusCode.OK) {
            return z(com.moloco.sdk.internal.o("bidtoken request failed", response.status.value))
        }
        return try {
            val bidTokenResponse = BidTokenResponseV3.parseFrom(response.body<ByteArray>())
            val bidToken = bidTokenResponse.bidToken
            val pk = bidTokenResponse.pk
            // Without client token configs, the default `e.a` is used instead of reading
            // `enableDbt`.
            val config = if (bidTokenResponse.hasClientTokenConfigs()) {
                com.moloco.sdk.internal.services.bidtoken.f(bidTokenResponse.clientTokenConfigs.enableDbt)
            } else {
                com.moloco.sdk.internal.services.bidtoken.e.a
            }
            a0(com.moloco.sdk.internal.services.bidtoken.l(bidToken, pk, config))
        } catch (e: InvalidProtocolBufferException) {
            z(
                com.moloco.sdk.internal.o(
                    "Bidtoken parsing failed. Reason: $e",
                    HttpStatusCode.UnprocessableEntity.value
                )
            )
        }
    }

    suspend fun j(
        appKey: String,
        tagForUnderAgeOfConsent: Boolean,
        sdk: String,
        sdkVersion: String
    ): Result<Any?> {
        // Suspends until the consent update calls back through the continuation wrapper `b`.
        // Cancelling the caller cancels the wait.
        return suspendCancellableCoroutine<Result<Any?>> { continuation ->
            ConsentManager.requestConsentInfoUpdate(
                ConsentUpdateRequestParametersAsync(
                    appKey,
                    tagForUnderAgeOfConsent,
                    sdk,
                    sdkVersion,
                    ConsentLambda(3, this, null)
                ),
                com.appodeal.ads.regulator.usecases.b(continuation)
            )
        }
    }

    /**
     * Inlines "mraid.js" into the ad markup by replacing the exact script tag, case-sensitive, and
     * prepends a viewport and a margin-free style. The result is Base64-encoded into a data URL
     * inside a full-screen sandboxed iframe, with "mraid-bridge.js" in the outer page. Errors from
     * reading the assets propagate as declared.
     */
    @Throws(IOException::class)
    fun l(mraidJs: String): String {
        val assets = delegate as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.e
        val mraidJsContent = assets.a("mraid.js")
        val mraidBridgeJsContent = assets.a("mraid-bridge.js")
        val html = ("""
        <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no"> 
        <style> body { margin:0; padding:0; overflow:hidden; } </style>
        """ + mraidJs).replace(
            "<script src=\"mraid.js\"></script>",
            "<script>${mraidJsContent}</script>",
            false
        ).trimIndent()

        // Base64 encode the HTML string
        val byteArray = html.toByteArray(Charsets.UTF_8)
        val base64Html = Base64.encodeToString(byteArray, Base64.NO_PADDING)

        return """
            <script>${mraidBridgeJsContent}</script>
            <iframe id="adFrame"
                style="width:100vw; height:100vh; border:none;"
                src="data:text/html;base64,$base64Html"
                sandbox="allow-scripts allow-same-origin"
            >
            </iframe>
        """.trimIndent()
    }

    /**
     * A null type returns every registered network; otherwise only networks listing the type in
     * `e.value` or `d`. Each network becomes a name, adapter version and version triple, and
     * `toSet` collapses equal triples.
     */
    fun m(type: AdType?): Set<com.appodeal.ads.initializing.d> {
        return (delegate as m1).d.value
            .filter { network -> type?.let { type -> (network.e.value + network.d).contains(type) } ?: true }
            .map { network ->
                network.f.value.let {
                    com.appodeal.ads.initializing.d(it.name, it.adapterVersion, it.version)
                }
            }
            .toSet()
            .also {
                logInternal("AdNetworkRegistry", "All available networks for $type --> $it")
            }
    }

    fun n(metrics: MraidMetrics) {
        // A 1080 by 1920 screen gives "1080,1920", so the script line reads
        // setScreenSize(1080,1920).
        val viewSize = w(metrics.screenRect as Rect)
        val maxSize = w(metrics.maxSizeRect as Rect)

        val currentRect = metrics.currentPositionRect as Rect
        val currentPosition = k(currentRect)
        val defaultPosition = k(metrics.defaultPositionRect as Rect)

        // The size-change event reuses the size of the current rectangle.
        val stateChangeEvent = w(currentRect)

        val script = """
                mraidbridge.setScreenSize($viewSize);
                mraidbridge.setMaxSize($maxSize);
                mraidbridge.setCurrentPosition(${currentPosition});
                mraidbridge.setDefaultPosition(${defaultPosition});
                mraidbridge.notifySizeChangeEvent(${stateChangeEvent});
            """

        // The script goes through `b`, so it runs only on a kind 19 instance.
        b(script)
    }

    fun o(callback: ActivityProvider.LifecycleCallback) {
        (delegate as MutableStateFlow<Set<ActivityProvider.LifecycleCallback>>).update { it + callback }
    }

    /**
     * Copies the held ad object with `vastContent` in place of one field and posts the copy as
     * message 1 to the handler in `advertisingId.c_3`. Kind 2 rebuilds the MRAID object, replacing
     * its fourth argument. Every other kind rebuilds the VAST object, replacing its second.
     */
    fun p(vastContent: String, advertisingId: com.appodeal.ads.adapters.applovin_max.c) {
        when (kind) {
            2 -> {
                val current = delegate as com.appodeal.ads.adapters.iab.mraid.unified.a
                val result = com.appodeal.ads.adapters.iab.mraid.unified.a(
                    current.b,
                    current.c,
                    current.d,
                    vastContent,
                    current.f,
                    current.g,
                    current.h,
                    current.i,
                    current.j,
                    current.k,
                    current.l, current.m
                )
                val handler = (advertisingId.c_3 as com.appodeal.ads.adapters.iab.unified.g).f
                // Sending through the handler delivers the copy on that handler's thread rather
                // than the caller's.
                handler.sendMessage(handler.obtainMessage(1, result))
            }

            else -> {
                val current = delegate as com.appodeal.ads.adapters.iab.vast.unified.c
                val result = com.appodeal.ads.adapters.iab.vast.unified.c(
                    current.b,
                    vastContent,
                    current.d,
                    current.e,
                    current.g,
                    current.f,
                    current.h
                )
                val handler = (advertisingId.c_3 as com.appodeal.ads.adapters.iab.unified.g).f
                handler.sendMessage(handler.obtainMessage(1, result))
            }
        }
    }
}
