/*
 * Packs many unrelated roles into one class. The integer type, fixed at construction, picks the
 * role, and two untyped slots, primary and secondary, hold that role's collaborators. Each
 * constructor chooses a type and fills the slots, and each method casts the slots to what its role
 * needs, so a method only works on instances built for its role. The event-task methods log
 * through CrashReporter and then launch coroutine tasks on the host of a registry taken from a
 * PostInfoDao. Other methods are reactive listener adapters that dispatch on type, a mutex-guarded
 * string list, a URL normalizer, a codec factory, WebView script injection, and billing and
 * tracking callbacks.
 */
package unnamed

import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.HandlerThread
import android.os.Trace
import android.text.TextUtils
import android.view.Surface
import androidx.collection.ArrayMap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.google.common.collect.ImmutableList
import io.bidmachine.TrackEventType
import io.bidmachine.UserAgentManager
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.ref.ReferenceQueue
import java.net.IDN
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * Only onEvent, onSuccess, onComplete, onError and toString branch on type; every other callback
 * casts the slots directly.
 */
class MultiHolder : CodecAdapterFactory, BillingClientStateListener, CompletableListener, CallCallback, MaybeListener, SingleListener, BitmapListener, TrackCallback {

    companion object {

        /**
         * Volatile so that the unlocked first read in getInstance sees a fully built object;
         * getInstance assigns it under the class lock.
         */
        @JvmField
        @Volatile
        var instance: MultiHolder? = null

        /**
         * Gives the default primary slot for the Int constructor: types 8, 14, 16 and 22 get a
         * fresh container, and every other type gets a plain Any, which removeEntry uses as a
         * monitor.
         */
        private fun initialPrimary(type: Int): Any = when (type) {
            8 -> ArrayList<Any>()
            14 -> AtomicReference<Any>()
            16 -> AtomicLong()
            22 -> ConcurrentHashMap<Any, Any>()
            else -> Any()
        }

        /**
         * Pairs with initialPrimary: type 8 gets the ArrayList and MutexLock pair that addAll2,
         * removeAll2 and containsEntry use, and the fallback HashMap is the map removeEntry edits
         * while holding the primary Any's monitor.
         */
        private fun initialSecondary(type: Int): Any = when (type) {
            8 -> MutexLock()
            14 -> ArrayMap<Any, Any>()
            16 -> AtomicLong()
            22 -> ReferenceQueue<Any>()
            else -> HashMap<Any, Any>()
        }

        @JvmStatic
        fun isHexDigit(c: Char): Boolean {
            // Accepts ASCII hex digits only: 'F' and 'f' pass, while 'G' and non-ASCII digits
            // fail.
            return c >= '0' && c <= '9' || c >= 'A' && c <= 'F' || c >= 'a' && c <= 'f'
        }

        @JvmStatic
        fun getInstance(): MultiHolder {
            // Uses double-checked locking: once the instance is set the fast path returns without
            // locking, and the repeated null check inside the lock means two racing first callers
            // create only one type-0 instance.
            return instance ?: synchronized(MultiHolder::class.java) {
                instance ?: MultiHolder(0).also {
                    instance = it
                }
            }
        }

        @JvmStatic
        fun logMissingParams(task: TrackedEvent<*, *>, taskType: Int, missingParam: String) {
            // The message is only built when logging is on, so a disabled logger costs no string
            // concatenation.
            if (CrashReporter.loggingEnabled) {
                val format = "Could not find required params ($missingParam) for execute task (" + task + ", " + MessageFormatter.taskLabel(taskType) + ")"
                if (CrashReporter.loggingEnabled) {
                    CrashReporter.log("Event", true, format)
                }
            }
        }

        // Percent-encodes characters that are not allowed in a URL; existing %XX escapes are kept
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun appendEncoded(builder: StringBuilder, spaceAsPlus: Boolean, s: String) {
            // The index is advanced by hand: by 3 past a kept escape, by 2 past a supplementary
            // code point, and by 1 otherwise.
            var i = 0
            while (i < s.length) {
                val codePoint = s.codePointAt(i)
                if (codePoint == 32) {
                    builder.append(if (spaceAsPlus) '+' else "%20")
                } else if (codePoint == 37) {
                    // A '%' is kept only when two hex digits follow it, so "a%2Fb" is copied
                    // unchanged, while "100%" or "%zz" turns the '%' into "%25"; the bound check
                    // makes sure both following characters exist.
                    if (i < s.length - 2 && isHexDigit(s[i + 1]) && isHexDigit(s[i + 2])) {
                        builder.append('%')
                        builder.append(s[i + 1])
                        builder.append(s[i + 2])
                        // Skips the two hex digits; the shared increment at the loop end then
                        // moves past the second one.
                        i += 2
                    } else {
                        builder.append("%25")
                    }
                } else if (codePoint <= 127 && "<>\"{}|\\^[]`".indexOf(codePoint.toChar()) == -1) {
                    builder.append(codePoint.toChar())
                } else {
                    builder.append(URLEncoder.encode(String(Character.toChars(codePoint)), CharsetDefaults.defaultCharset.name()))
                    // A supplementary code point takes two chars, so the low surrogate is skipped
                    // here after encoding the pair once.
                    if (Character.charCount(codePoint) == 2) {
                        i++
                    }
                }
                i++
            }
        }
    }

