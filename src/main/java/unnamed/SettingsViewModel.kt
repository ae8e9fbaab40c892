package unnamed

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.runBlocking
import ru.melronia.threads.downloader.R

/**
 * The settings screens' values, kept in the app's settings, and which premium-only options a user
 * who has not paid may change: each opens when a remote "available for free" flag says so.
 */
class SettingsViewModel(private val settings: PreferencesHolder, private val premium: PrefsFlowHolder) : BaseViewModel() {
    private val prefs get() = settings.store.preferences
    private val reader = MediaPrefsReader(settings, premium)

    // The checks read stored values only; runBlocking waits for them, as the settings' own screen
    // scope does.
    val isFolderOpen: Boolean get() = settings.isEnabled() || runBlocking { premium.checkDownloadLocationAvailable() }
    val isSkipDownloadedOpen: Boolean get() = settings.isEnabled() || runBlocking { premium.checkDownloadMediaAvailable() }
    val isMultipleMediaModeOpen: Boolean get() = settings.isEnabled() || runBlocking { premium.checkCollectionDownloadAvailable() }

    val pictureQuality: PictureQuality
        get() = prefs.getString("KEY_DOWNLOADED_PICTURES_QUALITY", null)?.let(PictureQuality::valueOf) ?: PictureQuality.HIGH

    fun setPictureQuality(quality: PictureQuality) = settings.store.putPreference(quality.toString(), "KEY_DOWNLOADED_PICTURES_QUALITY")

    /** The mode the downloads follow: the stored one while open to the user, else ASK. */
    val multipleMediaMode: DownloadMultipleMediaMode get() = runBlocking { reader.getDownloadMultipleMediaMode() }

    fun setMultipleMediaMode(mode: DownloadMultipleMediaMode) = settings.store.putPreference(mode.name, "KEY_DOWNLOAD_MULTIPLE_MEDIA_MODE")

    val isSkipDownloaded: Boolean get() = runBlocking { reader.isCheckDownloadedMediaEnabled() }

    fun setSkipDownloaded(enabled: Boolean) = settings.store.putPreference(enabled, "KEY_CHECK_DOWNLOADED_MEDIA_ENABLED")

    /**
     * On by default.
     */
    val isBackgroundDownload: Boolean get() = prefs.getBoolean("KEY_BACKGROUND_DOWNLOAD_ENABLED", true)

    fun setBackgroundDownload(enabled: Boolean) = settings.store.putPreference(enabled, "KEY_BACKGROUND_DOWNLOAD_ENABLED")

    val theme: AppTheme get() = settings.getAppTheme()

    /** Stored by name, as BaseActivity reads it. */
    fun setTheme(theme: AppTheme) = settings.storage.putPreference(theme.name, "KEY_CURRENT_THEME")

    /**
     * On by default.
     */
    val isBlur: Boolean get() = prefs.getBoolean("KEY_BLUR_ENABLED", true)

    fun setBlur(enabled: Boolean) = settings.store.putPreference(enabled, "KEY_BLUR_ENABLED")

    /**
     * Where the media of the folder key's kind go, as the user reads it: the folder chosen, else the
     * app's folder in the device's downloads. A chosen folder that is gone is forgotten; a locked one
     * is not read.
     */
    fun folderPath(context: Context, key: String): String {
        // A locked folder reads as not chosen, so the default path shows even when a folder is
        // stored.
        val chosen = if (isFolderOpen) prefs.getString(key, null) else null
        if (chosen != null) {
            // fromTreeUri can give null. Null and a folder that no longer exists both count as
            // gone.
            if (DocumentFile.fromTreeUri(context, Uri.parse(chosen))?.exists() == true) return resolveStoragePath(chosen)
            // Reading a gone folder also clears it from the settings.
            setFolder(key, null)
        }
        // For example "Phone/Download/" followed by the app's name.
        return "Phone/" + Environment.DIRECTORY_DOWNLOADS + "/" + context.getString(R.string.app_name)
    }

    /**
     * A null URI removes the key, which restores the default folder.
     */
    fun setFolder(key: String, uri: String?) = prefs.edit().putString(key, uri).apply()

    /**
     * A folder's tree URI as the user reads it (MediaHelper.resolveStoragePath's rule): "Phone/…" or
     * "SD card/…" on the device's storage, else the URI itself.
     */
    private fun resolveStoragePath(uriString: String): String {
        val uri = Uri.parse(uriString)
        // Keeps what follows the first colon of the path, with a leading slash. For example
        // "/tree/primary:Pictures/App" gives "/Pictures/App". With no colon the whole path is
        // kept.
        val path = uri.path?.substringAfter(":", uri.path!!)?.let { if (it.startsWith("/")) it else "/$it" }
        // URIs from any other provider are shown as they are.
        if (path == null || uri.authority != "com.android.externalstorage.documents") return uriString
        // "primary" anywhere in the URI means the device's own storage, and any other volume shows
        // as "SD card". The example above becomes "Phone/Pictures/App".
        return (if (uriString.contains("primary")) "Phone" else "SD card") + path
    }

    companion object {
        /** Over the running app's settings and the remote config. */
        val Factory = viewModelFactory {
            // Both view models share one settings holder, so premium checks and stored values read
            // the same file.
            initializer {
                val settings = PreferencesHolder.instance.get()
                SettingsViewModel(settings, PrefsFlowHolder(settings, AppConfig.instance))
            }
        }
    }
}
