package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A post's author, caption and kind: table PostInfo.
 */
@Entity(tableName = "PostInfo")
data class PostInfoEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val url: String,
    val username: String,
    val caption: String,
    val thumbnailPath: String?,
    val type: String
)
