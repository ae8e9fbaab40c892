/*
 * Loads content for a url through a repository, on a coroutine scope built from a new job and the
 * provider's dispatcher, and can run that load as a blocking Runnable. variant, fixed by the
 * constructor, picks the primary or secondary path. load() rejects non-http urls with a failed
 * Result and otherwise calls fetch or fetchAlternate. run() launches the matching fetch lambda and
 * waits on a latch.
 */
package unnamed

import java.util.concurrent.CountDownLatch

class ShareTarget private constructor(
    @JvmField var variant: Int,
    @JvmField val key: Any,
    @JvmField val repository: SerializationContext,
    @JvmField val callback: Any?,
    @JvmField val url: String,
    @JvmField val dispatcherProvider: DispatcherProvider
) : Runnable {

    @JvmField
    val scope = CoroutineUtils.createScope(RetrofitUtils.combine(BitmapUtils.newJob(), dispatcherProvider.dispatcher()))

    constructor(key: Any, repository: SerializationContext, callback: SecondaryCallback?, url: String, dispatcherProvider: DispatcherProvider) :
        this(1, key, repository, callback, url, dispatcherProvider)

    constructor(key: Any, repository: SerializationContext, callback: PrimaryCallback?, url: String) :
        this(0, key, repository, callback, url, DispatcherProvider.DEFAULT)

    constructor(key: Any, repository: SerializationContext, callback: SecondaryCallback?, url: String) :
        this(key, repository, callback, url, DispatcherProvider.DEFAULT)

    suspend fun load(): Result<Any?> {
        if (!UrlUtils.isHttpUrl(this.url)) {
            // An invalid url gives a failed Result rather than a thrown exception, before any
            // request object is built.
            return Result.failure(Exception("Invalid http url: ".plus(this.url)))
        }
        val request = M3u8Result(this.url, 1)
        return when (variant) {
            // Both paths require the repository to be an ImageRepository at runtime, although it
            // is declared as SerializationContext.
            0 -> (repository as ImageRepository).fetch(request, key)
            else -> (repository as ImageRepository).fetchAlternate(request, key)
        }
    }

    override fun run() {
        // Blocks the calling thread until the launched job's completion handler releases the latch.
        when (variant) {
            0 -> {
                val latch = CountDownLatch(1)
                val job = CoroutineStarter.launch(scope, null, null, PrimaryFetchLambda(this, null, 1), 3)
                job.invokeOnCompletion(LatchReleaser(latch, 0))
                try {
                    // Any exception during the wait is caught, so run() does not throw from here.
                    latch.await()
                } catch (e: Throwable) {
                }
            }
            else -> {
                val latch = CountDownLatch(1)
                val job = CoroutineStarter.launch(scope, null, null, SecondaryFetchLambda(this, null, 1), 3)
                job.invokeOnCompletion(LatchReleaser(latch, 2))
                try {
                    latch.await()
                } catch (e: Throwable) {
                }
            }
        }
    }
}
