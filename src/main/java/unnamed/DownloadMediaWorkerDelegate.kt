/*
 * Runs one media download for a set of posts inside a coroutine worker, keeping per-run counters
 * and reporting progress. performWork registers a queue item, drops media that rows stored under
 * the same tag already mark as saved, then hands itself and the remaining posts to a
 * MediaDownloadJob on the IO dispatcher. handleMediaError classifies each media result, stores a
 * record, updates the counters and calls onMediaSaved, which persists saved counts and thumbnails
 * and refreshes the notification. totalCount, failedCount and downloadedCount are shared state
 * that updateNotification reads. handleFailure, handleCancellation and runWorker clean up rows,
 * queue entries and notifications for the worker's tag.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.work.CoroutineWorker
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.internal.http2.StreamResetException
import retrofit2.HttpException
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.core.domain.entity.download.DownloadInfo
import ru.melronia.threads.downloader.core.domain.entity.download.MediaInfo
import ru.melronia.threads.downloader.core.domain.entity.download.PostInfo
import ru.melronia.threads.downloader.core.domain.exceptions.DownloadErrorException
import ru.melronia.threads.downloader.core.domain.exceptions.DownloadLocateNotFoundException
import ru.melronia.threads.downloader.core.domain.exceptions.NoMediaException
import ru.melronia.threads.downloader.main.App

/**
 * worker supplies runAttemptCount and isStopped; info may be null at construction, because only
 * members that read downloadInfo require it.
 */
