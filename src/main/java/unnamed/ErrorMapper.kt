/*
 * Maps each DownloadInfoError to its message string resource. The when has no else, so a new
 * constant will not compile until it is given a message here.
 */
package unnamed

import ru.melronia.threads.downloader.R

/** The message that tells the user of a post-info error. */
object ErrorMapper {
    /**
     * Returns a resource id, not text; errorText and ErrorMessages turn it into a string with a
     * Context.
     */
    fun map(error: DownloadInfoError): Int = when (error) {
        DownloadInfoError.INVALID_URL_ERROR -> R.string.error_invalid_url
        DownloadInfoError.UNKNOWN_ERROR -> R.string.error_unknown
        DownloadInfoError.NEED_LOGIN_ERROR -> R.string.error_need_login
        DownloadInfoError.PRIVATE_ACCOUNT_ERROR -> R.string.error_private_account
        DownloadInfoError.UNSUPPORTED_URL_ERROR -> R.string.error_unsupported_url
        DownloadInfoError.NOT_FOUND_ERROR -> R.string.error_not_found
        DownloadInfoError.NO_MEDIA_ERROR -> R.string.error_no_media
        DownloadInfoError.SERVER_ERROR -> R.string.error_server
        DownloadInfoError.CAPTCHA_ERROR -> R.string.error_captcha
        DownloadInfoError.TOO_MANY_REQUESTS_ERROR -> R.string.error_too_many_requests
    }
}
