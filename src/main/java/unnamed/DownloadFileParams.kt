package unnamed

/** How to save one media: the file's name without extension, its kind, and who hears its progress. */
class DownloadFileParams(
    val fileName: String,
    val thumbnailType: ThumbnailType,
    val callback: suspend (DownloadProgress) -> Unit
)
