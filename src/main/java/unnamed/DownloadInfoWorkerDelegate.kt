/*
 * Gathers post information for a download job: each input text is searched for a link, the link is
 * recorded in the database, post data is fetched for it, and the posts and errors are collected.
 * doWorkInternal holds a permit from the shared limiter for the whole run. Within it, it waits for
 * the app to be in the foreground on Android 12+, shows progress, clears earlier info rows for
 * this job, then calls fetchDownloadInfo and finishWithNotification. finishWithNotification either
 * hands the posts on as DownloadInfoReady or stops the job: when nothing was found, when the media
 * is already downloaded, or when the user must choose media. handleFailure and handleCancellation
 * clean up the notifier, the store entry and the database rows keyed by workerUuid. currentIndex
 * is written by the fetch loop and read by the notification methods.
 */
package unnamed

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Patterns
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.URL
import java.net.URLDecoder
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.core.domain.entity.download.DownloadInfo
import ru.melronia.threads.downloader.core.domain.entity.download.PostInfo
import ru.melronia.threads.downloader.core.domain.exceptions.NotAuthDownloadInfoException
import ru.melronia.threads.downloader.main.App
import ru.melronia.threads.downloader.receivers.download.DeleteAlreadyDownloadNotificationReceiver
import ru.melronia.threads.downloader.services.download.worker.DownloadWorker

/**
 * Works on behalf of the given worker, taking its input data, url list and single-post flag from
 * it; workerUuid and tagString key every database row, store entry and notification this class
 * touches.
 */
class DownloadInfoWorkerDelegate(val worker: DownloadWorker) : ForegroundNotificationWorker(worker) {

    /**
     * Each lazy reads its worker property once, on first access, and keeps that value for the rest
     * of the run.
     */
    val inputDataLazy = lazy { worker.inputData }
    val componentLazy = lazy { App.instance.workerComponent }
    val urlsLazy = lazy { worker.urls }
    val singlePostLazy = lazy { worker.isSinglePost }

    /**
     * Unlike the lazies, this lambda reads isStopped again on every call.
     */
    val stopCondition: () -> Boolean = { worker.isStopped }

    /**
     * Zero-based index of the url being processed, shown in the notifications; while handling the
     * second of three urls it is 1, so the text is formatted with (1, 3).
     */
    var currentIndex = 0

    /**
     * Cancels the notification whose id is workerUuid.hashCode(), then clears isDownloading on
     * every registered listener; postValue lets this run off the main thread, and the lock is the
     * same list monitor doWorkInternal uses.
     */
    override suspend fun runWorker() {
        val context = appContext
        val notificationId = workerUuid.hashCode()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(notificationId)
        synchronized(AppLifecycleListeners.listeners) {
            for (element in AppLifecycleListeners.listeners) {
                element.viewModel.isDownloading.postValue(false)
            }
        }
    }

    /**
     * Stores throwable.toString() as the failure text on this job's info rows and drops the job's
     * store entry, so no cached info survives a failed run.
     */
    override suspend fun handleFailure(throwable: Throwable) {
        component.notifier().cancel(tagString)

        val transaction = component.database().downloadInfoDao()
        transaction.setFailure(throwable.toString(), workerUuid)
        component.downloadStore.value.remove(workerUuid)
    }

    /**
     * Removes all url rows and download rows for this job id as well as its store entry, so a
     * cancelled job leaves nothing behind in the database.
     */
    override suspend fun handleCancellation() {
        component.notifier().cancel(tagString)

        val transaction = component.database().downloadDao()
        transaction.deleteUrlsByDownloadId(workerUuid)
        transaction.deleteByDownloadId(workerUuid)
        component.downloadStore.value.remove(workerUuid)
    }

