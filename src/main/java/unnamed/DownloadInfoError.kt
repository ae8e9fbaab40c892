package unnamed

/**
 * Why the info of a link could not be had. The post-info reply gives it as its failure reason, and
 * DownloadInfoWorkerDelegate maps the reason by ordinal, so the order is part of that contract.
 */
enum class DownloadInfoError {
    /**
     * Stored by name in DownloadInfo and mapped by ordinal: neither rename nor reorder; add new
     * reasons at the end.
     */
    INVALID_URL_ERROR,
    UNKNOWN_ERROR,
    NEED_LOGIN_ERROR,
    PRIVATE_ACCOUNT_ERROR,
    UNSUPPORTED_URL_ERROR,
    NOT_FOUND_ERROR,
    NO_MEDIA_ERROR,
    SERVER_ERROR,
    CAPTCHA_ERROR,
    TOO_MANY_REQUESTS_ERROR
}
