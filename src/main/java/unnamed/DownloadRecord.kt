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
)
