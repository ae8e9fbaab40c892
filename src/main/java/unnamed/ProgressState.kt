package unnamed

/** The progress of one running download: done of total items, and the step it is in. */
data class ProgressState(
    val tag: String,
    val downloadId: String,
    val total: Int,
    val done: Int,
    val type: ProgressType,
    val maxProgress: Int,
    val phase: DownloadPhase = DownloadPhase.DOWNLOAD
)
