/*
 * Reads media download settings from SharedPreferences, but only after gating each read: a read
 * passes when the primary PrefsSource is enabled or when the flow holder's feature check for that
 * setting succeeds. The mode getter falls back to ASK, the check-downloaded flag to false, and the
 * two location getters to null.
 */
package unnamed

import android.content.SharedPreferences

/**
 * Reads typed media preferences (download mode, locations, etc.).
 * When the availability checks fail, the default value is returned instead of the stored one.
 */
class MediaPrefsReader(
    @JvmField val prefsHolder: PrefsSource,
    @JvmField val flow: PrefsFlowHolder
) {
    /**
     * A getter, not a cached field, so each call re-reads the holder's store and casts it,
     * throwing if it is not SharedPreferences.
     */
    private val prefs get() = prefsHolder.store.preferences as SharedPreferences

    suspend fun getDownloadMultipleMediaMode(): DownloadMultipleMediaMode {
        val d = DownloadMultipleMediaMode.ASK
        // Falls back only when both the primary check and the collection check fail.
        if (!(flow.primary as PrefsSource).isEnabled() &&
            !flow.checkCollectionDownloadAvailable()
        ) return d
        val raw = prefs.getString("KEY_DOWNLOAD_MULTIPLE_MEDIA_MODE", null) ?: return d
        // A stored name that matches no enum constant is caught by runCatching and becomes ASK,
        // not an exception.
        return runCatching { DownloadMultipleMediaMode.valueOf(raw) }.getOrNull() ?: d
    }

    suspend fun getPhotoDownloadLocateUri(): String? {
        // Unlike the other getters, this one reads the value before the gate and then discards it
        // when both checks fail.
        val uri = prefs.getString("KEY_PHOTO_DOWNLOAD_LOCATE_URI", null)
        return if ((flow.primary as PrefsSource).isEnabled() ||
            flow.checkDownloadLocationAvailable()
        ) uri else null
    }

    suspend fun getVideoDownloadLocateUri(): String? {
        val uri = prefs.getString("KEY_VIDEO_DOWNLOAD_LOCATE_URI", null)
        return if ((flow.primary as PrefsSource).isEnabled() ||
            flow.checkDownloadLocationAvailable()
        ) uri else null
    }

    suspend fun isCheckDownloadedMediaEnabled(): Boolean {
        if (!(flow.primary as PrefsSource).isEnabled() &&
            !flow.checkDownloadMediaAvailable()
        ) return false
        // A missing key reads as true, so the check is on until it is explicitly saved as false.
        return prefs.getBoolean("KEY_CHECK_DOWNLOADED_MEDIA_ENABLED", true)
    }
}
