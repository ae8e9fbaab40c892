package ru.melronia.threads.downloader.services.download.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ru.melronia.threads.downloader.core.domain.entity.download.DownloadInfo
import unnamed.DownloadInfoReady
import unnamed.DownloadInfoWorkerDelegate
import unnamed.DownloadMediaWorkerDelegate
import unnamed.DownloadStore

/**
 * The background download that DownloadStore enqueues, of the DownloadInfo stored under
 * KEY_DOWNLOAD_ID: first the info of its links (DownloadInfoWorkerDelegate), then the media of the
 * posts found (DownloadMediaWorkerDelegate).
 */
class DownloadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /**
     * Looked up once, on first use, so urls and isSinglePost read the same info for the whole run.
     */
    private val downloadInfo by lazy { DownloadStore().getDownloadInfo(inputData.getString("KEY_DOWNLOAD_ID")) }

    /**
     * Empty when there is no info or it has no posts.
     */
    val urls: List<String>
        get() = downloadInfo?.posts?.map { it.url }.orEmpty()

    /** The posts come with their media already: the user picked them, so nothing is asked again. */
    val isSinglePost: Boolean
        get() = downloadInfo?.posts?.let { posts -> posts.isNotEmpty() && posts.all { it.media.isNotEmpty() } } == true

    override suspend fun doWork(): Result {
        // If the link phase gives no info, the work ends as failed, and WorkManager does not retry
        // it.
        val info = DownloadInfoWorkerDelegate(this).execute() ?: return Result.failure()
        // Any result other than a ready info ends the work as successful, with no media phase.
        if (info is DownloadInfoReady) {
            // Of a picked set only the media picked are downloaded.
            val picked = downloadInfo?.posts.orEmpty().flatMap { it.media }.map { it.id }.toSet()
            // Example: picked ids {a, c} and a post with media a, b, c leave a and c. When
            // isSinglePost is false, posts keep all their media.
            val posts = info.downloadInfo.posts.map { post -> if (isSinglePost) post.clone(media = post.media.filter { it.id in picked }) else post }
            DownloadMediaWorkerDelegate(this, false, DownloadInfo(posts)).execute() ?: return Result.failure()
        }
        return Result.success()
    }
}
