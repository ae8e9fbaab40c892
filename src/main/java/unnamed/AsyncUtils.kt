/*
 * Collects helpers for saturating arithmetic on AtomicLong request counters, coroutine exception
 * routing, directory deletion through a FileSystemAdapter, conversion of an SSLSession into a
 * TlsHandshake, collection-to-array copying, version parsing, download task building and timeouts
 * around suspend blocks. All functions live in the companion as @JvmStatic members, so Java
 * callers reach them without an instance, and the class itself only declares three abstract
 * operations. The timeout path runs from withTimeout or withTimeoutOrNull into startTimeout, which
 * schedules the cancellation before starting the block. handleCoroutineException reuses
 * addSuppressedException, and both array copiers end in Checks.onArraySizeOverflow when growth
 * cannot continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import java.io.FileNotFoundException
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.security.cert.Certificate
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicLong
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import sun.misc.Unsafe

abstract class AsyncUtils {

    companion object {

        /**
         * Shared zero-length array returned by toObjectArray for an empty collection, so that case
         * allocates nothing new.
         */
        @JvmField
        val EMPTY_ARRAY = arrayOfNulls<Any>(0)

        @JvmField
        val CHECKS = Checks(13)

        /**
         * Adds `a` to `al`, capping the result at [Long.MAX_VALUE]. Once `al` holds
         * [Long.MAX_VALUE] it is left unchanged.
         *
         * @param al the atomic long to operate on
         * @param a the value to add
         * @return the original value before add
         */
        @JvmStatic
        fun addCapped(al: AtomicLong, a: Long): Long {
            // Compare-and-set loop: if another thread changes al between get and compareAndSet,
            // the CAS fails and the sum is recomputed from the fresh value.
            while (true) {
                val u = al.get()
                if (u == Long.MAX_VALUE) {
                    return Long.MAX_VALUE
                }
                // Example: u = Long.MAX_VALUE - 1 and a = 5 wrap to a negative sum, so c becomes
                // Long.MAX_VALUE and the method returns Long.MAX_VALUE - 1.
                val c = saturatedSum(u, a)
                if (al.compareAndSet(u, c)) {
                    return u
                }
            }
        }

        /** Adds `a` and `b`, returning [Long.MAX_VALUE] when the sum is negative. */
        @JvmStatic
        fun saturatedSum(a: Long, b: Long): Long {
            // Relies on two's-complement wrap: Long.MAX_VALUE + 1 becomes Long.MIN_VALUE, which is
            // negative and is replaced by Long.MAX_VALUE.
            val naiveResult = a + b
            return if (naiveResult < 0L) Long.MAX_VALUE else naiveResult
        }

        /**
         * Attempt to add `t` as suppressed exception of `n`.
         *
         * Uses [Throwable.addSuppressed] when the API level is unknown or at least 19,
         * otherwise a reflected method if one is available.
         */
        @JvmStatic
        fun addSuppressedException(n: Throwable, t: Throwable) {
            // Throwable.addSuppressed throws IllegalArgumentException when a throwable would
            // suppress itself, so this identity check guards both paths below.
            if (n === t) {
                // Don't add suppressed exceptions to themselves.
                return
            }

            val sdkInt = AndroidVersion.sdkInt
            // A null sdkInt is handled like a new enough platform; on older levels a missing
            // reflected method turns the call into a no-op through the safe call.
            if (sdkInt == null || sdkInt >= 19) {
                n.addSuppressed(t)
                return
            }
            SuppressedReflection.addSuppressedMethod?.invoke(n, t)
        }

        /**
         * Delete the content of `dir`. All entries are tried; the first IOException is thrown
         * afterwards. The `dir` itself will not be deleted.
         */
        @JvmStatic
        fun deleteRecursively(dir: Path2, lr: FileSystemAdapter) {
            // Holds only the first failure; later IOExceptions from other entries are dropped.
            var ex: IOException? = null

            val files: List<Path2>
            try {
                files = lr.list(dir)
            } catch (fnfe: FileNotFoundException) {
                // A missing dir counts as already empty and returns without error.
                return
            }

            for (file in files) {
                try {
                    // Subdirectories are emptied first; if that nested call throws, lr.delete is
                    // skipped for this subdirectory, the exception is recorded below and the loop
                    // moves on to the next entry.
                    if (lr.metadata(file).isDirectory) { // dir
                        deleteRecursively(file, lr)
                    }
                    lr.delete(file)
                } catch (ioe: IOException) {
                    if (ex == null) {
                        ex = ioe
                    }
                }

            }
            // Thrown only after every entry at this level has been tried.
            if (ex != null) {
                throw ex
            }
        }

        @JvmStatic
        fun toHandshake(session: SSLSession): TlsHandshake? {
            val cipherSuiteString = session.cipherSuite
            // A null cipher suite or protocol goes to Assertions.fail, while the explicit
            // null-cipher names and NONE go to DispatchHelper.reject; each of these four cases
            // returns null instead of a handshake.
            if (cipherSuiteString == null) {
                Assertions.fail("cipherSuite == null")
                return null
            }
            if ("TLS_NULL_WITH_NULL_NULL" == cipherSuiteString ||
                    "SSL_NULL_WITH_NULL_NULL" == cipherSuiteString) {
                DispatchHelper.reject("cipherSuite == $cipherSuiteString")
                return null
            }
            val cipherSuite = CipherSuiteInfo.registry.forName(cipherSuiteString)

            val tlsVersionString = session.protocol
            if (tlsVersionString == null) {
                Assertions.fail("tlsVersion == null")
                return null
            }
            if ("NONE" == tlsVersionString) {
                DispatchHelper.reject("tlsVersion == NONE")
                return null
            }
            val tlsVersion = TlsVersionParser.parse(tlsVersionString)

            val peer: List<Certificate>
            try {
                // An unverified peer and a null certificate array both give an empty peer list, so
                // a session without peer certificates still produces a handshake.
                peer = session.peerCertificates?.let { CertificateUtils.listOf(*it) }
                        ?: EmptyLists.EMPTY
            } catch (_: SSLPeerUnverifiedException) {
                peer = EmptyLists.EMPTY
            }

            val localCertificates = session.localCertificates
            val localCertsList = localCertificates?.let { CertificateUtils.listOf(*it) }
                    ?: EmptyLists.EMPTY

            return TlsHandshake(tlsVersion, cipherSuite, localCertsList, CertificateList(peer, 1))
        }

        /**
         * Claims the reusable continuation held by [continuation] and resets it for reuse,
         * or creates a new one when none can be reused.
         */
        @JvmStatic
        fun getOrCreateState(continuation: Continuation<*>): ReusableContinuation? {
            // Only a SuspendContinuation carries a reusable slot; any other continuation gets a
            // fresh ReusableContinuation built with first argument 1.
            if (continuation !is SuspendContinuation) {
                return ReusableContinuation(1, continuation)
            }

            val myStateHolder = StateHolder.CLAIMED
            val offset = SuspendContinuation.reusableStateOffset
            lateinit var unsafe: Unsafe
            var claimedContinuation: ReusableContinuation? = null
            // Reads the slot through Unsafe at reusableStateOffset: an empty slot is marked
            // CLAIMED with nothing to reuse, a ReusableContinuation is swapped for CLAIMED by CAS,
            // a CLAIMED marker or a Throwable keeps the loop re-reading, and anything else fails
            // the assertion and returns null.
            loop@ while (true) { // lock-free loop on state
                unsafe = UnsafeAccess.unsafe
                val internalCont = unsafe.getObjectVolatile(continuation, offset)

                if (internalCont == null) {
                    unsafe.putObjectVolatile(continuation, offset, myStateHolder)
                    claimedContinuation = null
                    break
                }
                if (internalCont is ReusableContinuation) {
                    // Retries the CAS only while the slot still holds the same object; once it
                    // changes, the outer loop re-reads and classifies the new value.
                    do {
                        unsafe = UnsafeAccess.unsafe
                        if (unsafe.compareAndSwapObject(continuation, SuspendContinuation.reusableStateOffset,
                                        internalCont, myStateHolder)) {
                            claimedContinuation = internalCont
                            break@loop
                        }
                    } while (unsafe.getObjectVolatile(continuation, offset) === internalCont)
                    continue
                }
                if (internalCont !== myStateHolder && internalCont !is Throwable) {
                    Assertions.fail("Inconsistent state $internalCont")
                    return null
                }
            }

            if (claimedContinuation != null) {
                // A continuation that has already completed with a resume token is detached instead of reused
                val stateOffset = ReusableContinuation.stateOffset
                val state = unsafe.getObjectVolatile(claimedContinuation, stateOffset)
                // A claimed continuation whose state is CompletedState with a non-null token is
                // detached, and the method falls through to build a new one with first argument 2.
                if (state is CompletedState && state.token != null) {
                    claimedContinuation.detach()
                } else {
                    // Otherwise the decision field and the state are reset so the claimed object
                    // starts over, and it is returned.
                    unsafe.putIntVolatile(claimedContinuation, ReusableContinuation.decisionOffset, 536870911)
                    unsafe.putObjectVolatile(claimedContinuation, stateOffset, CompletedValue.INITIAL)
                    return claimedContinuation
                }
            }

            return ReusableContinuation(2, continuation)
        }

        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            var exception = exception
            // Unwrap DispatchException first
            if (exception is DispatchException) {
                exception = exception.cause
            }
            try {

                (context[EmptyContextKey.handlerKey] as CoroutineExceptionHandler?)?.let {
                    it.handleException(context, exception)
                    return
                }

            } catch (t: Throwable) {
                // If the handler throws, its failure is wrapped in a RuntimeException carrying the
                // original as suppressed, unless the handler rethrew the very same object, which
                // is then passed on as is.
                exception = if (exception === t) exception else {
                    val result = RuntimeException("Exception while trying to handle coroutine exception", t)
                    addSuppressedException(result, exception)
                    result
                }
            }

            // Reached when there is no handler or when the handler itself failed.
            ContinuationHelper.handleUncaught(context, exception)
        }

        /**
         * Parse "1.2.3" into `Version(1, 2, 3)`, returns null if parsing fail. Parts after the
         * third are folded into the third one.
         */
        @JvmStatic
        fun parseVersion(version: String?): Version? {
            if (version.isNullOrEmpty()) {
                return null
            }
            return try {
                // Trailing empty parts are dropped, so "1.2." parses like "1.2"; an empty middle
                // part such as "1..2" makes parseInt throw and the result null.
                val versionSplit = version.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                if (versionSplit.isEmpty()) null else {
                    val major = versionSplit.size
                    // Missing parts stay 0, so "7" gives Version(7, 0, 0).
                    var a = 0
                    var b = 0
                    var c = 0
                    for (i in 0 until major) {
                        if (i == 0) {
                            a = Integer.parseInt(versionSplit[i])
                        } else if (i == 1) {
                            b = Integer.parseInt(versionSplit[i])
                        } else if (i == 2) {
                            c = Integer.parseInt(versionSplit[i])
                        } else {
                            c = c * 100 + Integer.parseInt(versionSplit[i])
                        }
                    }
                    Version(a, b, c)
                }
            } catch (t: Throwable) {
                null
            }

        }

        /**
         * Subtracts `b` from `al` unless it holds [Long.MAX_VALUE]. A negative result is reported
         * as an [IllegalStateException] and stored as zero.
         * @param al the atomic long holding the current requested value
         * @param b the value to subtract, positive, not validated
         */
        @JvmStatic
        fun decrementRequested(al: AtomicLong, b: Long) {
            while (true) {
                val a = al.get()
                // A counter holding Long.MAX_VALUE is never reduced.
                if (a == Long.MAX_VALUE) {
                    break
                }
                var u = a - b
                // Example: a = 3 and b = 5 give u = -2, which is reported through
                // StringUtils.onError and stored as 0 instead of staying negative.
                if (u < 0) {
                    StringUtils.onError(java.lang.IllegalStateException("More produced than requested: $u"))
                    u = 0L
                }
                // If another thread changed al since the read, the CAS fails and the subtraction
                // is redone on the new value.
                if (al.compareAndSet(a, u)) {
                    break
                }
            }
        }

        @JvmStatic
        fun startTimeout(
            coroutine: TimeoutJob,
            block: suspend CoroutineScope.() -> Any?
        ): Any? {
            // schedule cancellation of this coroutine on time
            val ch = StringUtils.delayOf(coroutine.continuation.context)

            // The timeout is scheduled before the block starts, and its handle is tied to the
            // coroutine's completion through a DisposingObserver registered with
            // invokeOnCompletion.
            val handle = ch.scheduleTimeout(coroutine.timeMillis, coroutine, coroutine.parentContext)
            JobHandlers.invokeOnCompletion(coroutine, true, DisposingObserver(handle))
            // Whatever CoroutineLauncher.startBlock returns is handed back to the
            // suspendCoroutineUninterceptedOrReturn call in the timeout wrappers.
            return CoroutineLauncher.startBlock(coroutine, false, coroutine, block)
        }

        @JvmStatic
        fun stackTraceToString(e: Throwable): String {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            e.printStackTrace(pw)
            pw.flush()
            return sw.toString()
        }

        /**
         * Returns array of object for given collection.
         */
        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?>? {
            val size = collection.size
            // Checking both size and hasNext returns the shared EMPTY_ARRAY for an empty
            // collection.
            if (size == 0) return EMPTY_ARRAY
            val it = collection.iterator()
            if (!it.hasNext()) return EMPTY_ARRAY
            var result = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                // The loop follows the iterator rather than size: if it yields more elements than
                // size reported the array grows, and if fewer the result is trimmed with
                // copyOf(i).
                result[i++] = it.next()
                if (i >= result.size) {
                    // check if there's more elements
                    if (!it.hasNext()) return result
                    // resize to approx 1.5x of current size
                    var newSize = (i * 3 + 1).ushr(1)
                    // Growth is about 1.5 times, for example i = 4 gives (4 * 3 + 1) ushr 1 = 6;
                    // when the new value is not larger than i the size jumps to 2147483645, and if
                    // i has already reached that, Checks.onArraySizeOverflow is called and null
                    // returned.
                    if (newSize <= i) {
                        newSize = 2147483645
                        if (i >= 2147483645) {
                            Checks.onArraySizeOverflow()
                            return null
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!it.hasNext()) {
                    return result.copyOf(i)
                }
            }
        }

        @JvmStatic
        fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?>? {
            val size = collection.size
            if (size == 0) {
                // For an empty collection the first slot of a non-empty caller array is set to
                // null and that array is returned.
                if (array.size > 0) array[0] = null
                return array
            }
            val it = collection.iterator()
            if (!it.hasNext()) {
                if (array.size > 0) array[0] = null
                return array
            }
            // The caller's array is filled in place when it has room for size elements; otherwise
            // a new array with the same component type and length size is made by reflection.
            var result: Array<Any?> = if (size <= array.size) array
                else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            var i = 0
            while (true) {
                result[i++] = it.next()
                if (i >= result.size) {
                    // check if there's more elements
                    if (!it.hasNext()) return result
                    // resize to approx 1.5x of current size
                    var newSize = (i * 3 + 1).ushr(1)
                    if (newSize <= i) {
                        newSize = 2147483645
                        if (i >= 2147483645) {
                            Checks.onArraySizeOverflow()
                            return null
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!it.hasNext()) {
                    // When the caller's array had spare room, the slot after the last element is
                    // set to null and the same array is returned; a grown array is trimmed to i
                    // instead.
                    if (result === array) {
                        array[i] = null  // null-terminated
                        return array
                    }
                    return result.copyOf(i)
                }
            }
        }

        /** Maps each spec to a task; the positions given to [SharedItem2] start at 1. */
        @JvmStatic
        fun toDownloadTasks(downloadSpecs: List<DownloadSpec>): ArrayList<DownloadTask>? {
            val downloadTasks = ArrayList<DownloadTask>()
            // Incremented before use, so the first spec gets position 1, the second 2, and so on.
            var downloadId = 0
            for (downloadSpec in downloadSpecs) {
                val sharedItem = SharedItem2(downloadSpec.id, ++downloadId, false)
                val downloadTask: DownloadTask
                val errorType = downloadSpec.errorType
                // A spec without errorType becomes an HttpTask or a FileTask depending on isHttp;
                // otherwise it becomes an ErrorTask.
                if (errorType == null) {
                    val id = downloadSpec.id
                    downloadTask = if (downloadSpec.isHttp)
                        HttpTask(id, downloadSpec.target, false, sharedItem)
                    else
                        FileTask(id, downloadSpec.target, false, sharedItem)
                } else {
                    // Maps by ordinal; an ordinal above 5 reaches DispatchHelper.unexpectedBranch
                    // and discards the whole list by returning null.
                    val errorCode = when (errorType.ordinal) {
                        0 -> ErrorCode.UNKNOWN_ERROR
                        1 -> ErrorCode.OUT_OF_MEMORY_ERROR
                        2 -> ErrorCode.NO_MEDIA_ERROR
                        3 -> ErrorCode.NO_DISC_SPACE_ERROR
                        4 -> ErrorCode.SERVER_ERROR
                        5 -> ErrorCode.DOWNLOAD_LOCATION_NOT_FOUND_ERROR
                        else -> {
                            DispatchHelper.unexpectedBranch()
                            return null
                        }
                    }
                    val errorActions = ArrayList<ErrorAction>()
                    // Example: an UNKNOWN_ERROR spec with errorDetails gets [REPORT_ERROR,
                    // SHOW_THROWABLE] in that order, while any other type without details gets an
                    // empty list.
                    if (errorType == MediaErrorType.UNKNOWN_ERROR) errorActions.add(ErrorAction.REPORT_ERROR)
                    if (downloadSpec.errorDetails != null) errorActions.add(ErrorAction.SHOW_THROWABLE)
                    downloadTask = ErrorTask(
                        downloadSpec.id,
                        errorCode,
                        errorActions,
                        downloadSpec.errorDetails,
                        sharedItem)
                }
                downloadTasks.add(downloadTask)
            }
            return downloadTasks
        }

        @JvmStatic
        suspend fun withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> Any?): Any? {
            // A non-positive timeout throws before the block is started.
            if (timeMillis <= 0) throw TimeoutCancellationException("Timed out immediately", null)
            // Returns either the block's result or the suspension marker produced by startTimeout,
            // as suspendCoroutineUninterceptedOrReturn expects.
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                startTimeout(TimeoutJob(timeMillis, uCont), block)
            }
        }

        @JvmStatic
        suspend fun withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> Any?): Any? {
            // A non-positive timeout returns null without running the block.
            if (timeMillis <= 0L) return null
            // Kept so the catch below can tell its own timeout apart from a
            // TimeoutCancellationException raised for another coroutine, which is rethrown.
            var coroutine: TimeoutJob? = null
            return try {
                suspendCoroutineUninterceptedOrReturn { uCont ->
                    val timeoutJob = TimeoutJob(timeMillis, uCont)
                    coroutine = timeoutJob
                    startTimeout(timeoutJob, block)
                }
            } catch (e: TimeoutCancellationException) {
                // Return null if it's our exception, otherwise rethrow it
                if (e.coroutine === coroutine) {
                    null
                } else {
                    throw e
                }
            }
        }

        @JvmStatic
        suspend fun withTimeoutOrNullDelayed(timeout: Long, block: suspend CoroutineScope.() -> Any?): Any? =
            withTimeoutOrNull(StringUtils.toDelayMillis(timeout), block)
    }

    /**
     * Subclasses implement these three operations; none of the companion helpers call them.
     */
    abstract fun reportError(url: Context, s: String, subject: ReportTarget)
    abstract fun onEvent(s: EventSource, jSONObject: Any)
    abstract fun startSession(url: Context, cacheControl: ReportTarget, bytes: SessionOptions, byteString: SessionListener)
}