    /**
     * Selects the role; it is fixed at construction and read by the dispatching callbacks and
     * toString.
     */
    @JvmField
    val type: Int
    /**
     * The role-dependent first slot; normalize replaces it with the rebuilt URL.
     */
    @JvmField
    var primary: Any? = null
    /**
     * The role-dependent second slot; for the URL role it holds the pooled query builder, and for
     * event tasks it holds the source name that logEvent prints.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Fills both slots from the type-based defaults.
     */
    constructor(x: Int) : this(x, initialPrimary(x), initialSecondary(x))

    /**
     * Leaves both slots null; flag is not read.
     */
    constructor(x: Int, flag: Boolean) : this(x, null, null)

    /**
     * The arguments swap on delegation: y becomes primary and z becomes secondary; flag is not
     * read.
     */
    constructor(x: Int, z: Any?, flag: Boolean, y: Any?) : this(x, y, z)

    /**
     * Event-task role: primary gives the registry to the schedule and notify methods, and the
     * string is the source name in logEvent output.
     */
    constructor(c: PostInfoDao, d: String) : this(25){
        this.primary = c
        this.secondary = d

    }
    /**
     * Script role: primary is the WebView that injectScript targets.
     */
    constructor(c: AdWebView) : this(19){
        this.primary = c
        this.secondary = LinkedHashSet<String>()

    }
    /**
     * Copies the query into a pooled builder here so that normalize can encode it later; a URL
     * without a query leaves secondary null, and normalize then writes no '?'.
     */
    constructor(c: URL) : this(23){
        this.primary = c;
        this.secondary = if (c.query != null) StringBuilderPool.borrow().append(c.query) else null;

    }

    /**
     * awaitResult copies this builder and runs it through the source, and toString shows the
     * builder's url.
     */
    constructor(c: RequestBuilder, d: AdRequestSource) : this(11){
        this.primary = c
        this.secondary = d
    }

    /**
     * Both casts throw ClassCastException unless ef's slots hold a RequestUrl and a CueList.
     */
    constructor(ef: DispatchHolder)
            : this(18) {
        this.primary = ef.primary as RequestUrl
        this.secondary = RequestPayload(ef.secondary as CueList)
    }


    /**
     * Stores a zero encrypt/skip block pattern next to the crypto info.
     */
    constructor(c: MediaCodec.CryptoInfo) : this(5) {
        this.primary = c
        this.secondary = MediaCodec.CryptoInfo.Pattern(0, 0)

    }

    /**
     * copyOf keeps an immutable snapshot of the list, while the IntArray is stored by reference,
     * so later writes to it show through.
     */
    constructor(list: ImmutableList<*>, d: IntArray) : this(15) {
        this.primary = ImmutableList.copyOf(list)
        this.secondary = d
    }

    /**
     * Every other constructor delegates here, directly or through the Int constructor.
     */
    constructor(x: Int, y: Any?, z : Any?) {
        this.type = x
        this.primary = y
        this.secondary = z
    }

