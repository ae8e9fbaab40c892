package unnamed

import android.app.NotificationManager
import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melronia.threads.downloader.core.data.database.AppDatabase

/**
 * What the download's phases and the notification receivers use, built once for the app
 * (App.workerComponent): the database, the settings, the post site's client and the downloader.
 */
class WorkerComponent(val context: Context) {
    /**
     * The queue is made with the component, not lazily. mapperLazy and notifier() give this same
     * queue.
     */
    private val queue = DownloadQueue(context)

    val settings = lazy { PreferencesHolder.instance.get() }
    /**
     * billing and prefsLazy are the same lazy as settings, so all three read one instance.
     */
    val billing = settings
    val prefsLazy = settings
    val remoteConfig = lazy { AppConfig.instance.values }
    /** The settings as the downloads read them: the premium-only ones only while open to the user. */
    val mediaPrefs = lazy { MediaPrefsReader(settings.value, PrefsFlowHolder(settings.value, AppConfig.instance)) }
    val analytics = lazy { FirebaseEventLogger.instance }
    val downloadStore = lazy { DownloadStore() }
    val mapperLazy = lazy { queue }
    val notifierLazy = lazy { MediaRepository(database()) }
    val thumbnailLazy = lazy { this }

    /** The post site's client; the settings may point it at another address than the site's. */
    val clientLazy = lazy {
        // The address is read once, on first use. A later change needs a new component.
        ApiClient(settings.value.store.preferences.getString("KEY_POST_SITE_URL", null) ?: "https://www.threads.net/")
    }
    val infoInteractor = lazy { PostInfoInteractor(clientLazy.value) }
    val mediaDownloader = lazy { MediaDownloader(MediaConfig(context, mediaPrefs.value), clientLazy.value.service, UrlSource(), Dispatchers.IO) }

    /** "Download" of the "already downloaded" notification: the download runs again, this time whole. */
    val downloadUseCase: suspend (String) -> Unit = { downloadId -> downloadStore.value.enqueueWorker(downloadId) }

    /** "Delete" of the "already downloaded" notification: the download's records go. */
    val databaseAlreadyDownloadDeleteUseCase: suspend (String) -> Unit = { downloadId ->
        database().downloadInfoDao().clearDownloadInfo(downloadId)
        database().downloadDao().deleteByDownloadId(downloadId)
        downloadStore.value.remove(downloadId)
    }

    val checkDownloadPermissionUseCase: () -> Boolean = { PermissionUtils.hasPermissions(context) }

    /**
     * This cancels what is posted under 16082021, the id the tests read the "already downloaded"
     * notification by.
     */
    val cancelNotificationUseCase: () -> Unit = {
        context.getSystemService(NotificationManager::class.java).cancel(16082021)
    }

    fun database(): AppDatabase = AppDatabase.database

    /**
     * This is the same database as database().
     */
    fun getDatabase(): AppDatabase = database()

    fun logger(): Logger = Logger.instance

    fun getLogger(): Logger = logger()

    /**
     * This gives the logger, the same as logger().
     */
    fun getRepository(): Logger = logger()

    fun notifier(): DownloadQueue = queue
}
