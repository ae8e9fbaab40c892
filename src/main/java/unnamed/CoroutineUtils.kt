/*
 * An abstract base whose subclasses decode frames from byte buffers, with a wrapper that folds a
 * suspending API call into one QueryResult, plus companion helpers for coroutine jobs, scopes,
 * dispatchers, lifecycles and media URLs. decodeBuffer checks the buffer's layout before handing
 * it to the subclass's decodeWithBuffer. Most job helpers read the Job from a CoroutineContext and
 * treat a missing Job as active, or as nothing to cancel. The companion keeps no mutable state;
 * findOrCreateSegment synchronises through compare-and-swap on each segment's next link.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.webkit.MimeTypeMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import org.jsoup.HttpStatusException

abstract class CoroutineUtils {

    abstract fun isReady(): Boolean
    abstract fun decodeWithBuffer(input: ByteBufferInput?, buffer: ByteBuffer?): FrameResult?
    fun decodeBuffer(input: ByteBufferInput?): FrameResult? {
        val data = input!!.data!!
        // The subclass gets the buffer only if it starts at position 0 and is backed by an
        // accessible array at offset 0, so array index 0 is the first byte of the data.
        SdkFactory.checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0)
        return decodeWithBuffer(input, data)
    }
    abstract fun accepts(request: Request2?): Boolean
        /**
         * Logs the query text and the Base64 form of the request id before running the block, and
         * catches any Throwable from the block, storing it in the result instead of letting it
         * propagate.
         */
        suspend fun executeQuery(queryText: String?, requestId: String?, block: suspend () -> ApiResponse?): QueryResult? {
        val reporter = ErrorReporterProvider.instance.getReporter()
        reporter.log("BaseApiImpl:$queryText:query_hash=" + Utils.encodeBase64(requestId))
        var r: ApiResponse? = null
        var failure: Throwable? = null
        try {
            r = block.invoke()
        } catch (error: Throwable) {
            failure = error
        }
        // A response's status message and code win; with no response, only an HttpStatusException
        // supplies them, so any other failure leaves both null.
        val errorMessage = r?.statusMessage ?: (failure as? HttpStatusException)?.message
        val errorCode = if (r != null) r.statusCode else (failure as? HttpStatusException)?.statusCode
        return QueryResult(
            r?.body(),
            requestId,
            failure,
            queryText,
            errorCode,
            errorMessage
        )
    }

    companion object {

        val FALSE_BOX = BooleanBox(false)
        val TRUE_BOX = BooleanBox(true)
        /**
         * findOrCreateSegment returns SYMBOL_CLOSED when it finds this object in a segment's next
         * link.
         */
        val SYMBOL_CLOSED = Symbol("CLOSED", 5)
        val SYMBOL_COMPLETING_ALREADY = Symbol("COMPLETING_ALREADY", 5)
        val SYMBOL_COMPLETING_WAITING_CHILDREN = Symbol("COMPLETING_WAITING_CHILDREN", 5)
        val SYMBOL_COMPLETING_RETRY = Symbol("COMPLETING_RETRY", 5)
        val SYMBOL_TOO_LATE_TO_CANCEL = Symbol("TOO_LATE_TO_CANCEL", 5)
        val SYMBOL_SEALED = Symbol("SEALED", 5)

        @OptIn(InternalCoroutinesApi::class)
        fun invokeOnJobCompletion(
            job: Job,
            invokeImmediately: Boolean,
            handler: CompletionNode
        ): CompletionHandle {
            // A CompletionAwareJob registers the handler through its own internal path; any other
            // Job is told by handler.onCancelling whether to fire on cancelling or only on final
            // completion.
            if (job is CompletionAwareJob) {
                return job.invokeOnCompletionInternal(invokeImmediately, handler)
            }
            return job.invokeOnCompletion(handler.onCancelling, invokeImmediately, handler::invoke)
        }

        /**
         * With no Job in the context, the context counts as active.
         */
        fun isContextActive(context: CoroutineContext)
                : Boolean = context[Job]?.isActive ?: true

        fun isAndroidQOrLater(): Boolean = Build.VERSION.SDK_INT >= 29

        /**
         * Each step sees the result of the last step that was actually added, not of the step just
         * before it: if A yields x, B's condition is false and C runs, C receives x; steps
         * returning null add nothing and do not change that value.
         */
        suspend fun chainTransformSteps(
            steps: Array<RequestOptionsKey>,
            scope: EntryMapHolder
        ): List<ResponseWrapper> {
            val results = mutableListOf<ResponseWrapper>()
            for (step in steps) {
                val lastResult = results.lastOrNull()?.result
                if (step.condition(scope, lastResult)) {
                    val result = step.request(scope, lastResult)
                    if (result != null) results.add(ResponseWrapper(result, step.tag))
                }
            }
            return results
        }

        fun unwrapValue(value: Any?): Any? =
            if (value is ValueWrapper) value.value else value

        fun isScopeActive(scope: CoroutineScope)
                : Boolean = scope.coroutineContext[Job]?.isActive ?: true

        /**
         * Pairs a supervisor job with the main dispatcher.
         */
        fun mainScope(): CoroutineScope = SessionScope(
            FlowKt.supervisorJob() +
            MainDispatcherLoader.mainDispatcher
        )

        /**
         * Adds a fresh Job when the context has none, so cancelScope can later cancel this scope
         * instead of raising an error.
         */
        fun createScopeWithJob(context: CoroutineContext)
                : CoroutineScope = SessionScope(
            if (context[Job] == null) context + newEmptyJob() else context
        )

        fun cancelJob(context: CoroutineContext, cause: CancellationException?) {
            context[Job]?.cancel(cause)
        }

        fun cancelScope(scope: CoroutineScope, cause: CancellationException?) {
            (scope.coroutineContext[Job] ?: error(
                "Scope cannot be cancelled because it does not have a job: $scope"
            )).cancel(cause)
        }

        fun cancelChildren(
            context: CoroutineContext
        ) {
            // Cancels only the direct children; the parent Job itself stays active.
            context[Job]?.children?.forEach { it.cancel(null) }
        }

        fun ensureScopeActive(scope: CoroutineScope)
                = ensureActive(scope.coroutineContext)

        fun ensureActive(context: CoroutineContext) {
            context[Job]?.ensureActive()
        }

        /**
         * An empty list returns null straight from the ifEmpty block; otherwise the first URL with
         * an m3u8 extension yields a source with 2, and without one the whole list is passed with
         * 1.
         */
        fun findM3u8Url(items: List<String>): ImageDataSource? {
            val mediaUrls = items
                .asSequence()
                .map { MediaDetailsUtils.extractUrl(it) }
                .flatMap { MediaDetailsUtils.parseRawJson(it) }
                .toList()
                .ifEmpty { return null }
            val precomputedUrl = mediaUrls
                .find { url ->
                    val ext = runCatching {
                        // A throwing lookup gives a null extension, which never equals m3u8.
                        MimeTypeMap.getFileExtensionFromUrl(url)
                    }.getOrNull()
                    ext.equals("m3u8", ignoreCase = true)
                }
            return if (precomputedUrl != null) {
                ImageDataSource(precomputedUrl, 2)
            } else {
                ImageDataSource(mediaUrls, 1)
            }
        }


        /**
         * Null or empty input, a lookup result rejected by isMediaUnavailable, or any exception
         * along the chain all give null.
         */
        fun parseMediaType(mediaType: String?): Base64MediaSource? {
            return runCatching {
                mediaType
                    ?.takeIf { it.isNotEmpty() }
                    ?.let(IconBank.translucentWhite::get)
                    ?.takeUnless(String::isMediaUnavailable)
                    ?.let(::Base64MediaSource)
            }.getOrNull()
        }

        fun newEmptyJob(): EmptyJob = EmptyJob(null)

        suspend fun awaitStarted(lifecycle: Lifecycle) {
            // Already started means no suspension and no observer.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
            // Kept outside the suspending block so the finally clause can remove the observer
            // after a resume, a cancellation or a failure.
            var observer: LifecycleObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val newObserver = LifecycleObserverImpl(
                        continuation
                    ).also { observer = it }
                    lifecycle.addObserver(newObserver)
                }
            } finally {
                observer?.let(lifecycle::removeObserver)
            }
        }

        // Walks the segment list, appending new segments until one with the requested id is reached.
        fun findOrCreateSegment(segment: Segment, id: Long, createSegment: (Long, Segment) -> Segment): Any {
            var current = segment
            while (true) {
                // Segments that are removed are stepped over even when their id is high enough.
                if (current.id >= id && !current.isRemoved()) return current
                val next = UnsafeAccess.unsafe.getObjectVolatile(current, SegmentRef.nextOffset)
                if (next === SYMBOL_CLOSED) return SYMBOL_CLOSED

                if (next != null) {
                    current = next as Segment
                    continue
                }
                // The new segment's id is one above the current one, so going from id 5 to id 7
                // appends 6 and then 7, one per round of the outer loop.
                val newSegment = createSegment(current.id + 1, current)
                val unsafe = UnsafeAccess.unsafe
                val offset = SegmentRef.nextOffset
                do {
                    // The swap links the segment only if next is still null; if another thread
                    // links first, the loop stops once next is non-null and the outer loop follows
                    // that thread's segment, discarding this one.
                    if (unsafe.compareAndSwapObject(current, offset, null, newSegment)) {
                        // If current was marked removed meanwhile, remove() is invoked again now
                        // that it has a successor.
                        if (current.isRemoved()) current.remove()
                        current = newSegment
                        break
                    }
                } while (unsafe.getObjectVolatile(current, offset) == null)
            }
        }

        /**
         * Gives the result of the first entry whose tag matches, or null when none matches.
         */
        fun findEntryByKey(
            key: String,
            entries: List<ResponseWrapper>
        ): ResultWrapper? = entries.find { it.tag == key }?.result

        /**
         * Cancels first, then suspends until the job has fully completed.
         */
        suspend fun cancelAndJoin(job: Job) {
            job.cancel(null)
            job.join()
        }

        fun cancelWithMessage(job: Job, message: String, cause: Throwable?) {
            job.cancel(ContinuationHelper.cancellationException(message, cause))
        }

        fun newScopeWithContext(
            scope: CoroutineScope,
            context: CoroutineContext
        ): CoroutineScope = SessionScope(scope.coroutineContext + context)

        /**
         * Unwraps an ExecutorDispatcherAdapter's dispatcher in asDispatcher and an executor
         * dispatcher's executor here, so converting back and forth does not stack wrappers.
         */
        fun asExecutor(dispatcher: CoroutineDispatcher): Executor
                = (dispatcher as? ExecutorCoroutineDispatcher)?.executor
            ?: ExecutorDispatcherAdapter(dispatcher)

        fun asDispatcher(executor: Executor): CoroutineDispatcher
                = (executor as? ExecutorDispatcherAdapter)?.dispatcher
            ?: ExecutorBackedDispatcher(executor)

        /**
         * Raises an IllegalStateException naming the context when it holds no Job.
         */
        fun requireJob(context: CoroutineContext)
                = context[Job] ?: error(
            "Current context doesn't contain Job in it: $context"
        )

        suspend fun <T> runInNewScope(block: suspend CoroutineScope.() -> T): T =
            coroutineScope(block)

        fun getLabelForState(state: ViewState, context: Context): String {
            // Covers both ViewState values, each mapped to a string resource.
            return when (state) {
                ViewState.LANGUAGE_TIP -> context.getString(R.string.language_tip)
                ViewState.TRANSLATED -> context.getString(R.string.translated_by)
            }
        }

        fun resumeWithException(
            exception: Throwable,
            continuation: Continuation<*>
        ) {
            // A DispatchException is unwrapped to its cause; the continuation is resumed with that
            // failure and the same cause is then thrown to the caller.
            val cause = if (exception is DispatchException) exception.cause else exception
            continuation.resumeWith(Result.failure(cause))
            throw cause
        }
    }
}