class DownloadMediaWorkerDelegate(
    val worker: CoroutineWorker,
    private val showNotification: Boolean = false,
    info: DownloadInfo? = null,
) : ForegroundNotificationWorker(worker) {

    private var startTime = System.currentTimeMillis()
    /**
     * Throws IllegalArgumentException on first access if info was null; handleCancellation and
     * runWorker do not read it, so a delegate without info can still run them.
     */
    val downloadInfo by lazy { requireNotNull(info) }
    private val postsLazy by lazy { downloadInfo.posts }
    /**
     * Resolved from the application singleton once, on the first getComponent call, and reused
     * afterwards.
     */
    private val componentLazy by lazy { App.instance.workerComponent }
    /**
     * Read once and cached, so every notification and queue item in this delegate shows the
     * attempt count seen at first access.
     */
    private val attemptsLazy by lazy { worker.runAttemptCount }

    /**
     * Number of media left after filtering in performWork, not the number of posts.
     */
    private var totalCount = 0
    /**
     * Counts only records stored with an error in this run; it starts at zero on every attempt.
     */
    private var failedCount = 0
    /**
     * Counts successful saves in this run; onMediaSaved increments it.
     */
    private var downloadedCount = 0
    var processedPosts = 0
    var processedMedia = 0

    /**
     * Steps run in order: notify view models, register the queue item, show the initial
     * notification, filter already-saved media, run the job, then unregister the request.
     */
    override suspend fun performWork(): Result<Unit> {
        getComponent().getRepository().log("DownloadMediaWorkerDelegate:work")

        // viewModels is shared, so it is locked while iterating; each callback is launched in its
        // own viewModelScope, so the worker does not wait for it.
        synchronized(viewModels) {
            viewModels.forEach {
                val viewModel = it.viewModel
                viewModel.viewModelScope.launch { viewModel.onDownloadStarted() }
            }
        }

        if (showNotification) {
            runIfEnabled(R.string.notification_downloading_in_background)
        }

        // total here is the number of all posts before filtering, while totalCount later counts
        // the remaining media.
        val queueItem = QueueItem(
            uuid = getWorkerUuid(),
            tag = getTagString(),
            total = downloadInfo.posts.size,
            attempts = getAttempts(),
            type = ItemStatus.DOWNLOAD_MEDIA
        )

        getComponent().mapperLazy.value.addRequest(queueItem)

        // Both counters are still zero here, so the first notification shows 0 downloaded, 0
        // failed and max 0.
        showNotificationFor(
            title = getAppContext().getString(R.string.notification_download),
            content = getAppContext().getString(
                R.string.notification_download_content,
                downloadedCount,
                failedCount,
                getAttempts()
            ),
            max = downloadedCount
        )

        // Leave out posts and media that an earlier run has already saved
        val mediaList = getComponent().getDatabase()
            .downloadDao()
            .getByTag(getTagString())
            .mapNotNull { it.details }.run {
                // With no stored details for the tag, every post is downloaded as given. Example:
                // posts A and B, A stored with m1 saved and m2 not: the list becomes A cloned with
                // [m2], plus B unchanged; if all of A's media were saved, A is dropped.
                if (isNotEmpty()) {
                    val list = mutableListOf<PostInfo>()
                    // map is used only for its side effects; the mapped values are discarded and
                    // list collects the result.
                    downloadInfo.posts.map { item ->
                        val details = firstOrNull {
                            it.postInfo.url == item.url
                        }
                        if (details != null) {
                            val mediaList = mutableListOf<MediaInfo>()
                            // The media table is queried again for each media item of the post; a
                            // media item is kept when no matching saved row is found.
                            item.media.map { media ->
                                getComponent()
                                    .getDatabase()
                                    .mediaDao()
                                    .getByPost(details.post.id)
                                    .find {
                                        // A row counts as saved only with a non-null uri, so media
                                        // whose earlier record holds an error and no uri are
                                        // downloaded again.
                                        it.mediaId == media.id && it.uri != null
                                    } ?: mediaList.add(media)

                            }
                            if (mediaList.isNotEmpty()) {
                                list.add(item.clone(media = mediaList))
                            }
                        } else {
                            list.add(item)
                        }

                    }
                    list
                } else {
                    downloadInfo.posts
                }
            }

        // Example: two remaining posts with 3 and 1 missing media give totalCount 4.
        totalCount = mediaList.sumOf { it.media.size }
        // performWork suspends until the job's execute returns or throws.
        withContext(Dispatchers.IO) {
            with(MediaDownloadJob(this@DownloadMediaWorkerDelegate, mediaList)) { execute() }
        }

        // The download no longer runs.
        getComponent().mapperLazy.value.removeRequest(getWorkerUuid())
        // If the job throws, for example on the fatal error raised in handleMediaError, this
        // logging and the return are skipped and the exception leaves performWork.
        getComponent().getRepository().log("DownloadMediaWorkerDelegate:finish")
        // Success is returned even when some media failed; those failures live in failedCount and
        // in the stored records.
        return Result.success(Unit)
    }

    fun getComponent(): WorkerComponent {
        return componentLazy
    }

    fun getAttempts(): Int {
        return attemptsLazy
    }

    /**
     * Removes the queue entry and stores the throwable's text as the error on the post rows for
     * this tag.
     */
    override suspend fun handleFailure(throwable: Throwable) {
        getComponent().mapperLazy.value.removeRequest(getWorkerUuid())
        getComponent().getDatabase().postDao().updateError(
            throwable.toString(),
            getTagString()
        )
    }

    /**
     * Rows with no stored post details are deleted; rows with details keep their saved media, and
     * only a post still flagged as downloading is switched to inactive.
     */
    override suspend fun handleCancellation() {
        getComponent().getDatabase().downloadDao().getByTag(getTagString()).forEach { downloadWithDetails ->
            if (downloadWithDetails.details == null) {
                getComponent().getDatabase().downloadDao().delete(downloadWithDetails.download.id)
            } else {
                if (downloadWithDetails.details.downloadPostInfo.isDownloading) {
                    getComponent().getDatabase().postDao().updateActive(
                        false,
                        downloadWithDetails.details.downloadPostInfo.id
                    )
                }
            }
        }
    }

    /**
     * Clears everything tied to the tag: queue entry, download rows, the progress notification,
     * client calls tagged with it, and the view models' pending flag.
     */
    override suspend fun runWorker() {
        val queue = getComponent().mapperLazy.value
        queue.removeRequest(getWorkerUuid())
        getComponent().getDatabase().downloadDao().deleteByTag(getTagString())
        (getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
            getTagString().hashCode(),
        )
        getComponent().clientLazy.value.cancel(getTagString())
        synchronized(viewModels) {
            viewModels.forEach { it.viewModel.pendingStatus.value = false }
        }
    }

    /**
     * result 0 takes the completion path; 1 shows the photo message and any other non-zero value,
     * such as 2, shows the video message.
     */
    suspend fun showResult(result: Int) {
        if (result != 0) {
            val msg = getAppContext().getString(if (result == 1) R.string.progress_downloaded_photo else R.string.progress_downloaded_video)

            showCompletionNotification(null, msg)

        } else {
            // The completion notification depends on the preference, but view models are told the
            // download finished either way.
            if (getComponent().prefsLazy.value.isCompleteNotificationEnabled()) {
                runIfEnabled(R.string.notification_downloaded_complete)
            }
            synchronized(viewModels) {
                viewModels.forEach {
                    val viewModel = it.viewModel
                    viewModel.viewModelScope.launch { viewModel.onDownloadFinished() }
                }
            }
        }
    }

    /**
     * Queue progress is updated before the notification, so both show the same counters.
     */
    suspend fun updateNotification(phase: DownloadPhase) {
        getComponent().mapperLazy.value.updateProgress(
            getWorkerUuid(),
            totalCount,
            failedCount,
            downloadedCount,
            phase
        )
        when (phase) {
            DownloadPhase.DOWNLOAD -> {
                val message = getAppContext().getString(
                    R.string.notification_download_content,
                    downloadedCount, failedCount, getAttempts()
                )

                // Posted under the tag's hashCode each time, so each call replaces the previous
                // progress notification instead of adding one.
                val notification = buildNotification(
                    smallIconRes = android.R.drawable.stat_sys_download,
                    title = getAppContext().getString(R.string.notification_download),
                    text = message,
                    maxProcessViewSize = downloadedCount
                )
                getAppContext().notifyNotification(getTagString().hashCode(), notification)
            }
            // The failure phase posts a separate no-network notification and leaves the progress
            // notification as it was.
            DownloadPhase.FAILED -> {
                getAppContext().apply {
                    postNotification(
                        smallIconStatus = R.drawable.ic_error_outline_black,
                        title = getString(R.string.no_network_title),
                        message = getString(R.string.no_network_message)
                    )
                }
            }
        }
    }

    /**
     * Does nothing for results without a value, so failed media change neither the saved count nor
     * the thumbnail.
     */
    private suspend fun onMediaSaved(
        mediaResult: MediaResult,
        state: ContentState,
        record: DownloadRecord
    ) {
        if (mediaResult.result() != null) {
            // The post's saved count is kept in state and written to the row for progressId after
            // each success.
            state.savedCount = state.savedCount + 1
            downloadedCount++
            getComponent().getDatabase().postDao().updateSavedCount(
                state.savedCount,
                state.progressId
            )
            // A thumbnail is made only while the post has none, so normally from its first saved
            // media; later media skip this block.
            if (state.thumbnail == null) {
                getComponent().getRepository().log("DownloadMediaWorkerDelegate:createThumbnail")
                val sourceUri = record.uri!!
                // Any thumbnail error, including an Error, is logged and turned into null, so the
                // download goes on without a thumbnail.
                val locationPreviewImage = try {
                    ThumbnailMaker.createThumbnail(
                        context = getComponent().thumbnailLazy.value.context,
                        sourcePath = record.format,
                        uri = Uri.parse(sourceUri),
                        thumbnailType = if (record.mediaType == ThumbnailType.VIDEO) ThumbnailType.VIDEO else ThumbnailType.PHOTO
                    )
                } catch (e: Throwable) {
                    Logger.instance.logError(e)
                    null
                }
                if (locationPreviewImage != null) {
                    getComponent().getRepository().log("DownloadMediaWorkerDelegate:updateThumbnail")
                    state.thumbnail = locationPreviewImage
                    getComponent().getDatabase().postDao().updateThumbnail(locationPreviewImage, state.postId)
                } else {
                    getComponent().getRepository().log("DownloadMediaWorkerDelegate:not created thumbnail ")
                }
            }
            // The notification is refreshed only after successful saves; failures show up at the
            // next success.
            updateNotification(DownloadPhase.DOWNLOAD)
            getComponent().getRepository().log("DownloadMediaWorkerDelegate:successSavingMedia")
        }
    }

    /**
     * Called for every media result, success or failure; for a success throwable is null and the
     * record carries no error type.
     */
    suspend fun handleMediaError(
        info: MediaInfo,
        state: ContentState,
        mediaResult: MediaResult
    ): DownloadRecord {

        // Only a FailureResult carries a throwable; any other result yields a null errorType.
        val throwable = (mediaResult as? FailureResult)?.error
        // Map the failure to the stored error type
        val errorType: MediaErrorType? = if (throwable != null) {
            val postUrl = state.url
            Logger.instance.log("DownloadMediaErrorResolver:resolve:throwable=$throwable")
            // The first matching branch wins. Example: an HttpException with code 503 becomes
            // SERVER_ERROR, while 404 falls through to UNKNOWN_ERROR.
            when {
                // Disk-space failures are recognised only by these message texts inside the
                // IOException's string form.
                throwable is IOException &&
                    (throwable.toString().contains("there is not enough space on the disk") ||
                        throwable.toString().contains("No space left on device")) -> MediaErrorType.NO_DISC_SPACE_ERROR
                throwable is HttpException && throwable.code() in 500..599 -> MediaErrorType.SERVER_ERROR
                throwable is StreamResetException && throwable.toString().contains("INTERNAL_ERROR") -> MediaErrorType.SERVER_ERROR
                throwable is OutOfMemoryError -> MediaErrorType.OUT_OF_MEMORY_ERROR
                throwable is NoMediaException -> MediaErrorType.NO_MEDIA_ERROR
                // FileNotFoundException is an IOException, so it reaches this branch only when its
                // text matched neither disk-space phrase.
                throwable is DownloadLocateNotFoundException || throwable is FileNotFoundException ->
                    MediaErrorType.DOWNLOAD_LOCATION_NOT_FOUND_ERROR
                else -> {
                    // Cancellations still map to UNKNOWN_ERROR but are never logged; other unknown
                    // errors are logged only when the remote flag is on.
                    if (throwable !is CancellationException &&
                        RemoteConfigManager.getInstance().remoteConfig.getBoolean("LOGGING_DOWNLOAD_MEDIA_ERROR_RESOLVER_ENABLED")
                    ) {
                        Logger.instance.logDownloadErrorIfNeed(Throwable("PostUrl=$postUrl", throwable))
                    }
                    MediaErrorType.UNKNOWN_ERROR
                }
            }
        } else {
            null
        }
        // Without a result value the url is empty, uri and format are null, and width and height
        // are 0.
        val record = DownloadRecord(
            id = 0L,
            downloadId = state.downloadId,
            mediaId = info.id,
            url = mediaResult.result()?.media?.url ?: "",
            uri = mediaResult.result()?.file?.uri,
            format = mediaResult.result()?.file?.format,
            mediaType = if (info.isVideo) ThumbnailType.VIDEO else ThumbnailType.PHOTO,
            width = mediaResult.result()?.media?.dimensions?.width ?: 0,
            height = mediaResult.result()?.media?.dimensions?.height ?: 0,
            errorType = errorType,
            error = throwable?.toString(),
            position = info.position
        )
        // A failure while the worker is stopped is neither stored nor counted, so no row with a
        // uri exists for it and the filter in performWork keeps that media in the next run.
        if (worker.isStopped && record.errorType != null) {
            getComponent()
                .getRepository()
                .log("DownloadMediaWorkerDelegate:skipInsertMedia isStopped=${worker.isStopped}")
            getComponent()
                .getRepository()
                .log("DownloadMediaWorkerDelegate:downloadError = ${record.errorType?.name}")
        } else {
            getComponent().getRepository().log("DownloadMediaWorkerDelegate:insertMedia")

            val repository = getComponent().notifierLazy.value
            // The insert runs on the dispatcher that the notifierLazy object supplies.
            withContext(repository.dispatcher) {
                repository.insertMedia(record)
            }

            getComponent().getRepository().log("DownloadMediaWorkerDelegate:downloadError = ${record.errorType?.name}")
            // failedCount rises only for records that were actually stored.
            if (record.errorType != null) failedCount++

            onMediaSaved(mediaResult, state, record)

            record.also {
                // Out-of-memory and no-disk-space failures mark the post inactive and then throw
                // IllegalStateException through error, which ends this call after the record is
                // stored.
                if (it.errorType == MediaErrorType.OUT_OF_MEMORY_ERROR || it.errorType == MediaErrorType.NO_DISC_SPACE_ERROR) {
                    state.isActive = false
                    getComponent().getDatabase().postDao().updateActive(
                        state.isActive,
                        state.progressId
                    )
                    error("It makes no sense to continue downloading after a fatal error")
                }
            }

            return record
        }
        return record
    }

    /** Stores the post and links it to its link's row; the media phase of the post goes on from its state. */
    suspend fun downloadPost(postInfo: PostInfo): ContentState {
        // The post is inserted first and its full details converted, so the state row inserted
        // next carries the ids generated for the post.
        val state = withContext(Dispatchers.IO) {
            toContentState(getComponent().getDatabase().downloadDao().insertPost(postInfo, getWorkerUuid(), getTagString()))
        }
        withContext(Dispatchers.IO) {
            getComponent().getDatabase().downloadDao().insert(state)
        }
        return state
    }

    /**
     * Logs when the list is empty or has a non-fatal error, using the first such record. Example:
     * [NO_DISC_SPACE_ERROR, SERVER_ERROR] logs SERVER_ERROR; [NO_DISC_SPACE_ERROR] alone logs
     * nothing; an empty list logs null type and throwable.
     */
    fun logDownloadError(message: String, state: ContentState, list: List<DownloadRecord>) {
        val fatalErrors = listOf(
            MediaErrorType.NO_DISC_SPACE_ERROR,
            MediaErrorType.OUT_OF_MEMORY_ERROR,
            MediaErrorType.DOWNLOAD_LOCATION_NOT_FOUND_ERROR
        )

        val record = list.find { it.errorType != null && it.errorType !in fatalErrors }

        if (record != null || list.isEmpty()) {
            getComponent().getRepository().logDownloadErrorIfNeed(
                exception = DownloadErrorException(
                    buildString {
                        append("$message: postUrl=${state.url}, errorType=${record?.errorType}, throwable=${record?.error}")
                    }
                )
            )
        }
    }

    companion object {
        @JvmStatic
        fun toContentState(details: FullPost): ContentState {
            // The arguments are positional, so their order here must follow the parameter order of
            // ContentState's constructor.
            return ContentState(
                details.post.id,
                details.postInfo.id,
                details.downloadPostInfo.id,
                details.postInfo.thumbnailPath,
                details.downloadPostInfo.countMedia,
                details.downloadPostInfo.countDownloadedMedia,
                details.downloadPostInfo.isDownloading,
                details.postInfo.url,
                details.postInfo.username
            )
        }
    }
}