    /**
     * With no captured exception the call does nothing; with one, the bitmap goes back to sink
     * before the exception is rethrown, so the caller never keeps it.
     */
    @Throws(IOException::class)
    override fun onBitmapReady(sink: BitmapRecycler, bitmap: Bitmap?) {
        val exception = (this.secondary as ExceptionCapturingStream).exception
        if (exception != null) {
            if (bitmap != null)
                sink.recycle(bitmap)
            throw exception
        }
    }

    /**
     * The first vararg is an optional integer, null when absent; RegistryTargetTask runs with mode
     * 1 here and mode 0 in scheduleHide, on the registry host's scope and dispatcher.
     */
    fun scheduleAction(task: TrackedEvent<*, *>, taskType: Int, target: String?, vararg param: Any?) {
        logEvent(task, taskType, "target - %s", target)
        val value = firstAsInt(param)
        val registry: ViewRegistry = (this.primary as PostInfoDao).registry
        val host: CoroutineHost = registry.host
        CoroutineLauncher.launch(host.scope(), host.dispatchers.context(), null, RegistryTargetTask(registry, target, null, registry, value, 1), 2)
    }

    /**
     * Same shape as scheduleAction, but uses TargetTask with final argument 1, where scheduleShow
     * passes 0.
     */
    fun scheduleActionNow(task: TrackedEvent<*, *>, taskType: Int, target: String?, vararg param: Any?) {
        logEvent(task, taskType, "target - %s", target)
        val value = firstAsInt(param)
        val registry: ViewRegistry = (this.primary as PostInfoDao).registry
        val host: CoroutineHost = registry.host
        CoroutineLauncher.launch(host.scope(), host.dispatchers.context(), null, TargetTask(registry, target, null, value, 1), 2)
    }

    /**
     * Runs a fresh copy of the stored builder, so the stored builder's state is not consumed, then
     * reads the body into a saved call and returns that call's response after releasing the
     * original one.
     */
    suspend fun awaitResult(): ResponseHandle {
        try {
            val requestBuilder = RequestBuilder()
            val source = this.primary as RequestBuilder
            requestBuilder.executionContext = source.executionContext
            requestBuilder.copyFrom(source)
            val call = (this.secondary as AdRequestSource).execute(requestBuilder)
            // The saved call's response is what is returned, so the result stays readable after
            // drainAndWait discards the original content.
            val saved = ResponseContextElement.readResponseBody(call)

            val result = saved.response()
            // The original response is released once its saved copy exists
            drainAndWait(call.response())
            return result
        } catch (e: CancellationException) {
            // Cancellation is rethrown in the form CancellationUnwrapper.unwrap gives, not as
            // caught.
            throw CancellationUnwrapper.unwrap(e)
        }
    }

    /**
     * Completes the response's job, cancels its content channel and then joins, so the method
     * returns only after the job has finished; the !! throws if the context has no job.
     */
    suspend fun drainAndWait(body: ResponseHandle) {
        val job = body.coroutineContext[CoroutineJob.Key]!! as CompletableJobHandle
        (job as JobSupportBase).complete()
        try {
            ChannelUtils.cancel(body.content())
        } catch (e: Throwable) {
            // Failures while discarding the content are ignored
        }
        (job as JoinableJob).join()
    }

    /**
     * Requires WebView DOCUMENT_START_SCRIPT support; without it, warning variant 0 is logged and
     * nothing is injected.
     */
    fun injectScript(rule: String?, params: ScriptSpec) {
        val webView: AdWebView = this.primary as AdWebView

        if (!WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT)) {
            Logger5.warn("ScriptInjector", ScriptLogMessage(params, 0))
            return
        }

        // Restricted scripts run on the given origin or localhost, others on all origins
        val restrict = params.restrictOrigin
        // A non-null rule is ignored unless restrictOrigin is set, so an unrestricted script
        // always gets "*", and a restricted one without a rule is limited to localhost.
        val rules: Set<String> = if (rule != null && restrict) {
            setOf(rule)
        } else if (restrict) {
            setOf("https://localhost")
        } else {
            setOf("*")
        }

