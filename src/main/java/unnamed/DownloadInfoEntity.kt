package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The state of the post-info phase of one download: table DownloadInfo.
 */
@Entity(tableName = "DownloadInfo")
data class DownloadInfoEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val workerId: String,
    val downloadId: String,
    val error: String?,
    val throwable: String?,
    val isDownloading: Boolean,
    val isErrorShowed: Boolean,
    val isErrorViewed: Boolean,
    val isNeedAskOrChooseMedia: Boolean,
    val isAlreadyDownloadMedia: Boolean
)
