/*
 * Bundles several callback and helper roles behind two shared fields, unitData and userData. What
 * those fields hold depends on which constructor ran, and each method casts them to the type its
 * role expects, so a method only works on an instance built for that role. The lookup, getBoolean,
 * getInt and getString group needs the map and converter made by a kind other than 6.
 * assembleInstance needs a RequestConfigSource, and onAdLoaded and onError need a listener with an
 * AtomicBoolean. loadAd builds and runs a request through assembleInstance, then processResult
 * sorts the outcome into a network error, an unknown error, a createError result or a requestAd
 * success.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.appodeal.ads.network.HttpClient
import com.appodeal.ads.unified.UnifiedAdCallback
import com.bytedance.sdk.openadsdk.api.PAGLoadListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException

abstract class AdCallbackBase : LoaderFactory,
    MaxAdRevenueListener,
    com.appodeal.ads.networking.r,
    PAGLoadListener<Any?> {

    @JvmField
    val unitData: Any?

    @JvmField
    val userData: Any?

    constructor(kind: Int) {
        // Kind 6 stores two HttpClient values, while every other kind starts an empty concurrent
        // map paired with a converter, which the typed getters below read from.
        when (kind) {
            6 -> {
                unitData = HttpClient.Method.POST
                userData = HttpClient.ZipBase64
            }
            else -> {
                val map = ConcurrentHashMap<Any?, Any?>()
                val converter = UnbroadcastToDebugId(24)
                unitData = map
                userData = converter
            }
        }
    }

    /**
     * Both values are stored exactly as passed; onAdRevenuePaid and convert2 expect the pair to be
     * an UnifiedAdCallback with a String, or a Context with a Class.
     */
    constructor(first: Any?, second: Any?) {
        unitData = first
        userData = second
    }

    constructor(listener: LoadFailureListener?) {
        unitData = listener
        // The flag starts false, so onAdLoaded and onError pass their events on until it is set to
        // true.
        userData = AtomicBoolean(false)
    }

    constructor(source: RequestConfigSource) {
        unitData = source
        userData = DefaultProvider.instance.create()
    }

    @Throws(JSONException::class)
    abstract override suspend fun a(): Any?

    abstract fun onSuccess(preLoad: Any?)

    abstract fun deliverResult(value: Any?)

    abstract override fun f(): Array<com.appodeal.ads.networking.binders.r>

    abstract fun createError(
        e: Throwable?,
        reportCache: Any?,
        test: String?,
        message: String?,
        code: Int?,
        key: String?
    ): ResultOfGeneric

    abstract fun requestAd(
        pos: ResponseParser?,
        detectFormat: Any?,
        testProvider: String?,
        priceScheme: String?,
        maxrequests: Int?,
        testSale: String?
    ): SuccessResult

    open suspend fun loadAd(request: ResponseParser?, stack: (suspend () -> Any?)?): RequestResult {
        val result = assembleInstance(stack)
        return processResult(request, result)
    }

    open suspend fun assembleInstance(stack: (suspend () -> Any?)?): Result<Any?> {
        val source = unitData as RequestConfigSource
        val builder = RequestBuilder(SuspendBlock(2, stack, null))
        val option = RequestOption(6)
        // A block that already has a mode makes error throw IllegalStateException rather than
        // replace the mode.
        if (builder.mode != null) {
            error("Duplicate block")
        }
        builder.mode = option
        // Count, duration and policy are read again from the source on every call, so a later
        // request picks up any change to the source.
        val count = source.count()
        val duration = source.duration()
        val policy = source.policy()
        builder.count = count
        builder.duration = duration
        builder.policy = policy
        return builder.execute()
    }

    open fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        val converter = userData as UnbroadcastToDebugId
        val value = lookup(key, defaultValue)
        val stringConverter = converter.stringConverter as StringConverter
        var result: Boolean? = null
        // A missing key gives back the Boolean default itself, which the direct cast accepts; a
        // stored "TRUE" string parses to true, while "yes" parses to false rather than the
        // default.
        if (value != null) {
            val direct = value as? Boolean
            if (direct != null) {
                result = direct
            } else {
                // Values that are not booleans are parsed from their string form.
                val text = stringConverter.asString(value)
                if (text != null) {
                    try {
                        result = text.toBoolean()
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            }
        }
        return result ?: defaultValue
    }

    open fun getInt(unitId: String?): Int {
        // A missing key looks up 0, and a value the converter cannot turn into an integer also
        // ends as 0.
        return (userData as UnbroadcastToDebugId).toInteger(
            lookup(unitId, 0)
        ) ?: 0
    }

    open fun lookup(
        unitId: Any?,
        defaultValue: Any?
    ): Any? {
        val map = unitData as ConcurrentHashMap<Any?, Any?>
        return if (map.containsKey(unitId)) map.get(unitId) else defaultValue
    }

    open fun getString(indexs: String?): String? {
        return (userData as UnbroadcastToDebugId).convert(
            lookup(indexs, null)
        )
    }

    /**
     * A failed Result is reported and becomes an unknown error. An envelope without data becomes a
     * network error, an unknown error for cancellations, or a createError result. Only an envelope
     * with data reaches requestAd.
     */
    open suspend fun processResult(request: ResponseParser?, result: Result<Any?>): RequestResult {
        if (result.isFailure) {
            val failure = result.exceptionOrNull()!!
            reportError(ExceptionCallback.UNKNOWN_ERROR, null, failure)
            return ResultOfGeneric(ExceptionCallback.UNKNOWN_ERROR, null, failure)
        }
        val envelope = result.getOrThrow() as ResponseEnvelope
        val data = envelope.data
        val error = envelope.error
        if (data == null) {
            // An envelope with no data is expected to carry an error; a null one throws
            // NullPointerException here.
            val cause = error!!
            if (NetworkErrorChecker.isNetworkError(cause)) {
                return ResultOfGeneric(ExceptionCallback.NETWORK_ERROR, null, cause)
            }
            // Cancellation is recognised only by the exception's text and skips both createError
            // and reporting.
            if (cause.toString().contains("JobCancellationException")) {
                return ResultOfGeneric(ExceptionCallback.UNKNOWN_ERROR, null, cause)
            }
            return createError(cause, envelope.data, envelope.label, envelope.message, envelope.code, envelope.key)
        }
        // Exceptions thrown by requestAd are caught here and turned into a createError result with
        // the envelope's fields, not propagated.
        val outcome = runCatching {
            if (data == null) {
                throw error ?: Exception("Unknown Error")
            }
            requestAd(request, data, envelope.label, envelope.message, envelope.code, envelope.key)
        }
        val failure = outcome.exceptionOrNull()
        if (failure != null) {
            return createError(failure, envelope.data, envelope.label, envelope.message, envelope.code, envelope.key)
        }
        return outcome.getOrThrow()
    }

    open fun reportError(t: ExceptionCallback?, url: String?, u: Throwable) {
        // Only unknown errors reach Crashlytics, wrapped so the message carries the url next to
        // the original throwable; every other type is dropped.
        if (t == ExceptionCallback.UNKNOWN_ERROR) {
            val wrapped = Throwable("Url=$url OriginalThrowable=$u", u)
            FirebaseCrashlytics.getInstance().recordException(wrapped)
        }
    }

    override fun onAdLoaded(ad: Any?) {
        // Once the flag is true, later load results are ignored.
        if ((userData as AtomicBoolean).get()) return
        onSuccess(ad)
    }

    override fun onAdRevenuePaid(ad: MaxAd) {
        (unitData as UnifiedAdCallback).onAdRevenueReceived(
            com.moloco.sdk.internal.publisher.d0.i(userData as String, ad)
        )
    }

    override fun onError(code: Int, message: String?) {
        if ((userData as AtomicBoolean).get()) return
        val listener = unitData as LoadFailureListener?
        val error = LoadError(LoadError.DEFAULT_TYPE, code, message)
        (listener as LoadCallbackAdapter).callback.processLoadFail(error)
    }

    /**
     * Builds a MediaUriLoader for the stored data class from the factory's loaders for File and
     * Uri models.
     */
    override fun convert2(unitConfig: MultiLoaderFactory): Loader {
        val context = unitData as Context
        val dataClass = userData as Class<*>
        return MediaUriLoader(
            context,
            unitConfig.dynamicTags(File::class.java, dataClass),
            unitConfig.dynamicTags(Uri::class.java, dataClass),
            dataClass
        )
    }
}
