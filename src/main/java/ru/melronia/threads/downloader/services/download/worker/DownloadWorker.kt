package ru.melronia.threads.downloader.services.download.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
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

    private val downloadInfo by lazy { DownloadStore().getDownloadInfo(inputData.getString("KEY_DOWNLOAD_ID")) }

    val urls: List<String>
        get() = downloadInfo?.posts?.map { it.url }.orEmpty()

    /** The posts come with their media already: the user picked them, so nothing is asked again. */
    val isSinglePost: Boolean
        get() = downloadInfo?.posts?.let { posts -> posts.isNotEmpty() && posts.all { it.media.isNotEmpty() } } == true

    override suspend fun doWork(): Result {
        val info = DownloadInfoWorkerDelegate(this).execute() ?: return Result.failure()
        if (info is DownloadInfoReady) {
            DownloadMediaWorkerDelegate(this, false, info.downloadInfo).execute() ?: return Result.failure()
        }
        return Result.success()
    }
}
