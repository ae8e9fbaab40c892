package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.melronia.threads.downloader.core.domain.entity.download.DownloadInfo
import ru.melronia.threads.downloader.core.domain.entity.download.MediaInfo
import ru.melronia.threads.downloader.core.domain.entity.download.MediaResourcesInfo
import ru.melronia.threads.downloader.core.domain.entity.download.PostInfo

/**
 * Reads and updates the DownloadInfo table: the state of the post-info phase of each download.
 */
class DownloadInfoDao(val db: RoomDatabase) {

    /**
     * The finished downloads the activity still has to tell the user about: already downloaded,
     * waiting for the user to pick media, or failed with an error not shown yet.
     */
    fun readAll(connection: SQLiteConnection): List<DownloadInfoEntity> = connection.query(
        "SELECT * FROM DownloadInfo WHERE isDownloading = 0 AND (isAlreadyDownloadMedia = 1 OR isNeedAskOrChooseMedia = 1 OR (error IS NOT NULL AND isErrorShowed = 0))",
        emptyArray(),
        ::readRow
    )

    /** The ids of finished downloads whose error the user has not looked at yet. */
    fun readUnviewedErrors(connection: SQLiteConnection): List<Long> = connection.query(
        "SELECT id FROM DownloadInfo WHERE isDownloading = 0 AND error IS NOT NULL AND isErrorViewed = 0",
        emptyArray()
    ) { it.getLong(0) }

    /**
     * The stored post with id postId as a DownloadInfo of that one post, or null when it is not
     * stored.
     */
    suspend fun findByPostId(postId: Long): DownloadInfo? = performSuspending(db, true, false) { connection ->
        val post = connection.prepare(
            "SELECT PostInfo.url, PostInfo.username, PostInfo.caption, PostInfo.type FROM Post JOIN PostInfo ON Post.postInfoId = PostInfo.id WHERE Post.id = ?"
        ).use { statement ->
            statement.bindLong(1, postId)
            // No joined Post and PostInfo row for postId: the whole call returns null and Media is
            // never read.
            if (!statement.step()) return@performSuspending null
            // Kept in SELECT order (url, username, caption, type); the indices used below depend
            // on it.
            listOf(statement.getText(0), statement.getText(1), statement.getText(2), statement.getText(3))
        }
        // Ordered by position so the media keep the post's order; a post with no Media rows gets
        // an empty list.
        val media = connection.prepare(
            "SELECT threadsId, url, uri, type, width, height, position FROM Media WHERE postId = ? ORDER BY position ASC"
        ).use { statement ->
            statement.bindLong(1, postId)
            val list = ArrayList<MediaInfo>()
            while (statement.step()) {
                // Read once: it is both the resource's type and, compared with "VIDEO", the video
                // flag.
                val type = statement.getText(3)
                // Each row makes one MediaInfo with a single resource; the fifth argument is true
                // when a uri is stored.
                list.add(
                    MediaInfo(
                        statement.getText(0),
                        listOf(MediaResourcesInfo(statement.getText(1), type, statement.getInt(4), statement.getInt(5))),
                        null,
                        type == "VIDEO",
                        !statement.isNull(2),
                        statement.getInt(6)
                    )
                )
            }
            list
        }
        // valueOf throws on a name AuthorInfo lacks; such a stored type falls back to UNKNOWN
        // instead of failing the read.
        val type = runCatching { AuthorInfo.valueOf(post[3]) }.getOrDefault(AuthorInfo.UNKNOWN)
        DownloadInfo(listOf(PostInfo(post[0], post[1], media, post[2], type)))
    }

    /** The "already downloaded" state of the downloads of post postId. */
    suspend fun setAlreadyDownloadMedia(value: Boolean, postId: Long) =
        update("UPDATE DownloadInfo SET isAlreadyDownloadMedia = ? WHERE id IN (SELECT downloadInfoId FROM Download WHERE postId = ?)", value, postId)

    /** The "ask or choose media" state of the downloads of post postId. */
    suspend fun setNeedAskOrChooseMedia(value: Boolean, postId: Long) =
        update("UPDATE DownloadInfo SET isNeedAskOrChooseMedia = ? WHERE id IN (SELECT downloadInfoId FROM Download WHERE postId = ?)", value, postId)

