package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A downloaded post: table Post.
 */
@Entity(tableName = "Post")
data class MediaStats(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val postInfoId: Long,
    val downloadPostInfoId: Long
)
