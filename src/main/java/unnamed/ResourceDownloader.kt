/*
 * Wraps callback-based DownloadTask2 transfers in suspending functions. Each call builds a
 * CacheCallback around the coroutine continuation, creates a task, points the callback back at
 * that task and then starts it. The ResultBox the continuation is resumed with is unwrapped
 * through value. downloadFile writes into a caller-given file, uses the constructor's directory as
 * cache dir and registers a DownloadTaskListener under "DownloadManager". enqueueFetch passes
 * FetchOptions instead and registers nothing.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.util.HashMap

class ResourceDownloader(
    context: Context,
    private val directory: File,
    private val serviceRegistry: ServiceRegistry
) {
    /**
     * Only the application context of the passed context is kept, not the context itself.
     */
    private val appContext: Context = context.getApplicationContext()

    suspend fun downloadFile(
        url: String,
        file: File,
        maxAge: DateParser?
    ): Any? =
        suspendCancellableCoroutine<ResultBox<File?>> { continuation ->
            var listener: CacheCallback =
                CacheCallback(continuation, FileCallback(this, url, 0), FileCallback(this, url, 1))
            var context: Context = this.appContext.getApplicationContext()
            var downloadOptions: DownloadOptions = DownloadOptions()
            downloadOptions.file = file
            downloadOptions.cacheDir = this.directory
            downloadOptions.context = context
            var hashMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
            var hashMap2: HashMap<String?, Any?> = HashMap<String?, Any?>()
            // With a null maxAge the task gets a null age limit; otherwise rawValue is converted
            // to milliseconds by DateParser.toMillis.
            val l: Long? = maxAge?.let { DateParser.toMillis(it.rawValue) }
            var downloadTask: DownloadTask2 = DownloadTask2(
                url,
                1,
                hashMap,
                hashMap2,
                3,
                l,
                null,
                downloadOptions,
                listener,
                null
            )
            // The callback is linked to its task before start, so it already holds the task when
            // the transfer begins reporting back.
            listener.task = downloadTask
            this.serviceRegistry.register(
                "DownloadManager",
                DownloadTaskListener(url, 0)
            )
            // Start comes last, after the listener is registered, so every setup step is done
            // before the transfer runs.
            downloadTask.start(DownloadTask2.DEFAULT_MODE)
        }.value

    suspend fun enqueueFetch(url: String, maxAge: DateParser?): Any? =
        suspendCancellableCoroutine<ResultBox<File?>> { continuation ->
            var listener: CacheCallback = CacheCallback(
                continuation,
                FetchCallbacks.first,
                FetchCallbacks.second
            )
            var hashMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
            var hashMap2: HashMap<String?, Any?> = HashMap<String?, Any?>()
            var fetchOptions: FetchOptions = FetchOptions(25)
            // The same optional age conversion as in downloadFile; the task differs in its second
            // argument (3 instead of 1) and in taking FetchOptions(25).
            val l: Long? = maxAge?.let { DateParser.toMillis(it.rawValue) }
            val downloadTask: DownloadTask2 = DownloadTask2(
                url,
                3,
                hashMap,
                hashMap2,
                3,
                l,
                null,
                fetchOptions,
                listener,
                null
            )
            listener.task = downloadTask
            downloadTask.start(DownloadTask2.DEFAULT_MODE)
        }.value
}
