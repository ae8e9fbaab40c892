/*
 * Holds the state behind the downloads screen and sends one-off UI requests through event
 * channels. On creation a single coroutine starts watching the DownloadInfo table, then runs, in
 * order, the update, ads, rate-dialog and ad-key checks against stored preferences and remote
 * config. The three post-handling helpers share one pattern: they drop duplicate post ids, look up
 * the saved download for the last remaining post, send a dialog or chooser request when one
 * exists, and then run the begin, update and finish steps for every post. onCleared takes this
 * view model's two listeners back out of the shared lists.
 */
package unnamed

import android.content.SharedPreferences

import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.melronia.threads.downloader.core.data.database.AppDatabase
import ru.melronia.threads.downloader.core.domain.entity.download.DownloadInfo
import ru.melronia.threads.downloader.core.domain.entity.download.MediaInfo

/**
 * The no-argument constructor builds all three collaborators from process-wide singletons, so
 * every instance made that way shares the same database and preference storage.
 */
class DownloadsViewModel(
    private val appRepository: AppContainer,
    private val coordinator: DatabaseHolder,
    private val actions: MediaPrefsReader
) : BaseViewModel() {

    /** The view model of MainActivity, which builds it with the no-argument factory. */
    constructor() : this(
        AppContainer(PreferencesHolder.instance.create(), AppConfig.instance, AppDatabase.database),
        DatabaseHolder(AppDatabase.database),
        MediaPrefsReader(PreferencesHolder.instance.create(), PrefsFlowHolder(PreferencesHolder.instance.create(), AppConfig.instance))
    )

    /**
     * Each channel is created with isDistinct = true; the public ones are observed by the screen,
     * and the private ones are only written from this class.
     */
    private val downloadStartEvent = EventChannel<Unit>(isDistinct = true)
    private val mediaDownloadEvent = EventChannel<Unit>(isDistinct = true)
    val appodealKeyEvent = EventChannel<String?>(isDistinct = true)
    private val mediaAllDownloadedFlag = EventChannel<List<PostRef>>(isDistinct = true)
    private val mediaAnyDownloadedFlag = EventChannel<Boolean>(isDistinct = true)
    private val updateCheckEvent = EventChannel<Unit>(isDistinct = true)
    private val downloadFinishedEvent = EventChannel<DialogRequest>(isDistinct = true)
    private val askDownloadEvent = EventChannel<DownloadInfo>(isDistinct = true)
    private val chooseDownloadEvent = EventChannel<AppSelectorRequest>(isDistinct = true)
    private val errorEvent = EventChannel<String?>(isDistinct = true)
    private val permissionEvent = EventChannel<Unit>(isDistinct = true)
    val rateDialogEvent = EventChannel<Unit>(isDistinct = true)
    val adsEnabledEvent = EventChannel<Unit>(isDistinct = true)
    private val reloadEvent = EventChannel<PostRef>(isDistinct = true)
    private val cleanupEvent = EventChannel<PostRef>(isDistinct = true)
    private val saveEvent = EventChannel<Unit>(isDistinct = true)
    val updateDialogEvent = EventChannel<Unit>(isDistinct = true)
    private val retryEvent = EventChannel<Unit>(isDistinct = true)
    private val progressEvent = EventChannel<DownloadInfoEntity?>(isDistinct = true)
    private val statusEvent = EventChannel<DownloadInfo?>(isDistinct = true)
    private val pendingStatus = MutableState<DownloadInfo?>(null)

    /** Whether the post-info phase of a download runs; the worker posts false when it is stopped. */
    val isDownloading = androidx.lifecycle.MutableLiveData<Boolean>()
    private val notifyEvent = EventChannel<DownloadInfo?>(isDistinct = true)
    private val clearEvent = EventChannel<Unit>(isDistinct = true)
    /**
     * Both listeners keep a reference to this view model, so onCleared must take them out of the
     * shared lists to stop them outliving it.
     */
    private val appLifecycleListener = AppLifecycleListener(this)
    private val connectivityListener = ConnectivityListener(this)
    private var updateDialog: UpdateDialog? = null
    /**
     * Kept in memory only, so the rate dialog is requested at most once per view model instance
     * and can come back after the view model is recreated.
     */
    private var rateDialogShown = false

    /**
     * observeDownloadInfos only launches a child collector and returns at once, so the checks
     * after it still run one after another in this coroutine.
     */
    init {
        viewModelScope.launch {
            observeDownloadInfos(this)
            checkAppUpdate()
            showAdsIfNeeded()
            checkRateAppDialog()
            loadAppodealKey()
        }
    }

    private suspend fun checkAppUpdate() {
        if (shouldShowAppUpdate()) updateDialogEvent.trigger()
    }

    private suspend fun shouldShowAppUpdate(): Boolean {
        val updateTimestamp = (appRepository.preferences.storage.sharedPreferences as SharedPreferences).getLong(
            "KEY_APP_UPDATE_USER_DISMISS_MILLIS", 0L
        )
        val now = System.currentTimeMillis()
        // whole days passed since the user dismissed the update
        val daysDelta = abs(now - updateTimestamp) / 86_400_000L
        return daysDelta != 0L
    }

    private suspend fun showAdsIfNeeded() {
        val downloads = (appRepository.preferences.storage.sharedPreferences as SharedPreferences)
            .getInt("KEY_COUNT_MEDIA_DOWNLOADED", 0)
        val enabled = appRepository.remoteConfig.config.getBoolean("ADS_ENABLED")
        // Remote config is checked before premium status, so when ads are off the premium state is
        // never read. Counts 0, 1, 6 and 7 never trigger the event.
        if (!enabled) return
        val isPremium = appRepository.preferences.isPremium()
        // ads are shown after the 2nd to 5th download and after the 7th one
        if (!isPremium && (downloads in 2..5 || downloads > 7)) adsEnabledEvent.trigger()
    }

    private suspend fun checkRateAppDialog() {
        val enabled = (appRepository.preferences.storage.sharedPreferences as SharedPreferences).getBoolean(
            "KEY_IS_SHOW_RATE_APP_DIALOG_ENABLED", true
        )
        if (!enabled) return
        val downloads = (appRepository.preferences.storage.sharedPreferences as SharedPreferences)
            .getInt("KEY_COUNT_MEDIA_DOWNLOADED", 0)
        // The threshold is more than 5 downloads. The flag is set before the trigger, so a second
        // call on the same instance does nothing.
        val event = downloads > 5 && !rateDialogShown
        if (event) {
            rateDialogShown = true
            rateDialogEvent.trigger()
        }
    }

    private suspend fun loadAppodealKey() {
        val premium = appRepository.preferences.isPremium()
        if (premium) return
        val key = appRepository.remoteConfig.config.getString("APPODEAL_APP_KEY")
        // Premium users never receive this event. Everyone else gets whatever string the remote
        // config returns.
        appodealKeyEvent.send(key)
    }

    private suspend fun checkDownloadedPosts(list: List<PostRef>) {
        val posts = withContext(Dispatchers.IO) {
            // distinctBy keeps the first occurrence of each post id, so [A, B, A] becomes [A, B]
            // and B is the post that gets looked up.
            list.distinctBy { it.postId }
        }
        if (posts.isEmpty()) return
        val id = posts.last().postId
        val downloadInfo = withContext(Dispatchers.IO) {
            appRepository.database.downloadInfoDao().findByPostId(id)
        }
        if (downloadInfo != null) {
            mediaAllDownloadedFlag.value = false
            mediaAnyDownloadedFlag.value = false
            // Only the first post of the stored download decides the dialog type: it is the
            // all-media type only when every media item of that post is downloaded.
            val allMedia = downloadInfo.posts.first().media.all(MediaInfo::isDownloaded)
            val type = if (allMedia) {
                DialogType.ALREADY_DOWNLOAD_ALL_MEDIA
            } else {
                DialogType.ALREADY_DOWNLOAD_ANY_MEDIA
            }
            val request = DialogRequest(type, downloadInfo)
            downloadFinishedEvent.send(request)
        }
        // These steps run even when no saved download was found, and here they run on the caller's
        // dispatcher rather than on IO.
        for (it in posts) {
            appRepository.beginPostUpdate(it.postId)
            appRepository.updatePost(it.postId)
            appRepository.finishPostUpdate(it.postId)
        }
    }

    private suspend fun observeDownloadInfos(scope: CoroutineScope) {
        val dao = appRepository.database.downloadInfoDao()
        // Room re-runs the query each time the DownloadInfo table changes. The map keeps only the
        // last row, or null for an empty table, and each result is pushed to progressEvent.
        val downloadInfos = createFlow(dao.db, false, arrayOf("DownloadInfo")) { connection ->
            dao.readAll(connection)
        }.map { infos -> infos.lastOrNull() }
        downloadInfos
            .onEach(progressEvent::send)
            .launchIn(scope)
    }

    private suspend fun emitDownloadedMedia(list: List<PostRef>) {
        val downloadedPosts = withContext(Dispatchers.IO) {
            list.distinctBy { it.postId }
        }
        if (downloadedPosts.isNotEmpty()) {
            // When the flag is set, the deduplicated posts are sent as a mutable copy and no post
            // updates run. Otherwise every post gets the begin, update and finish steps on the IO
            // dispatcher.
            if (mediaAllDownloadedFlag.value) {
                mediaAllDownloadedFlag.send(downloadedPosts.toMutableList())
            } else {
                withContext(Dispatchers.IO) {
                    for (it in downloadedPosts) {
                        appRepository.beginPostUpdate(it.postId)
                        appRepository.updatePost(it.postId)
                        appRepository.finishPostUpdate(it.postId)
                    }
                }
            }
        }
    }

    private suspend fun handleDownloadAction(
        mode: DownloadMultipleMediaMode,
        list: List<PostRef>
    ) {
        val downloadedPosts = withContext(Dispatchers.IO) {
            list.distinctBy { it.postId }
        }
        if (downloadedPosts.isEmpty()) return
        val id = downloadedPosts.last().postId
        val downloadInfo = withContext(Dispatchers.IO) {
            appRepository.database.downloadInfoDao().findByPostId(id)
        }
        if (downloadInfo != null) {
            // In ASK mode the request is sent before the two flags are cleared, which is the
            // reverse of the order in checkDownloadedPosts. Modes other than ASK and CHOOSE send
            // nothing.
            if (mode == DownloadMultipleMediaMode.ASK) {
                askDownloadEvent.send(downloadInfo)
                mediaAllDownloadedFlag.value = false
                mediaAnyDownloadedFlag.value = false
            }
            if (mode == DownloadMultipleMediaMode.CHOOSE) {
                chooseDownloadEvent.send(AppSelectorRequest(downloadInfo))
            }
        }
        // As in checkDownloadedPosts, each post is updated whether or not a saved download exists
        // for the last one.
        for (it in downloadedPosts) {
            appRepository.beginPostUpdate(it.postId)
            appRepository.updatePost(it.postId)
            appRepository.finishPostUpdate(it.postId)
        }
    }

    override fun onCleared() {
        // Each removal locks the shared list itself, so it does not interleave with other code
        // that synchronizes on the same list while adding or iterating. super.onCleared runs only
        // after both listeners are gone.
        synchronized(AppLifecycleListeners.listeners) {
            AppLifecycleListeners.listeners.remove(appLifecycleListener)
        }
        synchronized(SharedList.items) {
            SharedList.items.remove(connectivityListener)
        }
        super.onCleared()
    }
}
