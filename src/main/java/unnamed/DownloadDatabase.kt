package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.melronia.threads.downloader.core.domain.entity.download.PostInfo

/**
 * Reads and writes the Download table: each link handed to the downloader.
 */
class DownloadDatabase(val db: RoomDatabase) {
    /**
     * id is left out so SQLite assigns it, and the new row id is returned.
     */
    fun insert(entity: DownloadEntity): Long = db.write(
        "INSERT INTO Download (url, downloadId, dateCreated, downloadInfoId, postInfoId, postId) VALUES (?, ?, ?, ?, ?, ?)",
        entity.url, entity.downloadId, entity.dateCreated, entity.downloadInfoId, entity.postInfoId, entity.postId
    )

    /** The links of download downloadId that led to no post. */
    fun deleteUrlsByDownloadId(downloadId: String) {
        db.write("DELETE FROM Download WHERE downloadId = ? AND postId IS NULL", downloadId)
    }

    /**
     * Removes every link of the download, with a post or without one. The post rows themselves are
     * not touched.
     */
    fun deleteByDownloadId(downloadId: String) {
        db.write("DELETE FROM Download WHERE downloadId = ?", downloadId)
    }

    fun delete(id: Long) {
        db.write("DELETE FROM Download WHERE id = ?", id)
    }

    /**
     * A tag is the downloadId.
     */
    fun deleteByTag(tag: String) = deleteByDownloadId(tag)

    /** The links of download tag, each with its stored post when it has one. */
    fun getByTag(tag: String): List<DownloadWithDetails> = performBlocking(db, true, false) { connection ->
        connection.query("SELECT * FROM Download WHERE downloadId = ?", arrayOf(tag), ::readDownload).map { download ->
            DownloadWithDetails(download, download.postId?.let { PostPagingSource.readFullPost(connection, it) })
        }
    }

    /** The newest limit links (all of them for -1), each with its info row and its stored post. */
    fun getRecent(connection: SQLiteConnection, limit: Int): List<DownloadWithRelations> =
        connection.query("SELECT * FROM Download ORDER BY id DESC LIMIT ?", arrayOf(limit), ::readDownload).map { download ->
            val info = download.downloadInfoId?.let { id ->
                connection.query("SELECT * FROM DownloadInfo WHERE id = ?", arrayOf(id)) { DownloadInfoDao.readRow(it) }.firstOrNull()
            }
            // The info and the post are read on the caller's connection. A missing info row gives
            // null info, and a link with no postId gives no post.
            DownloadWithRelations(download, info, download.postId?.let { PostPagingSource.readFullPost(connection, it) })
        }

    /**
     * Columns by position: id, url, downloadId, dateCreated, downloadInfoId, postInfoId, postId.
     * getLong gives 0 for NULL, so nullable columns are checked first; otherwise a missing postId
     * would read as 0.
     */
    private fun readDownload(row: SQLiteStatement) = DownloadEntity(
        row.getLong(0), row.getText(1), row.getText(2), row.getLong(3),
        if (row.isNull(4)) null else row.getLong(4), if (row.isNull(5)) null else row.getLong(5),
        if (row.isNull(6)) null else row.getLong(6)
    )

    /**
     * Stores post postInfo of download downloadId, run by worker workerId, with none of its media
     * saved yet: its PostInfo, DownloadPostInfo and Post rows.
     */
    fun insertPost(postInfo: PostInfo, downloadId: String, workerId: String): FullPost {
        // thumbnailPath starts as NULL, and the type is stored by its enum name.
        val postInfoId = db.write(
            "INSERT INTO PostInfo (url, username, caption, thumbnailPath, type) VALUES (?, ?, ?, NULL, ?)",
            postInfo.url, postInfo.username, postInfo.caption, postInfo.type.name
        )
        // The post starts downloading with nothing saved. A post of 3 media gets countMedia 3,
        // countDownloadedMedia 0, progress 0 and no error.
        val downloadPostInfoId = db.write(
            "INSERT INTO DownloadPostInfo (downloadId, workerId, countMedia, countDownloadedMedia, progress, isDownloading, isErrorShowed, isErrorViewed, error, throwable) VALUES (?, ?, ?, 0, 0, 1, 0, 0, NULL, NULL)",
            downloadId, workerId, postInfo.media.size
        )
        // Inserted last because it points at the two rows above. Its id is what the post is read
        // back by.
        val postId = db.write("INSERT INTO Post (postInfoId, downloadPostInfoId) VALUES (?, ?)", postInfoId, downloadPostInfoId)
        // A null result throws here instead of being returned.
        return performBlocking(db, true, false) { PostPagingSource.readFullPost(it, postId) }!!
    }

    /** Links the stored post of state to the link it came from; returns that link's row id. */
    fun insert(state: ContentState): Long {
        // Only links not yet tied to a post change, and every such link with this url does.
        // Download.postInfoId takes state.postId (the PostInfo row), and Download.postId takes
        // state.downloadId (the Post row).
        db.write(
            "UPDATE Download SET postInfoId = ?, postId = ? WHERE url = ? AND postId IS NULL",
            state.postId, state.downloadId, state.url
        )
        // Gives 0 when no link has this post. With several links, there is no ORDER BY, so SQLite
        // picks which one comes first.
        return db.read("SELECT id FROM Download WHERE postId = ?", state.downloadId) { it.getLong(0) }.firstOrNull() ?: 0L
    }
}
