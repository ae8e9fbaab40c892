/*
 * Downloads one media file from a list of candidate URLs, trying them in turn until one succeeds.
 * downloadFromUrls reverses the list, lets urlSource resolve it, and hands an iterator to
 * downloadWithFallback. downloadWithFallback calls downloadMedia for each URL and moves on only
 * after an HTTP error. downloadMedia streams the response body into the folder chosen by the
 * thumbnail type.
 */
package unnamed

import java.util.concurrent.CancellationException

import android.webkit.MimeTypeMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

import retrofit2.HttpException

import ru.melronia.threads.downloader.core.domain.entity.download.MediaResourcesInfo
import ru.melronia.threads.downloader.core.domain.exceptions.NoMediaException

class MediaDownloader(
    val config: MediaConfig,
    val clientFactory: ApiService,
    val urlSource: UrlSource,
    val dispatcher: CoroutineDispatcher
) {

    /**
     * Every Throwable from resolving or downloading, including NoMediaException for an empty list,
     * is returned as a FailureResult instead of being thrown.
     */
    suspend fun downloadFromUrls(urls: List<MediaResourcesInfo>, callbackHolder: DownloadFileParams): MediaResult =
        try {
            val validated = urlSource.resolve(urls.reversed())
            downloadWithFallback(validated.iterator(), callbackHolder)
        } catch (e: Throwable) {
            FailureResult(e)
        }

    /** Saves the file at media's URL in the folder of its kind. */
    suspend fun downloadMedia(media: NetworkMediaResource, callbackHolder: DownloadFileParams): BinaryHolder {
        CrashReporter.log("MediaDownloader", "downloadMedia:url=${media.url}")
        // The MIME type comes from the format's extension; for example, "png" gives "image/png".
        // An unknown format falls back to "video/mp4" for VIDEO thumbnails and to "image/jpeg"
        // otherwise.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(media.format)
            ?: if (callbackHolder.thumbnailType == ThumbnailType.VIDEO) "video/mp4" else "image/jpeg"
        // use closes the response body after writeDownload returns or throws.
        val source = clientFactory.download(media.url).use { body ->
            writeDownload(
                config.context, config.folder(callbackHolder.thumbnailType), DownloadRequest(mimeType),
                callbackHolder.fileName, body.byteStream(), body.contentLength(), callbackHolder.callback
            )
        }
        return BinaryHolder(source, media)
    }

    @Throws(NoMediaException::class)
    suspend fun downloadWithFallback(
        urlIterator: Iterator<NetworkMediaResource>,
        callbackHolder: DownloadFileParams
    ): MediaResult {
        if (!urlIterator.hasNext()) {
            throw NoMediaException()
        }
        var current = urlIterator.next()

        while (true) {
            // Cancellation is checked before every attempt, so a cancelled coroutine makes no
            // further requests.
            if (!currentCoroutineContext().isActive) {
                throw CancellationException("Coroutine was cancelled")
            }
            try {
                // Only an HttpException leads to the next URL; any other exception propagates at
                // once. With three URLs where the first two fail with HTTP errors, the result
                // holds the third. If the last URL fails too, its HttpException is rethrown.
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