    /**
     * Order matters: wait for the foreground, show progress, clear the old rows, fetch, then
     * finish; the limiter permit covers all of it.
     */
    override suspend fun doWorkInternal(): DownloadInfoResult {
        component.logger().log("DownloadInfoWorkerDelegate:work")
        synchronized(AppLifecycleListeners.listeners) {
            for (element in AppLifecycleListeners.listeners) {
                checkNotNull(element)
            }
        }
        // Acquired before any waiting; released in the finally block, so an exception or
        // cancellation in between also gives the permit back.
        workLimiter.acquire(urls)
        try {
            // on Android 12+ wait until the app is in the foreground before going on
            if (Build.VERSION.SDK_INT >= 31) {
                val app = App.instance
                val processInfo = ActivityManager.RunningAppProcessInfo()
                // getMyMemoryState fills processInfo with this process's current importance, which
                // is then compared with IMPORTANCE_FOREGROUND.
                ActivityManager.getMyMemoryState(processInfo)
                if (processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    waitUntilForeground()
                }
            }
            // The initial progress reports 0 of urls.size done.
            ForegroundNotificationWorker.updateStatus(R.string.info_status)
            component.notifier().show(
                ProgressState(tagString, workerUuid, urls.size, 0, ProgressType.DOWNLOAD_INFO, 120)
            )
            showProgressNotification()
            // Removes info rows left from an earlier run of this job id before insertRecord adds
            // new ones, so counts and results do not mix across runs.
            component.database().downloadInfoDao().clearDownloadInfo(workerUuid)
            val downloadInfo = fetchDownloadInfo()
            val result = finishWithNotification(downloadInfo)
            component.logger().log("DownloadInfoWorkerDelegate:finish")
            return result
        } finally {
            workLimiter.release(urls)
        }
    }

    /**
     * Polls once per second, so limit counts seconds. With limit 5 and a condition that stays true
     * it returns after about five seconds. It returns early once the condition turns false, and at
     * once when limit is 0 or less.
     */
    suspend fun waitWhile(limit: Long, condition: () -> Boolean) {
        var counter = 0
        while (condition() && counter < limit) {
            delay(1000L)
            counter++
        }
    }

