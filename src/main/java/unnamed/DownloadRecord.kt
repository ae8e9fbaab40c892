package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One media of a post and where its file was saved: table Media.
 */
@Entity(tableName = "Media")
data class DownloadRecord(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val postId: Long,
    val threadsId: String,
    val url: String,
    val uri: String?,
    val path: String?,
    val type: String,
    val width: Int,
    val height: Int,
    val downloadError: String?,
    val throwable: String?,
    val position: Int
) {
    /** A media's row as the media phase makes it: the post's id, the media's id and kind, the file saved. */
    constructor(
        id: Long, downloadId: Long, mediaId: String, url: String, uri: String?, format: String?,
        mediaType: ThumbnailType, width: Int, height: Int, errorType: MediaErrorType?, error: String?, position: Int
    ) : this(id, downloadId, mediaId, url, uri, format, mediaType.name, width, height, errorType?.name, error, position)

    /**
     * Aliases the media phase reads by: mediaId is threadsId, format is the path column.
     */
    val mediaId: String get() = threadsId
    val format: String? get() = path
    /**
     * Both throw IllegalArgumentException when the stored name is no longer an entry of its enum.
     */
    val mediaType: ThumbnailType get() = ThumbnailType.valueOf(type)
    val errorType: MediaErrorType? get() = downloadError?.let { MediaErrorType.valueOf(it) }
    val error: String? get() = throwable
}
