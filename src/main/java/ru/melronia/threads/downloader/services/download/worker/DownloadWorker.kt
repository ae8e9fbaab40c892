package ru.melronia.threads.downloader.services.download.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.DownloadStore

/**
 * The background download that DownloadStore enqueues: the texts of the DownloadInfo stored under
 * KEY_DOWNLOAD_ID. Its two phases (DownloadInfoWorkerDelegate, then DownloadMediaWorkerDelegate)
 * join the build with the download job; until then the work ends as failed.
 */
class DownloadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    private val downloadInfo by lazy { DownloadStore().getDownloadInfo(inputData.getString("KEY_DOWNLOAD_ID")) }

    val urls: List<String>
        get() = downloadInfo?.posts?.map { it.url }.orEmpty()

    val isSinglePost: Boolean
        get() = downloadInfo?.posts?.size == 1

    override suspend fun doWork(): Result = Result.failure()
}
