package unnamed

import ru.melronia.threads.downloader.core.data.config.remote.entity.NotificationsInfo

/** The notices of the remote config, and their being seen (NotificationHashCoroutine's rule). */
class NotificationsViewModel : BaseViewModel() {
    val info: NotificationsInfo? = RemoteConfigManager.getInstance().getNotificationsInfo()

    /** Keeps the notices' hash, so the main page's badge shows only for notices changed since. */
    fun markSeen() {
        // No config, nothing to mark.
        val hash = info?.hashCode() ?: return
        val store = PreferencesHolder.instance.get().store
        // Written only when the hash differs, so reopening with the same notices writes nothing.
        if (store.preferences.getInt("KEY_LAST_NOTIFICATION_HASH_CODE", 0) != hash) store.putPreference(hash, "KEY_LAST_NOTIFICATION_HASH_CODE")
    }
}