    /**
     * Has no upper bound: it returns only once the process is in the foreground, checking every
     * half second, though the delay lets coroutine cancellation end it.
     */
    suspend fun waitUntilForeground() {
        delay(500L)
        while (true) {
            val app = App.instance

            val processInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(processInfo)
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                break
            }
            delay(500L)
        }
    }

    /**
     * Updates the notifier's progress to the DOWNLOAD phase at currentIndex and shows the "current
     * of total" text.
     */
    suspend fun showProgressNotification() {
        component.notifier().updateProgress(tagString, currentIndex, DownloadPhase.DOWNLOAD)
        val title = appContext.getString(R.string.notification_info_title)
        val description = appContext.getString(R.string.notification_info_content, currentIndex, urls.size)
        showNotification(title, description, null)
    }

    /**
     * Handles the urls in order, adding a post or an error for each url, and shows one summary
     * error at the end. Posts from successful urls are returned even when other urls failed.
     */
    suspend fun fetchDownloadInfo(): DownloadInfo {
        val posts = ArrayList<PostInfo>()
        val errors = ArrayList<DownloadInfoError>()

        urls.forEachIndexed { index, url ->
            component.analytics.value
            if (FirebaseEventLogger.enabled) {
                val params = ParametersBuilder()
                params.param("url", url)
                params.param("authorized", false.toString())
                FirebaseEventLogger.analytics.logEvent("start_download_info", params.bundle)
            }
            component.logger().log("DownloadInfoWorkerDelegate:downloadInfo:url=$url")

            // When the worker is stopped, the rest of this item is skipped but the loop still
            // visits the remaining urls, logging each start event and skipping it in the same way.
            if (worker.isStopped) return@forEachIndexed

            currentIndex = index
            showPhaseNotification(DownloadPhase.DOWNLOAD)

            // first link in the text that mentions threads and parses as a URL
            val validUrl = runCatching {
                // Every web-url match in the text is collected; any exception while matching,
                // parsing or decoding turns the whole result into null, which the check below
                // treats as an invalid url.
                val found = ArrayList<String>()
                val matcher = Patterns.WEB_URL.matcher(url)
                while (matcher.find()) {
                    found.add(matcher.group())
                }
                found.firstOrNull { candidate ->
                    candidate.contains("threads") && runCatching { URL(candidate) }.isSuccess
                }?.let { URLDecoder.decode(it, Charsets.UTF_8.name()) }
            }.getOrNull()

            // The pattern needs at least one character before "threads", then a slash and at least
            // one character after it. For example, "threads/x" fails because nothing precedes
            // "threads".
            if (validUrl != null && Pattern.compile("^.+threads.+?/.+?").matcher(validUrl).find()) {
                component.logger().log("DownloadInfoWorkerDelegate:downloadInfo:validUrl")
                // The info record is inserted first so that its id can link the url row saved
                // next.
                val recordId = insertRecord(true, null)
                saveDownloadRecord(validUrl, recordId)
                // The detected type decides in fetchInfoForUrl whether the fetch is attempted at
                // all.
                val type = UrlTypeDetector.detect(validUrl)
                when (val result = fetchInfoForUrl(validUrl, type)) {
                    is InfoFetchSuccess -> {
                        component.analytics.value
                        if (FirebaseEventLogger.enabled) {
                            val params = ParametersBuilder()
                            params.param("url", validUrl)
                            params.param("url_type", type.name)
                            params.param("authorized", false.toString())
                            FirebaseEventLogger.analytics.logEvent("success_download_info", params.bundle)
                        }
                        component.logger().log("DownloadInfoWorkerDelegate:downloadInfo:success")

                        posts.add(result.post)
                        // Only non-premium users with ads enabled wait here, while an ad is
                        // showing and for at most MAX_ADS_WAIT_SECONDS seconds, before the record
                        // is marked done.
                        if (!component.billing.value.isPremium()
                            && component.remoteConfig.value.getBoolean("ADS_ENABLED")
                        ) {
                            waitWhile(component.remoteConfig.value.getLong("MAX_ADS_WAIT_SECONDS")) {
                                AdsState.isAdShowing
                            }
                        }
                        // A null error and null message mark this record as a success.
                        component.database().downloadInfoDao().updateResult(null, null, recordId)
                    }
                    is InfoFetchFailure -> {
                        val error = result.error
                        component.analytics.value
                        if (FirebaseEventLogger.enabled) {
                            val params = ParametersBuilder()
                            params.param("url", validUrl)
                            params.param("url_type", type.name)
                            params.param("error_type", error.name)
                            params.param("authorized", false.toString())
                            FirebaseEventLogger.analytics.logEvent("failure_download_info", params.bundle)
                        }
                        // Only UNKNOWN_ERROR is sent to Crashlytics; the other errors are expected
                        // outcomes and are just logged and stored.
                        if (error == DownloadInfoError.UNKNOWN_ERROR) {
                            component.logger()
                            val exception = NotAuthDownloadInfoException("$error $validUrl")
                            FirebaseCrashlytics.getInstance().recordException(exception)
                        }
                        component.logger().log("DownloadInfoWorkerDelegate:downloadInfo:error = " + error.name)

                        // The record keeps the error name and the throwable text, if any, so the
                        // failure can be shown later.
                        component.database().downloadInfoDao()
                            .updateResult(error, result.throwable?.toString(), recordId)
                        errors.add(result.error)
                    }
                }
            } else {
                // Text without a usable link is still recorded, with isValidUrl false and
                // INVALID_URL_ERROR. Anything over 300 characters is cut to 300 plus "...", so at
                // most 303 characters are stored.
                var shownUrl = url
                component.logger().log("DownloadInfoWorkerDelegate:downloadInfo:invalidUrl")
                val error = DownloadInfoError.INVALID_URL_ERROR
                val recordId = insertRecord(false, error)
                if (shownUrl.length > 300) {
                    shownUrl = shownUrl.substring(0, 300) + "..."
                }
                saveDownloadRecord(shownUrl, recordId)
                errors.add(error)
            }

            // With several urls there is a one-second pause after each one, including the last.
            if (urls.size > 1) {
                delay(1000L)
            }
        }

        // One error gets a title and message specific to its kind, several errors get one generic
        // message, and no errors show nothing.
        if (errors.size == 1) {
            val category = when (errors.first()) {
                DownloadInfoError.INVALID_URL_ERROR -> ErrorCategory.INVALID_URL_ERROR
                else -> ErrorCategory.DOWNLOAD_ERROR
            }
            showError(
                ErrorTitles.get(category, appContext),
                ErrorMessages.get(ErrorMapper.map(errors.first()), appContext)
            )
        } else if (errors.size > 1) {
            val message = appContext.getString(R.string.error_several_links)
            showError(null, message)
        }
        return DownloadInfo(posts)
    }

    val component
        get() = componentLazy.value

    val urls: List<String>
        get() = urlsLazy.value

    /**
     * Saves one url row tied to this job and to the info record through recordId, stamped with the
     * current time.
     */
    fun saveDownloadRecord(url: String, recordId: Long) {
        val transaction = component.database().downloadDao()

        val entity = DownloadEntity(
            0L,
            url,
            workerUuid,
            System.currentTimeMillis(),
            recordId,
            null,
            null
        )

        transaction.insert(entity)
    }

    /**
     * Creates this url's info record; the value returned by the DAO insert is used as recordId to
     * link the url row and later result updates.
     */
    fun insertRecord(isValidUrl: Boolean, error: DownloadInfoError?): Long {
        val dao = component.database().downloadInfoDao()

        val record = DownloadInfoEntity(
            0L,
            tagString,
            workerUuid,
            error?.name,
            null,
            isValidUrl,
            false,
            false,
            false,
            false
        )

        return dao.insert(record)
    }

    /**
     * True only when the check is enabled, the job is not in single-post mode, there is exactly
     * one url, and the first post has at least one downloaded media item. Callers must pass a
     * non-empty post list because first() is used.
     */
    suspend fun isSingleDownloaded(downloadInfo: DownloadInfo): Boolean {
        val resolver = component.mediaPrefs.value

        if (resolver.isCheckDownloadedMediaEnabled() == false) return false

        val isSingleDownloaded = if (singlePostLazy.value) {
            false
        } else {
            urls.size == 1
        }

        return isSingleDownloaded && downloadInfo.posts.first().media.any { it.isDownloaded }
    }

    /**
     * Asks the user when the multiple-media mode is ASK or CHOOSE; any other mode downloads
     * everything.
     */
    suspend fun isAskingUser(): Boolean {

        val resolver = component.mediaPrefs.value
        val multipleMediaMode = resolver.getDownloadMultipleMediaMode()

        return multipleMediaMode == DownloadMultipleMediaMode.ASK || multipleMediaMode == DownloadMultipleMediaMode.CHOOSE

    }

    /**
     * Type ordinals 0 and 1 go on to the fetch, and ordinal 2 is reported and returned as
     * UNSUPPORTED_URL_ERROR without a network call. Failure reasons map by ordinal, with 0 and 1
     * both becoming UNKNOWN_ERROR.
     */
    suspend fun fetchInfoForUrl(url: String, type: PostType): InfoFetchResult {

        when (type.ordinal) {
            0, 1 -> {
            }
            2 -> {
                val msg = "Unsupported URL $url"
                CrashReporter.report(Exception(msg))
                return InfoFetchFailure(DownloadInfoError.UNSUPPORTED_URL_ERROR, null)
            }
            else -> throw NoWhenBranchMatchedException()
        }

        val interactor = component.infoInteractor.value

        when (val result = interactor.fetch(url)) {
            is SuccessResponse -> {
                val post = PostMapper.toPostInfo(result.data, url)
                return InfoFetchSuccess(post)
            }
            is FailureResponse -> {
                val error = when (result.reason.ordinal) {
                    0, 1 -> DownloadInfoError.UNKNOWN_ERROR
                    2 -> DownloadInfoError.NEED_LOGIN_ERROR
                    3 -> DownloadInfoError.PRIVATE_ACCOUNT_ERROR
                    4 -> DownloadInfoError.UNSUPPORTED_URL_ERROR
                    5 -> DownloadInfoError.NOT_FOUND_ERROR
                    6 -> DownloadInfoError.NO_MEDIA_ERROR
                    7 -> DownloadInfoError.SERVER_ERROR
                    8 -> DownloadInfoError.CAPTCHA_ERROR
                    9 -> DownloadInfoError.TOO_MANY_REQUESTS_ERROR
                    else -> throw NoWhenBranchMatchedException()
                }
                return InfoFetchFailure(error, result.throwable)
            }
            else -> throw NoWhenBranchMatchedException()
        }

    }

    /**
     * The checks run in a fixed order: no posts means a plain stop; already downloaded means a
     * stop with a notification; a choice needed means a stop that asks for it; otherwise the info
     * is passed on.
     */
    suspend fun finishWithNotification(downloadInfo: DownloadInfo): DownloadInfoResult {
        if (downloadInfo.posts.isEmpty()) {
            component.notifier().cancel(tagString)
            component.downloadStore.value.remove(workerUuid)
            return DownloadInfoStopped()
        }

        // The info is saved in the store before the checks below, so it stays available under this
        // job id even when the job stops.
        component.downloadStore.value.put(
            workerUuid,
            "KEY_DOWNLOAD_INFO",
            CrashReporter.toJson(downloadInfo)
        )

        if (isSingleDownloaded(downloadInfo)) {
            component.notifier().cancel(tagString)
            component.database().downloadInfoDao().markAlreadyDownloaded(workerUuid)

            if (BuildConfigFlags.notificationsEnabled) {
                val title = appContext.getString(R.string.already_downloaded_title)
                // When every media item of the single post is already downloaded the "all" text is
                // used, otherwise the "any" text.
                val textRes = if (!singlePostLazy.value && urls.size == 1) {
                    if (downloadInfo.posts.first().media.all { it.isDownloaded }) R.string.already_downloaded_all else R.string.already_downloaded_any
                } else {
                    R.string.already_downloaded_any
                }
                val text = appContext.getString(textRes)
                val firstActionLabel = appContext.getString(R.string.already_downloaded_download)
                val secondActionLabel = appContext.getString(R.string.already_downloaded_delete)

                // The receiver gets the job id so it can act on this job's records.
                val intent = Intent(appContext, DeleteAlreadyDownloadNotificationReceiver::class.java)
                intent.putExtra("KEY_DOWNLOAD_ID", workerUuid)

                val notification = FirebaseEventLogger.buildNotification(
                    appContext, intent, workerUuid, title, text, firstActionLabel, secondActionLabel
                )

                ResultWrapper.notify(
                    appContext,
                    16082021,
                    notification
                )
            }
            return DownloadInfoStopped()
        }

        // A choice is offered only for one url outside single-post mode whose first post has more
        // than one media item.
        val shouldAskUser = if (!singlePostLazy.value && urls.size == 1
            && downloadInfo.posts.first().media.size > 1
        ) {
            isAskingUser()
        } else {
            false
        }

        if (!shouldAskUser) {
            return DownloadInfoReady(downloadInfo)
        }

        // The progress notification is removed and the record is marked as needing a media choice
        // before the prompt is shown.
        component.notifier().cancel(tagString)

        val transaction = component.database().downloadInfoDao()
        transaction.markMediaChoiceRequired(workerUuid)

        if (BuildConfigFlags.notificationsEnabled) {

            val appName = appContext.getString(R.string.app_name)
            val completionTitle = appContext.getString(R.string.choose_media_title)
            val completionDescription = appContext.getString(R.string.choose_media_message)
            val actionLabel = appContext.getString(R.string.choose_media_action)

            val notification = FirebaseEventLogger.buildNotification(
                appContext, null, workerUuid, appName, completionTitle, completionDescription, actionLabel
            )

            ResultWrapper.notify(
                appContext,
                16082021,
                notification
            )
        }
        return DownloadInfoStopped()
    }

    /**
     * The DOWNLOAD phase shows the download icon with "current of total" text; every other phase
     * shows the waiting title and text with the download-off icon.
     */
    suspend fun showPhaseNotification(phase: DownloadPhase) {
        component.notifier().updateProgress(tagString, currentIndex, phase)
        when (phase) {
            DownloadPhase.DOWNLOAD -> {
                val title = appContext.getString(R.string.notification_info_title)
                val description = appContext.getString(R.string.notification_info_content, currentIndex, urls.size)
                ForegroundNotificationWorker.setForegroundNotification(
                    this, android.R.drawable.stat_sys_download, title, description
                )
            }
            else -> {
                val title = appContext.getString(R.string.notification_wait_title)
                val description = appContext.getString(R.string.notification_wait_content)
                ForegroundNotificationWorker.setForegroundNotification(this, R.drawable.ic_download_off_notification, title, description)
            }
        }
    }

    companion object {
        /**
         * Held in the companion, so one limiter is shared by every delegate in the process;
         * doWorkInternal acquires and releases it with the url list.
         */
        val workLimiter = Fetcher(8)
    }
}
