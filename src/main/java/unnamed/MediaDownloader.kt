package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

import retrofit2.HttpException

import ru.melronia.threads.downloader.core.domain.exceptions.NoMediaException

class MediaDownloader(
    val config: MediaConfig,
    val clientFactory: CallbackDispatcher,
    val urlSource: UrlSource,
    val dispatcher: DispatcherProvider
) {

    suspend fun downloadFromUrls(urls: List<NetworkMediaResource>, callbackHolder: CallbackHolder2): MediaResult =
        try {
            // The list is reversed before resolving, so the last url supplied is tried first.
            val validated = urlSource.resolve(urls.reversed())
            downloadWithFallback(validated.iterator(), callbackHolder)
        } catch (e: Throwable) {
            // Any failure, including NoMediaException and HttpException, is returned as a
            // FailureResult instead of being thrown.
            FailureResult(e)
        }

    suspend fun downloadMedia(media: NetworkMediaResource, callbackHolder: CallbackHolder2): BinaryHolder {
        CrashReporter.log("MediaDownloader", "downloadMedia:url=${media.url}")
        val loader = SuspendLoader(DownloadRequestFunction(this, media, callbackHolder))

        val client = clientFactory.invoke()
        val call = loader.attach(client)
        return call.await().getOrThrow()
    }

    @Throws(NoMediaException::class)
    suspend fun downloadWithFallback(
        urlIterator: Iterator<NetworkMediaResource>,
        callbackHolder: CallbackHolder2
    ): MediaResult {
        if (!urlIterator.hasNext()) {
            throw NoMediaException()
        }
        var current = urlIterator.next()

        while (true) {
            // Cancellation is checked before each attempt, so a cancelled caller does not start
            // another url.
            if (!currentCoroutineContext().isActive) {
                throw CancellationException("Coroutine was cancelled")
            }
            try {
                // Only HttpException moves on to the next url; every other exception ends the loop
                // at once.
                return SuccessResult(downloadMedia(current, callbackHolder), current)
            } catch (e: HttpException) {
                // on an HTTP error fall back to the next url, if there is one
                if (!urlIterator.hasNext()) throw e
                CrashReporter.log("MediaDownloader", "downloadMedia:HttpException:downloadNextUrl")
                current = urlIterator.next()
            }
        }
    }
}
