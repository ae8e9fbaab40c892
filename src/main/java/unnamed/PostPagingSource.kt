package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * Pages the stored posts of query (newest first) with their PostInfo and DownloadPostInfo rows.
 * A change in any of tables invalidates the source, so the grid reloads.
 */
class PostPagingSource(
    private val query: RoomRawQuery,
    private val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, FullPost>() {

    /**
     * Only changes to the tables given invalidate this source.
     */
    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        db.invalidationTracker.addObserver(observer)
        // An invalidated source is dropped, so its observer is removed with it.
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    override fun getRefreshKey(state: PagingState<Int, FullPost>): Int? =
        state.anchorPosition?.let { (it - state.config.initialLoadSize / 2).coerceAtLeast(0) }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FullPost> {
        val key = params.key ?: 0
        // A prepend reads the loadSize rows before key, clipped at 0: key 10 and loadSize 30 give
        // offset 0, limit 10.
        val offset = if (params is LoadParams.Prepend) (key - params.loadSize).coerceAtLeast(0) else key
        val limit = if (params is LoadParams.Prepend) key - offset else params.loadSize
        // The count and the page are read on one connection.
        val (count, posts) = performSuspending(db, true, false) { connection ->
            val count = connection.prepare("SELECT COUNT(*) FROM (${query.sql})").use { it.step(); it.getLong(0).toInt() }
            val posts = ArrayList<FullPost>()
            connection.prepare("SELECT * FROM (${query.sql}) LIMIT ? OFFSET ?").use { statement ->
                statement.bindLong(1, limit.toLong())
                statement.bindLong(2, offset.toLong())
                // The query's first column must be the Post's id.
                while (statement.step()) posts.add(readFullPost(connection, statement.getLong(0))!!)
            }
            count to posts
        }
        val next = offset + posts.size
        // prevKey is offset itself, since a prepend reads the rows before it; count 45, offset 20
        // and 20 rows give next 40 and 5 after.
        return LoadResult.Page(
            posts,
            if (offset == 0) null else offset,
            if (next >= count) null else next,
            offset,
            count - next
        )
    }

    companion object {
        /** Post postId with its PostInfo and DownloadPostInfo rows, or null when it is not stored. */
        fun readFullPost(connection: SQLiteConnection, postId: Long): FullPost? {
            val post = connection.prepare("SELECT * FROM Post WHERE id = ?").use {
                it.bindLong(1, postId)
                // No Post row gives null, so a deleted post reads as absent.
                if (!it.step()) return null
                // Read by column position, so the Post table's column order must match
                // MediaStats'.
                MediaStats(it.getLong(0), it.getLong(1), it.getLong(2))
            }
            val postInfo = connection.prepare("SELECT * FROM PostInfo WHERE id = ?").use {
                it.bindLong(1, post.postInfoId)
                it.step()
                PostInfoEntity(
                    it.getLong(0), it.getText(1), it.getText(2), it.getText(3), it.textOrNull(4), it.getText(5)
                )
            }
            // Columns are named so their order matches MediaSettings whatever the table's own
            // order.
            val downloadPostInfo = connection.prepare(
                "SELECT id, downloadId, workerId, countMedia, countDownloadedMedia, progress, isDownloading, isErrorShowed, isErrorViewed, error, throwable FROM DownloadPostInfo WHERE id = ?"
            ).use {
                it.bindLong(1, post.downloadPostInfoId)
                it.step()
                MediaSettings(
                    it.getLong(0), it.getText(1), it.getText(2), it.getLong(3).toInt(),
                    it.getLong(4).toInt(), it.getLong(5).toInt(), it.getBoolean(6), it.getBoolean(7),
                    it.getBoolean(8), it.textOrNull(9), it.textOrNull(10)
                )
            }
            return FullPost(post, postInfo, downloadPostInfo)
        }
    }
}

/**
 * A grid item of a stored post: its preview, the counts of media, and which marks show. The
 * progress and cancel marks show while the post downloads; the error mark once it ended with an
 * error or with media missing; the type mark for a finished post of a known kind.
 */
fun FullPost.toPostItem(): PostItem {
    // An unknown or renamed type reads as UNKNOWN instead of throwing.
    val type = runCatching { AuthorInfo.valueOf(postInfo.type) }.getOrDefault(AuthorInfo.UNKNOWN)
    val info = downloadPostInfo
    // Error mark once the download ended: fewer saved media than the post has, or an error kept.
    val isErrorVisible = !info.isDownloading &&
        (info.countDownloadedMedia != info.countMedia || info.error != null)
    val isPostTypeVisible = !info.isDownloading && when (type) {
        AuthorInfo.UNKNOWN, AuthorInfo.USER -> false
        AuthorInfo.VIDEO, AuthorInfo.IMAGE, AuthorInfo.TEXT -> true
    }
    return PostItem(
        postInfo.thumbnailPath, type, info.countDownloadedMedia, info.countMedia,
        info.isDownloading, info.isDownloading, isErrorVisible, info.isDownloading,
        isPostTypeVisible, SharedItem(this)
    )
}
