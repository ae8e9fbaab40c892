package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import java.util.concurrent.CancellationException
import ru.melronia.threads.downloader.R

/**
 * A phase of DownloadWorker's work: the download it runs (KEY_DOWNLOAD_ID, which is also the tag
 * of its rows and of its notification), the notifications it shows, and what it does when the work
 * fails or is stopped.
 */
abstract class ForegroundNotificationWorker(private val coroutineWorker: CoroutineWorker) {

    /**
     * JvmName keeps these getters apart from the get* functions below, whose JVM names would clash
     * with them.
     */
    val appContext: Context
        @JvmName("appContextValue") get() = coroutineWorker.applicationContext

    val workerUuid: String
        /**
         * Throws when the work was started without KEY_DOWNLOAD_ID.
         */
        @JvmName("workerUuidValue") get() = coroutineWorker.inputData.getString("KEY_DOWNLOAD_ID")!!

    val tagString: String
        /**
         * The tag is the download id, so notification ids and running-map keys come from the same
         * string.
         */
        @JvmName("tagStringValue") get() = workerUuid

    fun getAppContext(): Context = appContext

    fun getWorkerUuid(): String = workerUuid

    fun getTagString(): String = tagString

    /** The phase's work; the info phase returns its DownloadInfoResult. */
    open suspend fun doWorkInternal(): Any? = performWork()

    open suspend fun performWork(): Result<Unit> = Result.success(Unit)

    abstract suspend fun handleFailure(throwable: Throwable)

    abstract suspend fun handleCancellation()

    /** Clears what the phase left behind once the work was stopped. */
    abstract suspend fun runWorker()

    /** Runs the phase; a failure is handled and ends as null, a cancellation is handled and rethrown. */
    suspend fun execute(): Any? = try {
        // kotlinx coroutine cancellation is this java.util.concurrent CancellationException, so a
        // stopped coroutine lands in the first catch.
        doWorkInternal()
    } catch (e: CancellationException) {
        handleCancellation()
        // Rethrown so the coroutine stays cancelled; swallowing it would let the work go on as if
        // not stopped.
        throw e
    } catch (e: Throwable) {
        Logger.instance.record(e)
        handleFailure(e)
        // The caller cannot tell this null from a phase that returned null.
        null
    } finally {
        // After a normal end or either catch, but only when the work was stopped.
        if (coroutineWorker.isStopped) runWorker()
    }

    /**
     * Any non-null max, 0 included, makes it ongoing with an indeterminate bar.
     */
    fun buildNotification(smallIconRes: Int, title: String?, text: String?, maxProcessViewSize: Int? = null): Notification =
        appContext.notificationBuilder(smallIconRes, title, text)
            .setOngoing(maxProcessViewSize != null)
            .apply { if (maxProcessViewSize != null) setProgress(0, 0, true) }
            .build()

    /** The download's notification, which each step replaces. */
    fun showNotification(title: String?, description: String?, maxProcessViewSize: Int?) =
        appContext.notifyNotification(tagString.hashCode(), buildNotification(android.R.drawable.stat_sys_download, title, description, maxProcessViewSize))

    fun showNotificationFor(title: String?, content: String?, max: Int) = showNotification(title, content, max)

    /**
     * Same id as the progress notification, so the final text takes its place and is no longer
     * ongoing.
     */
    fun showCompletionNotification(title: String?, text: String) =
        appContext.notifyNotification(tagString.hashCode(), buildNotification(android.R.drawable.stat_sys_download_done, title ?: appContext.getString(R.string.app_name), text))

    /** An error's notification, apart from the download's, which goes when the download ends. */
    fun showError(title: String?, message: String) =
        appContext.postNotification(R.drawable.ic_error, title ?: appContext.getString(R.string.app_name), message)

    /** Shows the text of textRes as the download's notification when notifications are on. */
    fun runIfEnabled(textRes: Int) {
        // With notifications off, the progress notification stays as it was.
        if (BuildConfigFlags.notificationsEnabled) showCompletionNotification(null, appContext.getString(textRes))
    }

    companion object {
        /** The status text of the running phase. */
        @JvmStatic
        var status: Int = 0
            /**
             * Only updateStatus sets it; one value shared by every worker in the process.
             */
            private set

        @JvmStatic
        fun updateStatus(textRes: Int) {
            status = textRes
        }

        /**
         * Max 0 still makes it ongoing with an indeterminate bar.
         */
        @JvmStatic
        fun setForegroundNotification(worker: ForegroundNotificationWorker, smallIconRes: Int, title: String, description: String) =
            worker.appContext.notifyNotification(worker.tagString.hashCode(), worker.buildNotification(smallIconRes, title, description, 0))
    }
}

private const val CHANNEL_ID = "downloads"

fun Context.notificationBuilder(smallIconRes: Int, title: String?, text: String?): NotificationCompat.Builder {
    // Channels exist only from API 26; creating an existing channel again keeps the user's
    // settings and only updates its name.
    if (Build.VERSION.SDK_INT >= 26) {
        getSystemService(NotificationManager::class.java).createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.notification_channel), NotificationManager.IMPORTANCE_LOW)
        )
    }
    // BigTextStyle lets long text expand instead of being cut to one line.
    return NotificationCompat.Builder(this, CHANNEL_ID)
        .setSmallIcon(smallIconRes)
        .setContentTitle(title)
        .setContentText(text)
        .setStyle(NotificationCompat.BigTextStyle().bigText(text))
}

fun Context.notifyNotification(id: Int, notification: Notification) =
    getSystemService(NotificationManager::class.java).notify(id, notification)

/**
 * The id comes from title and message: the same error twice replaces one notification, while
 * different errors stack.
 */
fun Context.postNotification(smallIconStatus: Int, title: String, message: String) =
    notifyNotification((title + message).hashCode(), notificationBuilder(smallIconStatus, title, message).build())
