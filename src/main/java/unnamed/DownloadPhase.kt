package unnamed

/** The step a running download is in, as its progress notification shows it. */
enum class DownloadPhase {
    /**
     * Given to DownloadQueue.updateProgress, which stores it on the ProgressState.
     */
    DOWNLOAD,
    FAILED
}
