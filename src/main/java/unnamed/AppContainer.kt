package unnamed

import ru.melronia.threads.downloader.core.data.database.AppDatabase

/**
 * What the activity's view model reads: settings, remote config and the database.
 */
class AppContainer(
    val preferences: PreferencesHolder,
    val remoteConfig: AppConfig,
    val database: AppDatabase
) {
    /** The post's "already downloaded" dialog was handled. */
    suspend fun beginPostUpdate(postId: Long) = database.downloadInfoDao().setAlreadyDownloadMedia(false, postId)

    /** The post's "ask or choose media" request was handled. */
    suspend fun updatePost(postId: Long) = database.downloadInfoDao().setNeedAskOrChooseMedia(false, postId)

    /** The post's error, if any, was shown. */
    suspend fun finishPostUpdate(postId: Long) = database.downloadInfoDao().setErrorShowed(true, postId)

    /**
     * This is wall-clock time. It moves when the device time is changed, so a difference of two
     * readings need not be elapsed time.
     */
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    /** Logged in to the site: the login page stored the user's name. */
    fun isLoggedIn(): Boolean = !preferences.store.preferences.getString("KEY_USERNAME", null).isNullOrEmpty()

    /**
     * putPreference takes the value before the key.
     */
    fun setPremiumForFreeEnabled(enabled: Boolean) = preferences.store.putPreference(enabled, "KEY_PREMIUM_FOR_FREE_ENABLED")
}