    /** Whether the error of the downloads of post postId was shown. */
    suspend fun setErrorShowed(value: Boolean, postId: Long) =
        update("UPDATE DownloadInfo SET isErrorShowed = ? WHERE id IN (SELECT downloadInfoId FROM Download WHERE postId = ?)", value, postId)

    /**
     * Shared by the set* methods: value binds to the first ? and postId to the second, so their
     * SQL must keep that order.
     */
    private suspend fun update(sql: String, value: Boolean, postId: Long) {
        // A writing connection, run in a transaction.
        performSuspending(db, false, true) { connection ->
            connection.prepare(sql).use { statement ->
                statement.bindBoolean(1, value)
                statement.bindLong(2, postId)
                // One step runs the UPDATE; it yields no rows.
                statement.step()
            }
        }
    }

    companion object {
        /**
         * By position, as SELECT * gives the columns: the table's column order must match
         * DownloadInfoEntity's constructor order. error and throwable may be null.
         */
        fun readRow(row: SQLiteStatement) = DownloadInfoEntity(
            row.getLong(0), row.getText(1), row.getText(2), row.textOrNull(3), row.textOrNull(4),
            row.getBoolean(5), row.getBoolean(6), row.getBoolean(7), row.getBoolean(8), row.getBoolean(9)
        )
    }

    /** Stores a new row; returns its id. */
    fun insert(entity: DownloadInfoEntity): Long = db.write(
        "INSERT INTO DownloadInfo (workerId, downloadId, error, throwable, isDownloading, isErrorShowed, isErrorViewed, isNeedAskOrChooseMedia, isAlreadyDownloadMedia) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
        entity.workerId, entity.downloadId, entity.error, entity.throwable, entity.isDownloading,
        entity.isErrorShowed, entity.isErrorViewed, entity.isNeedAskOrChooseMedia, entity.isAlreadyDownloadMedia
    )

    /** The link of row id got its info (error null) or failed with error. */
    fun updateResult(error: DownloadInfoError?, throwable: String?, id: Long) {
        // Success (error null) sets isDownloading to 1; an error sets it to 0 and stores the
        // enum's name, which is later matched back by name.
        db.write("UPDATE DownloadInfo SET error = ?, throwable = ?, isDownloading = ? WHERE id = ?", error?.name, throwable, error == null, id)
    }

    /** The info phase of download downloadId failed as a whole. */
    fun setFailure(throwable: String, downloadId: String) {
        // Every row of the download, whatever its own state; error is left as it was.
        db.write("UPDATE DownloadInfo SET throwable = ?, isDownloading = 0 WHERE downloadId = ?", throwable, downloadId)
    }

    /** The user saw the error of row id. */
    fun setErrorViewed(id: Long) {
        // The row then drops out of readUnviewedErrors.
        db.write("UPDATE DownloadInfo SET isErrorViewed = ? WHERE id = ?", 1, id)
    }

    /**
     * Only this row; other rows of the same downloadId stay.
     */
    fun delete(id: Long) {
        db.write("DELETE FROM DownloadInfo WHERE id = ?", id)
    }

    /**
     * Every info row of the download at once.
     */
    fun clearDownloadInfo(downloadId: String) {
        db.write("DELETE FROM DownloadInfo WHERE downloadId = ?", downloadId)
    }

    /**
     * Rows with an error keep their failed state; only rows without one count as downloaded.
     */
    fun markAlreadyDownloaded(downloadId: String) {
        db.write("UPDATE DownloadInfo SET isAlreadyDownloadMedia = 1, isDownloading = 0 WHERE downloadId = ? AND error IS NULL", downloadId)
    }

    /**
     * As in markAlreadyDownloaded, rows with an error are left as they are.
     */
    fun markMediaChoiceRequired(downloadId: String) {
        db.write("UPDATE DownloadInfo SET isNeedAskOrChooseMedia = 1, isDownloading = 0 WHERE downloadId = ? AND error IS NULL", downloadId)
    }
}
