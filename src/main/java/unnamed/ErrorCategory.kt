package unnamed

/** The title group of a download error notification. */
enum class ErrorCategory {
    /**
     * Picks the notification title in ErrorTitles.get.
     */
    INVALID_URL_ERROR,
    DOWNLOAD_ERROR
}
