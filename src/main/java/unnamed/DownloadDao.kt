package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Reads and writes the Media table: the media of the stored posts.
 */
class DownloadDao(val db: RoomDatabase) {
    /** The media rows of post postId (a Post row's id). */
    fun getByPost(postId: Long): List<DownloadRecord> =
        db.read("SELECT * FROM Media WHERE postId = ? ORDER BY position ASC", postId) { readRow(it) }

    /** Whether the file of the media with the site's id threadsId is saved. */
    fun isSaved(threadsId: String): Boolean =
        db.read("SELECT COUNT(*) FROM Media WHERE threadsId = ? AND uri IS NOT NULL", threadsId) { it.getLong(0) }.first() > 0

    /**
     * Runs on a connection the caller already holds, as when a whole post is read.
     */
    companion object {
        /** The media rows of post postId, on connection. */
        fun getByPost(connection: SQLiteConnection, postId: Long): List<DownloadRecord> =
            connection.query("SELECT * FROM Media WHERE postId = ? ORDER BY position ASC", arrayOf(postId)) { readRow(it) }

        /**
         * Read by position from SELECT *, so this relies on the column order: id, postId,
         * threadsId, url, uri, path, type, width, height, downloadError, throwable, position.
         */
        private fun readRow(it: SQLiteStatement) = DownloadRecord(
            it.getLong(0), it.getLong(1), it.getText(2), it.getText(3), it.textOrNull(4), it.textOrNull(5),
            it.getText(6), it.getInt(7), it.getInt(8), it.textOrNull(9), it.textOrNull(10), it.getInt(11)
        )
    }

    /**
     * A missing id deletes nothing.
     */
    fun delete(id: Long) {
        db.write("DELETE FROM Media WHERE id = ?", id)
    }

    /**
     * id is left out so SQLite assigns it, and the new row id is returned.
     */
    fun insert(record: DownloadRecord): Long = db.write(
        "INSERT INTO Media (postId, threadsId, url, uri, path, type, width, height, downloadError, throwable, position) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
        record.postId, record.threadsId, record.url, record.uri, record.path, record.type, record.width,
        record.height, record.downloadError, record.throwable, record.position
    )
}
