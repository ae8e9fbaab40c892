package unnamed

import java.net.URI
import java.util.NoSuchElementException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import ru.melronia.threads.downloader.core.domain.exceptions.NoMediaException
import ru.melronia.threads.downloader.core.domain.exceptions.NotAvailableException

/**
 * Fetches the info of a post link from the post site: a share link is first followed to its post,
 * the post's page gives the author (og:title) and the caption (description), and the post-info
 * query, sent with the post's numeric id, gives its media. Errors map as ResponseCreator maps them.
 */
class PostInfoInteractor(private val client: ApiClient) {

    suspend fun fetch(url: String): ResponseResult = try {
        val postUrl = normalizeUrl(url)
        val page = client.service.page(pathOf(postUrl))
        // A failed page fails the whole fetch; errorOf maps its status code.
        if (!page.isSuccessful) throw HttpException(page)
        val html = page.body().orEmpty()
        // The id is read from the normalized link, so a share link must be followed first.
        val answer = client.service.postInfo(variables(postId(postUrl)), "24987068847574983")
        // An answer without media is NO_MEDIA_ERROR, not a success.
        if (answer.media.isEmpty()) throw NoMediaException()
        // The author is the text between "(&#064;" and ")" of og:title, the caption runs to the
        // first quote; a missing marker gives an empty string.
        SuccessResponse(
            answer.copy(
                username = answer.username.takeUnless { it.isNullOrEmpty() }
                    ?: html.substringAfter("<meta property=\"og:title\" content=\"", "").substringAfter("(&#064;", "").substringBefore(")"),
                caption = answer.caption.takeUnless { it.isNullOrEmpty() }
                    ?: html.substringAfter("<meta name=\"description\" content=\"", "").substringBefore("\"")
            )
        )
    } catch (cancellation: CancellationException) {
        // The download was stopped: not an error of the link.
        throw cancellation
    } catch (throwable: Throwable) {
        Logger.instance.appendLog("PostInfoInteractor:throwable = $throwable")
        FailureResponse(errorOf(throwable), throwable)
    }

    /** A share link leads to its post; the post's path is kept on the link's own host. */
    private suspend fun normalizeUrl(url: String): String {
        // Any other link is used as given.
        if (UrlTypeDetector.detect(url) != PostType.SHARE) return url
        val response = client.service.page(pathOf(url))
        // A failed request keeps the share link itself, from which postId is then read.
        if (!response.isSuccessful) return url
        val link = URI(url)
        // The path of the last request after redirects, with query and fragment dropped.
        return URI(link.scheme, link.authority, response.raw().request.url.encodedPath, null, null).toString()
    }

    /**
     * The raw, still encoded path without its leading slash.
     */
    private fun pathOf(url: String): String = URI(url).rawPath.removePrefix("/")

    private fun variables(postId: String): String =
        "{\"postID\":\"$postId\",\"__relay_internal__pv__BarcelonaIsLoggedInrelayprovider\":false}"

    companion object {
        private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_"

        /** The post code after /post/, read as base-64 digits, most significant first. */
        fun postId(url: String): String {
            // Query and any later path part are cut off.
            var code = url.substringAfter("/post/").substringBefore("/").substringBefore("?")
            // A code longer than 28 characters loses its last 28; length 39 keeps 11.
            if (code.length > 28) code = code.substring(0, code.length - 28)
            // "BA" gives 1×64+0 = 64; a character outside ALPHABET adds -1, and eleven or more
            // digits can pass Long's range and wrap.
            return code.fold(0L) { id, char -> id * 64L + ALPHABET.indexOf(char) }.toString()
        }

        /** 404 and an absent post: not found; 429: too many requests; 5xx: server error. */
        fun errorOf(throwable: Throwable): DownloadInfoError = when {
            // HTTP codes other than 404, 429 and 5xx, such as 403, end as UNKNOWN_ERROR.
            throwable is NotAvailableException -> DownloadInfoError.NOT_FOUND_ERROR
            throwable is NoSuchElementException || throwable is NoMediaException -> DownloadInfoError.NO_MEDIA_ERROR
            throwable is HttpException && throwable.code() in 500..599 -> DownloadInfoError.SERVER_ERROR
            throwable is HttpException && throwable.code() == 404 -> DownloadInfoError.NOT_FOUND_ERROR
            throwable is HttpException && throwable.code() == 429 -> DownloadInfoError.TOO_MANY_REQUESTS_ERROR
            else -> DownloadInfoError.UNKNOWN_ERROR
        }
    }
}
