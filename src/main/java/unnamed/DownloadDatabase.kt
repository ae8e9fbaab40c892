package unnamed

import androidx.room.RoomDatabase

/**
 * Reads and writes the Download table: each link handed to the downloader.
 */
class DownloadDatabase(val db: RoomDatabase)
