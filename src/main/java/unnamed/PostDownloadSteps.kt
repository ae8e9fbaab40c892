package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.melronia.threads.downloader.core.domain.entity.download.MediaInfo
import ru.melronia.threads.downloader.core.domain.entity.download.PostInfo

/** The steps MediaDownloadJob runs on the database's dispatcher for each media and each post. */

/** Stores what became of media (its row, and the post's counts) and keeps the row in postMedia. */
@Suppress("FunctionName")
fun CoroutineTaskLambda(
    td: DownloadMediaWorkerDelegate,
    media: MediaInfo,
    state: ContentState,
    result: MediaResult,
    postMedia: MutableList<DownloadRecord>
): suspend CoroutineScope.() -> Unit = {
    postMedia.add(td.handleMediaError(media, state, result))
}

/**
 * Ends the post of state: unless the work was stopped, the post stops downloading, the media it
 * did not get to are added to progress, a saved media counts in KEY_COUNT_MEDIA_DOWNLOADED, and a
 * post with failed media is reported.
 */
@Suppress("FunctionName")
fun DownloadSuspendLambda(
    td: DownloadMediaWorkerDelegate,
    state: ContentState,
    progress: ProgressCounter,
    postInfo: PostInfo,
    postMedia: List<DownloadRecord>
): suspend CoroutineScope.() -> Unit = {
    val component = td.getComponent()
    if (td.worker.isStopped) {
        // A stopped work leaves the post's row as it is.
        component.logger().log("DownloadMediaWorkerDelegate:resolveCancelDownloadingMedia")
    } else {
        // Media without a row count as done, so progress still reaches the post's total; 5 media
        // with 3 rows adds 2.
        progress.count += postInfo.media.size - postMedia.size
        state.isActive = false
        component.database().postDao().updateActive(state.isActive, state.progressId)
        // Counts posts with at least one saved file, once per post, not per file.
        if (postMedia.any { it.uri != null }) {
            val store = component.settings.value.store
            store.putPreference(store.preferences.getInt("KEY_COUNT_MEDIA_DOWNLOADED", 0) + 1, "KEY_COUNT_MEDIA_DOWNLOADED")
        }
        val failedCount = postMedia.count { it.errorType != null }
        when {
            // Some but not all failed is "completed with errors"; with no media, 0 equals the size
            // and the second branch reports it.
            failedCount in 1 until postInfo.media.size -> td.logDownloadError("Download completed with errors", state, postMedia)
            failedCount == postInfo.media.size -> td.logDownloadError("Download failed", state, postMedia)
        }
    }
}
