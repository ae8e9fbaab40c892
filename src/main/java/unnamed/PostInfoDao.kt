package unnamed

import androidx.room.RoomDatabase

/**
 * Reads and writes the Post, PostInfo and DownloadPostInfo tables: the stored posts.
 */
class PostInfoDao(val db: RoomDatabase) {
    /** The media phase run by worker tag failed as a whole. */
    fun updateError(throwable: String, tag: String) {
        // Only rows still downloading under that worker are ended, so finished posts keep their
        // state.
        db.write("UPDATE DownloadPostInfo SET error = ?, isDownloading = 0 WHERE workerId = ? AND isDownloading = 1", throwable, tag)
    }

    /** Whether the post of DownloadPostInfo row progressId still downloads. */
    fun updateActive(isActive: Boolean, progressId: Long) {
        db.write("UPDATE DownloadPostInfo SET isDownloading = ? WHERE id = ?", isActive, progressId)
    }

    /**
     * Sets the saved-media count outright, not adding to it.
     */
    fun updateSavedCount(savedCount: Int, progressId: Long) {
        db.write("UPDATE DownloadPostInfo SET countDownloadedMedia = ? WHERE id = ?", savedCount, progressId)
    }

    /** The preview of the post of PostInfo row postInfoId. */
    fun updateThumbnail(thumbnailPath: String, postInfoId: Long) {
        db.write("UPDATE PostInfo SET thumbnailPath = ? WHERE id = ?", thumbnailPath, postInfoId)
    }

    /** Takes the stored post out: its media rows, its Post, PostInfo and DownloadPostInfo rows. */
    fun deletePost(post: FullPost) {
        db.write("DELETE FROM Media WHERE postId = ?", post.post.id)
        db.write("DELETE FROM Post WHERE id = ?", post.post.id)
        db.write("DELETE FROM PostInfo WHERE id = ?", post.postInfo.id)
        db.write("DELETE FROM DownloadPostInfo WHERE id = ?", post.downloadPostInfo.id)
    }
}
