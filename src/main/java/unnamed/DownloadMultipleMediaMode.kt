package unnamed

/**
 * What to do with a post that has several media: ask first, or let the user choose them.
 */
enum class DownloadMultipleMediaMode {
    ASK,
    CHOOSE
}
