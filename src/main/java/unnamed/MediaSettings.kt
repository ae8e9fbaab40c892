package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The state of the media phase of one post's download: table DownloadPostInfo.
 */
@Entity(tableName = "DownloadPostInfo")
data class MediaSettings(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val downloadId: String,
    val workerId: String,
    val countMedia: Int,
    val countDownloadedMedia: Int,
    val progress: Int,
    val isDownloading: Boolean,
    val isErrorShowed: Boolean,
    val isErrorViewed: Boolean,
    val error: String?,
    val throwable: String?
)
