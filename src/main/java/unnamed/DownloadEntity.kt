package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One link handed to the downloader and the rows it led to: table Download.
 */
@Entity(tableName = "Download")
data class DownloadEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val url: String,
    val downloadId: String,
    val dateCreated: Long,
    val downloadInfoId: Long?,
    val postInfoId: Long?,
    val postId: Long?
)