        val script = params.script
        // addDocumentStartJavaScript runs before the page is parsed, so ONLY_AFTER_DOM_LOADED
        // wraps the script to wait for DOMContentLoaded, or to run at once if the document is no
        // longer loading.
        val scriptWrapper = if (params.timing == InjectionTiming.ONLY_AFTER_DOM_LOADED) {
            """
        (function() {
          if (document.readyState === 'loading') {
            document.addEventListener('DOMContentLoaded', function() {
              $script
            });
          } else {
            $script
          }
        })();
    """.trimIndent()
        } else {
            script
        }
        WebViewCompat.addDocumentStartJavaScript(
            webView,
            scriptWrapper,
            rules
        )
        // Debug variant 1 is logged only after registration returns.
        Logger5.debug("ScriptInjector", ScriptLogMessage(params, 1))
    }

    /**
     * Suspends on the MutexLock, so addAll2, removeAll2 and containsEntry never touch the list at
     * the same time; the finally block unlocks even on an exception or cancellation.
     */
    suspend fun removeAll2(elements: List<String>) {

        val mutexLock = this.secondary  as MutexLock
        mutexLock.lock(null)
        try {
            (this.primary as MutableList<String>).removeAll(elements)
        } finally {
            mutexLock.unlock(null)
        }
    }

    override fun onEvent(p0: DisposableHandle) {


        // Type 4 stores the handle with DisposableRefs.set on primary, type 13 with setOnce on
        // secondary, and every other type forwards it to primary as the downstream SingleListener.
        when (this.type) {
            4 -> {
                DisposableRefs.set(this.primary as DisposableRef, p0)
            }

            13 -> {
                DisposableRefs.setOnce(this.secondary as DisposableRef, p0)
            }

            else -> {

                    (this.primary as SingleListener).onEvent(p0)
            }
        }
    }

    override fun onSuccess(t: Any?) {
        // Types other than 13 and 20 ignore the value.
        when(this.type){

            13 -> {
                (this.primary as MaybeListener).onSuccess(t);
            }

            // Runs the consumer before the downstream: if it throws, the throwable passes
            // ErrorUtils.throwIfFatal and, when that returns, goes to downstream.onError, and
            // onSuccess is skipped.
            20 -> {
                val downstream = (this.primary as SingleListener)
                try {
                    ((this.secondary as BuilderIndexEditor).consumer as ValueConsumer).accept(t)
                } catch (e: Throwable) {
                    ErrorUtils.throwIfFatal(e)
                    downstream.onError(e)
                    return
                }
                // Reached only when the consumer returned normally.
                downstream.onSuccess(t)
            }
        }


    }

    override fun onComplete() {
        // Type 4 completes the CompletableListener in secondary; every other type calls primary as
        // a MaybeListener.
        when(this.type){

            4 -> {
                (this.secondary as CompletableListener).onComplete();
            }

            else -> {
                (this.primary as MaybeListener).onComplete();
            }
        }

    }

    /**
     * Does not call back inline: DispatchRunnable6 with code 20 is posted to the call's
     * callbackExecutor, so primary's callback runs on that executor.
     */
    override fun onSuccessWith(t: RemoteCall, qp: TypedValueHolder) {

        (this.secondary as ExecutorCall).callbackExecutor.execute(DispatchRunnable6(this,this.primary as CallCallback,qp, 20));
    }

    /**
     * Same hand-off as onSuccessWith, with code 21 carrying the throwable.
     */
    override fun onErrorWith(p0: RemoteCall, p1: Throwable) {

        (this.secondary as ExecutorCall).callbackExecutor.execute(DispatchRunnable6(this,this.primary as CallCallback,p1, 21));
    }

    override fun onError(p0: Throwable) {
        // Uses the same routing as onComplete for type 4, and onSuccess for type 13; other types
        // go to the SingleListener in primary.
        when (this.type) {
            4 -> {(this.secondary as CompletableListener).onError(p0);}
            13 -> {(this.primary as MaybeListener).onError(p0);}
            else -> {(this.primary as SingleListener).onError(p0)}
        }
    }

    override fun onCancelled() {

        // Sets markLimit to the buffer's current size while holding the stream's monitor, so the
        // write cannot interleave with other code synchronized on the same stream.
        val stream = this.primary as BufferedStream
        synchronized(stream) {
            stream.markLimit = stream.buffer.size

        }
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        // Launches on the owner's lifecycleScope, so the continuation handling the result is
        // cancelled when that lifecycle is destroyed.
        CoroutineLauncher.launch((this.primary as LifecycleOwner).lifecycleScope, null, null, BillingResultContinuation(result,this.secondary as ViewModelStateHolder, null), 3)
    }

    override fun onBillingServiceDisconnected() {
        (this.secondary as ViewModelStateHolder).isConnected = false
    }

    override fun onTrackError(p0: Any?) {
        // A null error is replaced by a generic AdResult, so the tracking error report always
        // carries a value.
        var error = p0 as AdResult?;
        if (error == null) {
            error = AdResult.error("Failed to track URL");
        }
        io.bidmachine.n.e(this.primary as List<*>?, this.secondary as TrackingTarget?, TrackEventType.Error.getActionValue(), error);
    }


    /**
     * Scans views, overlays, controllers and finally the registry listener; each one that
     * implements PrimaryEventListener gets a main-thread post with code 0, 1, 2 or 3 by group, and
     * the rest are skipped.
     */
    fun notifyPrimaryListeners(task: TrackedEvent<*, *>, taskType: Int) {
        logEvent(task, taskType, null)
        val visibilityManager: ViewRegistry = (this.primary as PostInfoDao).registry
        val iterator = visibilityManager.views.iterator()
        while (iterator.hasNext()) {
            val view: VisibilityAwareView = iterator.next() as VisibilityAwareView
            if (PrimaryEventListener::class.java.isInstance(view)) {
                MainThreadPoster.post(DispatchedTaskRunnable(view, 0))
            }
        }
        val iterator2 = visibilityManager.overlays.iterator()
        while (iterator2.hasNext()) {
            val view: VisibilityAwareView = iterator2.next() as VisibilityAwareView
            if (PrimaryEventListener::class.java.isInstance(view)) {
                MainThreadPoster.post(DispatchedTaskRunnable(view, 1))
            }
        }
        val iterator3 = visibilityManager.controllers.iterator()
        while (iterator3.hasNext()) {
            val controller = iterator3.next() as PlayerController
            if (PrimaryEventListener::class.java.isInstance(controller)) {
                MainThreadPoster.post(DispatchedTaskRunnable(controller, 2))
            }
        }
        val videoAdsListener = visibilityManager.listener()
        if (PrimaryEventListener::class.java.isInstance(videoAdsListener)) {
            MainThreadPoster.post(DispatchedTaskRunnable(videoAdsListener, 3))
        }
    }
    
    fun scheduleDelayed(task: TrackedEvent<*, *>, taskType: Int, target: String?, a1: Any?) {
        // Long.MIN_VALUE marks a missing time so that one negative check rejects it: "1500"
        // launches ScheduleTimeTask with 1500, zero is accepted, and null or "-1" logs the missing
        // schedule time.
        var ms = if (a1 != null) ValueParser.parseLong(a1) else Long.MIN_VALUE
        // Also covers parseLong returning null for a non-null argument.
        if (ms == null) {
            ms = Long.MIN_VALUE
        }
        if (ms < 0) {
            logMissingParams(task, taskType, "schedule time")
        } else {
            logEvent(task, taskType, "target - %s, timeMs - %s", target, ms)
            val registry: ViewRegistry = (this.primary as PostInfoDao).registry
            val host: CoroutineHost = registry.host
            CoroutineLauncher.launch(host.scope(), host.dispatchers.context(), null, ScheduleTimeTask(registry, target, null, ms), 2)
        }
    }
    
    fun setLockVisibility(task: TrackedEvent<*, *>, taskType: Int, target: String?, a3: Any?, vararg a4: Any?) {
        // The first vararg is tried only when a3 gives null, meaning it is neither a Boolean nor a
        // String; a String such as "yes" already yields false.
        var value = toFlag(a3)
        if (value == null && a4.isNotEmpty()) {
            value = toFlag(a4[0])
        }
        if (value == null) {
            logMissingParams(task, taskType, "visibility value")
        } else {
            logEvent(task, taskType, "target - %s, lockVisibility - %s", target, value)
            val registry: ViewRegistry = (this.primary as PostInfoDao).registry
            val host: CoroutineHost = registry.host
            CoroutineLauncher.launch(host.scope(), host.dispatchers.context(), null, LockVisibilityTask(registry, target, null, value), 2)
        }
    }

    /**
     * Uses the same RegistryTargetTask as scheduleAction, with mode 0.
     */
    fun scheduleHide(task: TrackedEvent<*, *>, taskType: Int, target: String?, vararg param: Any?) {
        logEvent(task, taskType, "target - %s", target)
        val value = firstAsInt(param)
        val registry: ViewRegistry = (this.primary as PostInfoDao).registry
        val host: CoroutineHost = registry.host
        CoroutineLauncher.launch(host.scope(), host.dispatchers.context(), null, RegistryTargetTask(registry, target, null, registry, value, 0), 2)
    }

    fun removeEntry(line: String) {
        // Holds primary's monitor while removing from the HashMap in secondary; other writers to
        // that map must lock the same primary object.
        synchronized(this.primary as Any) { (this.secondary as HashMap<String, Any?>).remove(line) }
    }

    /**
     * Uses the same mutex discipline as removeAll2.
     */
    suspend fun addAll2(elements: List<String>) {

        val mutexLock = this.secondary as MutexLock;
        mutexLock.lock(null)
        try {
            (this.primary as MutableList<String>).addAll(elements)
        } finally {
            mutexLock.unlock(null)
        }
    }

    suspend fun containsEntry(entry: String): Boolean {

        val mutexLock = this.secondary as MutexLock;
        mutexLock.lock(null)
        try {
            // The result is computed inside the lock, and the finally block unlocks before it
            // reaches the caller.
            return (this.primary as MutableList<String>).contains(entry)
        } finally {
            mutexLock.unlock(null)
        }
    }

    /**
     * Example: "&ads  !banner default" adds "ads" if absent, removes "banner", and ignores
     * "default" because it has no prefix; blank tokens from repeated spaces are filtered out.
     */
    fun updateStateGroups(task: TrackedEvent<*, *>, taskType: Int, a3: Any?) {
        val value = a3?.toString()
        if (value == null || value.isBlank()) {
            logMissingParams(task, taskType, "state groups value")
            return
        }
        logEvent(task, taskType, "%s", value)
        val registry: ViewRegistry = (this.primary as PostInfoDao).registry
        val state: StateGroups = registry.stateGroups.value
        // All tokens are applied while holding the groups' monitor, so the absent-check and add
        // stay atomic against other code locking the same collection.
        synchronized(state.groups) {
            val entries = value.split(" ").map { it.trim() }.filter { !it.isBlank() }
            entries.forEach { entry ->
                val groups = state.groups;
                if (entry.startsWith("&")) {
                    // add
                    val cleanName = entry.substring(1)
                    if (cleanName !in groups) {
                        groups.add(cleanName)
                    }
                } else if (entry.startsWith("!")) {
                    // remove
                    val cleanName = entry.substring(1)
                    // The "default" group can never be removed through "!default".
                    if (cleanName != "default") {
                        groups.remove(cleanName)
                    }
                }
            }
        }
    }

    fun setStatusMessage(task: TrackedEvent<*, *>, taskType: Int, target: String?, a3: Any?) {
        logEvent(task, taskType, "target - %s", target)
        // A null parameter gives a null message, which still launches the task and so can clear
        // the text.
        val msg = a3?.toString()
        val payload = TextPayload(msg,null,null)
        val registry: ViewRegistry = (this.primary as PostInfoDao).registry
        val host: CoroutineHost = registry.host
        val scope = host.scope()
        val context = host.dispatchers.context()
        // Variant 22 of SwitchedSuspendLambda carries the text payload to the target on the host
        // dispatcher.
        CoroutineLauncher.launch(scope, context, null, SwitchedSuspendLambda(registry, target, null, payload, 22), 2)
    }

    fun reportProgress(task: TrackedEvent<*, *>, taskType: Int, target: String?, vararg param: Any?) {
        // Needs two parameters, the maximum and the current position in milliseconds.
        if (param.size < 2) {
            logMissingParams(task, taskType, "progress parameters")
            return
        }
        // Missing values become MIN_VALUE so they fail the range checks below.
        val ms = ValueParser.parseLong(param[0]) ?: Long.MIN_VALUE
        val current = ValueParser.parseLong(param[1]) ?: Long.MIN_VALUE
        // Requiring a maximum of at least 1 keeps the division below defined; for example, max
        // 2000 and current 500 give 500 * 100 / 2000 = 25.0 percent, and current above max gives
        // more than 100.
        if (ms < 1 || current < 0) {
            logMissingParams(task, taskType, "maxProgressMs, currentProgressMs")
        } else {
            val registry: ViewRegistry = (this.primary as PostInfoDao).registry
            val host: CoroutineHost = registry.host
            val scope = host.scope()
            val context = host.dispatchers.context()
            CoroutineLauncher.launch(scope, context, null, ProgressTask(registry, target, null, ms, current, current * 100.0f / ms), 2)
        }
    }

    /**
     * Mirrors notifyPrimaryListeners for SecondaryEventListener, with codes 5 to 8 by group.
     */
    fun notifySecondaryListeners(task: TrackedEvent<*, *>, taskType: Int) {
        logEvent(task, taskType, null)
        val visibilityManager: ViewRegistry = (this.primary as PostInfoDao).registry
        val iterator = visibilityManager.views.iterator()
        while (iterator.hasNext()) {
            val view: VisibilityAwareView = iterator.next() as VisibilityAwareView
            if (SecondaryEventListener::class.java.isInstance(view)) {
                MainThreadPoster.post(DispatchedTaskRunnable(view, 5))
            }
        }
        val iterator2 = visibilityManager.overlays.iterator()
        while (iterator2.hasNext()) {
            val view: VisibilityAwareView = iterator2.next() as VisibilityAwareView
            if (SecondaryEventListener::class.java.isInstance(view)) {
                MainThreadPoster.post(DispatchedTaskRunnable(view, 6))
            }
        }
        val iterator3 = visibilityManager.controllers.iterator()
        while (iterator3.hasNext()) {
            val controller = iterator3.next() as PlayerController
            if (SecondaryEventListener::class.java.isInstance(controller)) {
                MainThreadPoster.post(DispatchedTaskRunnable(controller, 7))
            }
        }
        val videoAdsListener = visibilityManager.listener()
        if (SecondaryEventListener::class.java.isInstance(videoAdsListener)) {
            MainThreadPoster.post(DispatchedTaskRunnable(videoAdsListener, 8))
        }
    }

    fun sendTrackUrl(task: TrackedEvent<*, *>, taskType: Int, a3: Any?) {
        var userAgent: String? = null
        val value = a3?.toString()
        if (value == null || value.isBlank()) {
            logMissingParams(task, taskType, "track url")
        } else {
            logEvent(task, taskType, "%s", value)
            // Headers go into the secondary map of the kind-20 ResourceHolder2.
            val v = ResourceHolder2(value, 20)
            val adContext: AdContext? = AdContextHolder.current
            if (adContext != null) {
                userAgent = UserAgentManager.getUserAgent(adContext.appContext)
            }
            // User-Agent is added only when an AdContext is current and the agent is non-empty;
            // otherwise the load starts without it.
            if (!TextUtils.isEmpty(userAgent)) {
                (v.secondary as HashMap<String, String?>)["User-Agent"] = userAgent
            }
            v.startLoad()
        }
    }

    /**
     * Rebuilds the URL: the host is percent-decoded and converted to IDN ASCII, and the path,
     * query (with '+' for spaces) and fragment pass through appendEncoded. The result replaces
     * primary; on a malformed URL, URI syntax or encoding error, the current primary is returned
     * unchanged.
     */
    fun normalize(): URL {
        try {
            val protocol = (this.primary as URL).protocol
            val userInfo = (this.primary as URL).userInfo
            val host = (this.primary as URL).host
            var decodedHost: String?
            try {
                decodedHost = URLDecoder.decode(host, CharsetDefaults.defaultCharset.name())
            } catch (e: UnsupportedEncodingException) {
                ExceptionHandler.handle(e)
                decodedHost = null
            }
            val asciiHost = IDN.toASCII(decodedHost)
            val port = (this.primary as URL).port
            // With null path, query and fragment, URI produces only scheme, userinfo, host and
            // port (a port of -1 is omitted), and the encoded parts are appended after that.
            val uri = URI(protocol, userInfo, asciiHost, port, null, null, null)
            val builder = StringBuilderPool.borrow()
            builder.append(uri.toASCIIString())
            appendEncoded(builder, false, (this.primary as URL).path)
            if ((this.secondary as StringBuilder?) != null) {
                builder.append('?')
                // release yields the pooled builder's text as a String, which is then encoded with
                // spaces as '+'.
                appendEncoded(builder, true, StringBuilderPool.release(this.secondary as StringBuilder))
            }
            if ((this.primary as URL).ref != null) {
                builder.append('#')
                appendEncoded(builder, false, (this.primary as URL).ref)
            }
            val url = URL(StringBuilderPool.release(builder))
            // Stores the rebuilt URL, so later reads of primary see the normalized form.
            this.primary = url
            return url
        } catch (e: MalformedURLException) {
            return this.primary as URL
        } catch (e: URISyntaxException) {
            return this.primary as URL
        } catch (e: UnsupportedEncodingException) {
            return this.primary as URL
        }
    }

    /**
     * Only the first element counts; an empty array or a null first element gives null.
     */
    private fun firstAsInt(preMap: Array<out Any?>): Int? {
        val actuallyParam = preMap.firstOrNull()
        return (if (actuallyParam != null) ValueParser.parseInt(actuallyParam) else null)
    }

    /**
     * A Boolean is returned as is, "true" in any case gives true and any other String gives false;
     * every other value, null included, gives null so that callers can treat it as missing.
     */
    private fun toFlag(target: Any?): Boolean? {
        return when (target) {
            is Boolean -> target
            is String -> target.toBoolean()
            else -> null
        }
    }

    fun scheduleShow(task: TrackedEvent<*, *>, taskType: Int, target: String?, vararg a3: Any?) {
        logEvent(task, taskType, "target - %s", target)
        val value = firstAsInt(a3)
        val registry: ViewRegistry = (this.primary as PostInfoDao).registry
        val host: CoroutineHost = registry.host
        val scope = host.scope()
        val context = host.dispatchers.context()
        CoroutineLauncher.launch(scope, context, null, TargetTask(registry, target, null, value, 0), 2)
    }

    /**
     * secondary must be a String or null, since it is read as the source name. With "target - %s"
     * and target "btn", the message ends "(target - btn)"; a format that fails is reported through
     * logError instead of being thrown.
     */
    fun logEvent(task: TrackedEvent<*, *>, taskType: Int, logFormat: String?, vararg a4: Any?) {
        val name = this.secondary as String?
        if (CrashReporter.loggingEnabled) {
            if (logFormat != null) {
                try {
                    val format = String.format(logFormat, *a4)
                    val format2 = "Event - ${task.name} (source - $name), Task - ${MessageFormatter.taskName(taskType)} ($format)"
                    if (CrashReporter.loggingEnabled) {
                        CrashReporter.log("Event", false, format2)
                    }
                } catch (th: Throwable) {
                    CrashReporter.logError(th)
                }
            } else {
                val format3 = "Event - ${task.name} (source - $name), Task - ${MessageFormatter.taskName(taskType)}"
                if (CrashReporter.loggingEnabled) {
                    CrashReporter.log("Event", false, format3)
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun createCodec(p0: CodecConfiguration): AsyncCodecAdapter {

        val name = p0.codecInfo.name
        var asyncCodec: AsyncCodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:" + name)
            codec = MediaCodec.createByCodecName(name)
            val wrapper = BufferEnqueuer(
                codec, (secondary as HandlerThreadSupplier).get() as HandlerThread
            )
            asyncCodec = AsyncCodecAdapter(
                codec, (primary as HandlerThreadSupplier).get() as HandlerThread, wrapper, (p0.controller as CodecController)
            )
            Trace.endSection()
            val surface = p0.surface as Surface?
            val flags =
                if (surface == null && p0.codecInfo.supportsDetachedSurface && BuildInfo.sdkInt >= 35)
                    8
                else
                    0
            asyncCodec.configure(p0.mediaFormat as MediaFormat, surface, p0.crypto as MediaCrypto?, flags)
            return asyncCodec
        } catch (e: Exception) {
            if (asyncCodec == null) {
                codec?.release()
            } else {
                asyncCodec.release()
            }
            throw e
        }
    }

    override fun toString(): String {
        // Types 11 and 18 show their request URL, and every other type uses the default Object
        // form.
        return when(this.type) {

            11 -> "HttpStatement[${(this.primary as RequestBuilder).url}]"
            18 -> "Request{url=${this.primary as RequestUrl?}}"
            else -> {
                super.toString();
            }
        }
    }
}
