package unnamed

import androidx.room.RoomDatabase

/**
 * Reads and writes the Post, PostInfo and DownloadPostInfo tables: the stored posts.
 */
class PostInfoDao(val db: RoomDatabase)
