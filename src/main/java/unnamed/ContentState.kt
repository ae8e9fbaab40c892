package unnamed

/**
 * One post of the media phase: its Post row (downloadId), PostInfo row (postId) and DownloadPostInfo
 * row (progressId), with what is saved of it so far.
 */
data class ContentState(
    val downloadId: Long,
    val postId: Long,
    val progressId: Long,
    var thumbnail: String?,
    val mediaCount: Int,
    var savedCount: Int,
    var isActive: Boolean,
    val url: String,
    val title: String
)
