package unnamed

/**
 * What to do with a post that has several media: ask first, let the user choose them, or download
 * them all.
 */
enum class DownloadMultipleMediaMode {
    /**
     * ASK puts the question first; CHOOSE goes straight to picking media.
     */
    ASK,
    CHOOSE,
    ALL
}
