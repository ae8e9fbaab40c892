/*
 * Drives the main downloader screen: it pages stored posts into a grid, holds many state holders
 * and one-shot event channels for the UI to observe, and decides when to show permission, tips,
 * free-offer and lifetime-sale prompts. Construction starts one coroutine that loads the profile
 * and blur flag, starts collectors for downloads and session updates, then runs the permission,
 * free-trial and free-offer checks in that order. It also registers a listener with the remote
 * config manager, which onCleared removes under the same lock. Most decisions combine remote
 * config keys with flags and timestamps read from the shared preferences store.
 */
package unnamed

import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.melronia.threads.downloader.core.data.config.remote.entity.NotificationsInfo
import ru.melronia.threads.downloader.main.App

class DownloaderMainViewModel(
    val container: AppContainer,
    val premiumChecker: PrefsFlowHolder,
    val databaseHolder: DatabaseHolder
) : BaseViewModel() {
    /**
     * Written by the notifier collector in observeDownloads and summed with tasksInQueue in
     * updateTaskCount.
     */
    var tasksInProgress = 0
    var tasksInQueue = 0
    /**
     * Set by checkNotificationInfo and stays null until remote notification info has been read and
     * found.
     */
    var notificationsInfoEntity: NotificationsInfo? = null

    /**
     * Pages of 33 posts with placeholders, converted to post items and cached while viewModelScope
     * lives.
     */
    val _medias = run {
        val pagerFlow = Pager(
            config = PagingConfig(33, enablePlaceholders = true),
            pagingSourceFactory = {
                // Rows are ordered by id with the highest first, so the newest posts come out at
                // the top of the grid.
                PostPagingSource(
                    RoomRawQuery("SELECT * FROM Post ORDER BY id DESC"),
                    databaseHolder.database, "PostInfo", "DownloadPostInfo", "Post"
                )
            }
        ).flow
        // A PagingData that is followed by another within 300 ms is dropped, so a burst of
        // database invalidations yields only the last one.
        val debounced = pagerFlow.debounce(300L)
        // cachedIn comes after the map, so collectors that subscribe again get the already mapped
        // pages instead of running the query and mapping again.
        debounced.map { page -> page.map { it.toPostItem() } }.cachedIn(viewModelScope)
    }
    /**
     * Stays null until loadBlurSetting writes the stored flag, so observers can tell "not loaded"
     * from "off".
     */
    val _blurSettings = MutableState<Boolean?>(null)
    val _openProfilePageEvent = EventChannel<Unit>()
    val _profilePicUrl = MutableState<String?>(null)
    val _username = MutableState<String?>(null)
    val _appAuthEvent = MutableState<AuthAction?>(null)
    val _premiumStatusChanged = MutableState<Boolean?>(null)
    val _requestNotificationsPermissionEvent = EventChannel<Unit>()
    val _showFreeOfferEvent = EventChannel<Unit>()
    val _showPremiumEvent = EventChannel<Unit>()
    val _showNotificationEvent = EventChannel<Unit>()
    val _showBannerEvent = EventChannel<Unit>()
    val _startedTimerEvent = EventChannel<Unit>()
    val _startTimerOfferEvent = EventChannel<Unit>()
    val _appLoginEvent = EventChannel<Unit>()
    val _appLogoutEvent = EventChannel<Unit>()
    val _openPremiumEvent = EventChannel<Unit>()
    val _openBlurSettingsEvent = EventChannel<Unit>()
    val _showDeleteMediaEvent = EventChannel<Unit>()
    val _startDownloadEvent = EventChannel<Unit>()
    val _showLinkListEvent = EventChannel<Unit>()
    val _showThreadListEvent = EventChannel<Unit>()
    val _scrollMediaListEvent = EventChannel<Unit>()
    val _showTipsEvent = EventChannel<Unit>()
    val _isPremiumOfferBought = MutableState<Boolean?>(null)
    /**
     * Written only together with _hasTasksInProgressChanged, by updateTaskCount.
     */
    val _tasksInExecution = MutableState<Int?>(null)
    /** A link shared to the app, for the link field. */
    val sharedLink = MutableState<String?>(null)
    val _hasTasksInProgressChanged = MutableState<Boolean?>(null)
    /**
     * Holds the count of unviewed download errors from countMatchingItems; _downloadTaskDone is
     * true when that count is above zero.
     */
    val _downloadNumber = MutableState<Int?>(null)
    val _downloadTaskDone = MutableState<Boolean?>(null)
    val _eventShowTimerPremiumHappened = EventChannel<Unit>()
    val _eventEndedTimerPremiumHappened = EventChannel<Unit>()
    val _eventPremiumStatusChecked = EventChannel<Unit>()
    val _eventShouldShowOfferLater = EventChannel<Unit>()
    val _eventShouldShowOfferFree = EventChannel<Unit>()
    val _eventUiLauncher = EventChannel<Unit>()
    val _showTimerPremiumOfferBanner = MutableState<Boolean?>(null)
    val _showFreePremiumBanner = MutableState<Boolean?>(null)
    val _hasNotificationsInfo = MutableState<Boolean?>(null)
    val _hasNotificationsInfoChanged = MutableState<Boolean?>(null)
    val _showPremiumForAllDescriptionEvent = EventChannel<Unit>()
    val _startFreePremiumOfferTimer = EventChannel<Unit>()
    val _startPremiumOfferTimer = EventChannel<Unit>()
    val _isPremiumOfferFree = MutableState<Boolean?>(null)

    /**
     * Added to the remote config entries in init and removed in onCleared, both times while
     * holding the entries lock.
     */
    private val adSettingsPrefsListener = PreferenceListener(this)

    override fun onCleared() {
        val adsSettings = RemoteConfigManager.getInstance()
        synchronized(adsSettings.entries) {
            adsSettings.entries.remove(adSettingsPrefsListener)
        }
        super.onCleared()
    }

    /**
     * The calls run one after another; observeDownloads and observeNotifications only launch
     * collectors in this coroutine's scope and return, so the later checks do not wait for any
     * emission.
     */
    init {
        viewModelScope.launch {
            loadProfile()
            loadBlurSetting()
            observeDownloads(this)
            observeNotifications(this)
            // The rest of the main screen's start (MainScreenLambda): the permission to notify, the
            // free trial's end; then the free-premium offer when its rule holds.
            checkNotificationPermission()
            checkFreePremiumExpiry()
            if (shouldShowFreeOffer()) _showFreeOfferEvent.trigger()
        }

        // Adding the listener and checking loaded happen in one synchronized block on the same
        // entries lock that onCleared uses for removal.
        val adsSettings = RemoteConfigManager.getInstance()
        synchronized(adsSettings.entries) {
            adsSettings.entries.add(adSettingsPrefsListener)
            // Настройки уже загружены — слушатель не сработает, обрабатываем сразу
            if (adsSettings.loaded) {
                viewModelScope.launch {
                    checkNotificationInfo()
                }
            }
        }
    }

    /**
     * Returns true only when every gate passes in order: not premium, sale allowed, display period
     * over, remote flag on, a timer length or stored end present, and the banner dismissable.
     */
    suspend fun checkLifetimeSale(): Boolean {
        if (container.preferences.isPremium()) return false
        if (!premiumChecker.canShowSale()) return false

        // Проверка: прошёл ли период отображения с окончания прошлой акции
        val isExpired = this.isSaleDisplayExpired()
        if (!isExpired) return false

        // Проверка: флаг из настроек
        val isLifetimeSaleEnabled = RemoteConfigManager.getInstance().remoteConfig
            .getBoolean("LIFETIME_PREMIUM_SALE_ENABLED")
        if (!isLifetimeSaleEnabled) return false

        // Проверка: таймер
        val saleTimerDays = RemoteConfigManager.getInstance().remoteConfig
            .getLong("LIFETIME_PREMIUM_SALE_TIMER_DAYS")
        // When the remote timer length is positive the stored end is not consulted; only a zero or
        // negative length falls back to requiring a stored end above zero.
        if (saleTimerDays <= 0L) {
            // Если нет значения в days — смотрим на время окончания таймера
            val saleTimerEnd = (container.preferences.store.preferences as SharedPreferences)
                .getLong("KEY_LIFETIME_PREMIUM_SALE_TIMER_END_MILLIS", 0L)
            if (saleTimerEnd <= 0L) return false
        }

        // Проверка: с закрытия баннера прошёл хотя бы день
        return isBannerDismissable()
    }

    /**
     * Counts whole days since the banner was closed by integer division: closed 23 hours ago gives
     * 82,800,000 / 86,400,000 = 0, so false; 25 hours ago gives 1, so true. With no stored close
     * time the default 0 makes the gap huge, so it returns true.
     */
    suspend fun isBannerDismissable(): Boolean {
        val currentDate = container.currentTimeMillis()
        val lastClosedMillis = (container.preferences.store.preferences as SharedPreferences)
            .getLong("KEY_LIFETIME_PREMIUM_SALE_BANNER_CLOSED_MILLIS", 0L)
        val daysSinceLastClosed = Math
            .abs(currentDate - lastClosedMillis) / TimeUnit.DAYS.toMillis(1)
        return daysSinceLastClosed > 0L
    }

    /**
     * Whole days since the last sale finished must be strictly greater than the remote display
     * period: with a period of 3, a finish 3.5 days ago gives 3 and false, 4 days ago gives true.
     * abs means a finish time later than now is also counted by its distance.
     */
    suspend fun isSaleDisplayExpired(): Boolean {
        val currentDate = container.currentTimeMillis()
        val saleFinishDate = (container.preferences.store.preferences as SharedPreferences)
            .getLong("KEY_LIFETIME_PREMIUM_SALE_FINISH_MILLIS", 0L)
        val daysSinceLastClosed = Math
            .abs(currentDate - saleFinishDate) / TimeUnit.DAYS.toMillis(1)
        val saleDisplayPeriod = RemoteConfigManager.getInstance().remoteConfig
            .getLong("LIFETIME_PREMIUM_SALE_DISPLAY_PERIOD_DAYS")
        return daysSinceLastClosed > saleDisplayPeriod
    }

    /**
     * Any one of the three stored flags, or the remote switch being off, blocks the offer before
     * the download count is read.
     */
    suspend fun shouldShowFreeOffer(): Boolean {
        val enabled = RemoteConfigManager.getInstance().remoteConfig
            .getBoolean("FREE_PREMIUM_OFFER_ENABLED")

        val isUsedForFree = (container.preferences.store.preferences as SharedPreferences)
            .getBoolean("KEY_PREMIUM_FOR_FREE_ENABLED", false)
        val hasPurchasedEarlier = (container.preferences.store.preferences as SharedPreferences)
            .getBoolean("KEY_PREMIUM_BOUGHT_EARLIER", false)
        val wasAlreadyChecked = (container.preferences.store.preferences as SharedPreferences)
            .getBoolean("KEY_TRIED_PREMIUM_FOR_FREE_BEFORE", false)

        if (!enabled || isUsedForFree || hasPurchasedEarlier || wasAlreadyChecked) return false

        val downloadCount = (container.preferences.store.preferences as SharedPreferences)
            .getInt("KEY_COUNT_MEDIA_DOWNLOADED", 0)

        // More than 14 means the offer needs at least 15 downloaded media.
        return downloadCount > 14
    }

    /**
     * The size is read on the IO dispatcher, then both download-count states are updated from it.
     */
    suspend fun countMatchingItems(items: List<*>) {
        val itemCount = withContext(Dispatchers.IO) {
            items.size
        }

        _downloadNumber.update(itemCount)
        _downloadTaskDone.update(itemCount > 0)
    }

    fun updateTaskCount() {
        val taskCount = tasksInProgress + tasksInQueue
        _tasksInExecution.update(taskCount)
        _hasTasksInProgressChanged.update(taskCount > 0)
    }

    /**
     * When the sale is not eligible only _eventUiLauncher fires. Otherwise an end time is created
     * once: with 2 remote days at time T it stores T + 172,800,000. While time is left the
     * description event fires; once it has run out the finish time is recorded and the end
     * cleared, so isSaleDisplayExpired counts from now and a later call starts a new timer.
     */
    suspend fun startLifetimeSaleTimer() {
        if (!checkLifetimeSale()) {
            _eventUiLauncher.trigger()
            return
        }
        var saleTimerEnd = (container.preferences.store.preferences as SharedPreferences)
            .getLong("KEY_LIFETIME_PREMIUM_SALE_TIMER_END_MILLIS", 0L)
        // A stored end of 0 means no timer is running.
        if (saleTimerEnd == 0L) {
            val saleTimerMillis = RemoteConfigManager.getInstance().remoteConfig
                .getLong("LIFETIME_PREMIUM_SALE_TIMER_DAYS")
                .times(TimeUnit.DAYS.toMillis(1))

            saleTimerEnd = container.currentTimeMillis() + saleTimerMillis

            // Persisting the end makes later calls reuse it instead of extending the timer.
            container.preferences.store.putPreference(saleTimerEnd, "KEY_LIFETIME_PREMIUM_SALE_TIMER_END_MILLIS")
        }

        val timeLeft = saleTimerEnd - container.currentTimeMillis()

        if (timeLeft > 0) {
            _showPremiumForAllDescriptionEvent.trigger()
        } else {
            container.preferences.store.putPreference(container.currentTimeMillis(), "KEY_LIFETIME_PREMIUM_SALE_FINISH_MILLIS")
            container.preferences.store.putPreference(0L, "KEY_LIFETIME_PREMIUM_SALE_TIMER_END_MILLIS")
        }
    }

    /**
     * Before API 33 (TIRAMISU) notifications need no runtime permission, so the check counts as
     * granted.
     */
    suspend fun checkNotificationPermission() {
        val isGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                App.instance.applicationContext,
                "android.permission.POST_NOTIFICATIONS"
            ) == PackageManager.PERMISSION_GRANTED
        } else true

        if (isGranted) {
            // Resetting the flag on every granted check means a later revoked permission leads
            // into the request branch again.
            container.preferences.store.putPreference(true, "KEY_IS_ALLOW_NOTIFICATION_SCREEN_ENABLED")
        }

        // The request screen flag defaults to true, so a denied permission with no stored flag is
        // requested; permission request and tips never both fire in one call, and either waits one
        // second first.
        if (!isGranted &&
            (container.preferences.store.preferences as SharedPreferences)
                .getBoolean("KEY_IS_ALLOW_NOTIFICATION_SCREEN_ENABLED", true)
        ) {
            delay(1000)
            _requestNotificationsPermissionEvent.trigger()
        } else if ((container.preferences.store.preferences as SharedPreferences)
                .getBoolean("KEY_IS_TIPS_ENABLED", true)
        ) {
            delay(1000)
            _showTipsEvent.trigger()
        }
    }

    /**
     * The list's emptiness goes to the bought-offer state for premium users and to the free-offer
     * state otherwise.
     */
    suspend fun setPremiumFlag(items: List<*>) {
        val hasItems = withContext(Dispatchers.IO) {
            items.isNotEmpty()
        }

        if (container.preferences.isPremium()) {
            _isPremiumOfferBought.update(hasItems)
        } else {
            _isPremiumOfferFree.update(hasItems)
        }
    }

    /**
     * Does nothing unless free premium is on; a missing finish time defaults to 0, so an enabled
     * trial with no stored finish ends on the first check.
     */
    suspend fun checkFreePremiumExpiry() {
        if (!(container.preferences.store.preferences as SharedPreferences)
                .getBoolean("KEY_PREMIUM_FOR_FREE_ENABLED", false)
        ) return

        val currentDate = container.currentTimeMillis()
        val finishDate = (container.preferences.store.preferences as SharedPreferences)
            .getLong("KEY_PREMIUM_FOR_FREE_FINISH_MILLIS", 0L)
        // Если время вышло — отключаем premium
        if (currentDate > finishDate) {
            container.setPremiumForFreeEnabled(false)
        }
    }

    /**
     * Logged out users get empty profile fields and the LOGIN action; logged in users get the
     * stored values, with a missing value read as empty, and the LOGOUT action.
     */
    suspend fun loadProfile() {
        if (!container.isLoggedIn()) {
            _profilePicUrl.update("")
            _username.update("")
            _appAuthEvent.update(AuthAction.LOGIN)
        } else {
            val profilePicUrl = (container.preferences.store.preferences as SharedPreferences)
                .getString("KEY_PROFILE_PIC_URL", null).orEmpty()
            _profilePicUrl.update(profilePicUrl)

            val username = (container.preferences.store.preferences as SharedPreferences)
                .getString("KEY_USERNAME", null).orEmpty()
            _username.update(username)

            _appAuthEvent.update(AuthAction.LOGOUT)
        }
    }

    suspend fun loadBlurSetting() {
        val enabled = (container.preferences.store.preferences as SharedPreferences)
            .getBoolean("KEY_BLUR_ENABLED", true)
        _blurSettings.update(enabled)
    }

    /**
     * createFlow reruns readUnviewedErrors outside a transaction whenever the DownloadInfo table
     * changes, and each result updates the error count.
     */
    suspend fun observeDownloads(scope: CoroutineScope) {
        val tableUpdateFlow = createFlow(
            container.database,
            false,
            arrayOf("DownloadInfo"),
            container.database.downloadInfoDao()::readUnviewedErrors
        )

        tableUpdateFlow
            .onEach { downloads -> countMatchingItems(downloads) }
            .launchIn(scope)

        // The downloads running now: those in the media phase are in progress, those still asking
        // for their posts' info wait in the queue.
        App.instance.workerComponent.notifier().running
            .onEach { running ->
                tasksInProgress = running.values.count { it.type == ProgressType.DOWNLOAD_MEDIA }
                // With 5 running entries of which 2 are DOWNLOAD_MEDIA, 2 are in progress, 3 are
                // queued and the total shown is 5.
                tasksInQueue = running.size - tasksInProgress
                updateTaskCount()
            }
            .launchIn(scope)
    }

    /**
     * Returns without touching any state when the remote switch is off. Otherwise it reports
     * whether info exists and whether its hashCode differs from the stored one; with none stored
     * the default 0 is compared, and this method does not write the hash back.
     */
    suspend fun checkNotificationInfo() {
        val isEnabled = RemoteConfigManager.getInstance().remoteConfig
            .getBoolean("NOTIFICATION_INFO_ENABLED")

        if (!isEnabled) return

        notificationsInfoEntity = RemoteConfigManager.getInstance().getNotificationsInfo()
        _hasNotificationsInfo.update(notificationsInfoEntity != null)

        val notifications = notificationsInfoEntity
        if (notifications == null) {
            _hasNotificationsInfoChanged.update(false)
            return
        }

        val lastNotificationHashCode = (container.preferences.store.preferences as SharedPreferences)
            .getInt("KEY_LAST_NOTIFICATION_HASH_CODE", 0)

        val isNotificationsChanged =
            notifications.hashCode() != lastNotificationHashCode
        _hasNotificationsInfoChanged.update(isNotificationsChanged)
    }

    /**
     * Every emission of SessionState.updates reruns checkNotificationInfo in the given scope.
     */
    suspend fun observeNotifications(scope: CoroutineScope) {
        SessionState.updates
            .onEach { checkNotificationInfo() }
            .launchIn(scope)
    }
}
