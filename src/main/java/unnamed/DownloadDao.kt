package unnamed

import androidx.room.RoomDatabase

/**
 * Reads and writes the Media table: the media of the stored posts.
 */
class DownloadDao(val db: RoomDatabase)
