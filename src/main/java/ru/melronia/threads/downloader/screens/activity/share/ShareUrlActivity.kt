/*
 * Handles text shared from another app in onResume. The URL is read from EXTRA_TEXT only for
 * ACTION_SEND text/plain intents that were not relaunched from recents. If background download is
 * allowed and enabled and the permissions are held, the URL is saved and downloaded here and the
 * activity finishes. Otherwise the URL is forwarded to MainActivity as KEY_SHARE_URL and this
 * activity finishes.
 */
package ru.melronia.threads.downloader.screens.activity.share

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.melronia.threads.downloader.main.App
import ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation.MainActivity
import unnamed.DeviceUtils
import unnamed.DownloadStore
import unnamed.PermissionUtils
import unnamed.PreferencesHolder
import unnamed.PrefsSource

class ShareUrlActivity: androidx.appcompat.app.AppCompatActivity() {

    private val shareInteractor: DownloadStore by lazy {
        DownloadStore()
    }

    private val settingsHolder: PrefsSource by lazy {
        PreferencesHolder.instance.get()
    }

    override fun onResume() {
        super.onResume()

        val url = intent
            ?.takeIf {
                (it.action == Intent.ACTION_SEND  &&  it.type == "text/plain")
                        && (it.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0
            }
            ?.let {
                // Removing the extra means a later onResume with this same intent reads null and
                // just finishes.
                it.getStringExtra(Intent.EXTRA_TEXT)
                    .also { _ -> it.removeExtra(Intent.EXTRA_TEXT) }
            }


        when {
            url == null -> finish()
            // KEY_BACKGROUND_DOWNLOAD_ENABLED counts as true when it was never stored. The storage
            // permission is checked only without scoped storage.
            settingsHolder.isBackgroundDownloadAllowed()
                    && settingsHolder.storage.preferences
                        .getBoolean("KEY_BACKGROUND_DOWNLOAD_ENABLED", true)
                    && PermissionUtils.hasPermissions(this) &&
                        (DeviceUtils.isScopedStorage()
                                || ContextCompat.checkSelfPermission(
                            App.instance.applicationContext,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED) -> {
                shareInteractor.savePrefs(url)

                lifecycleScope.launch {
                    // finish waits until download returns. Destroying the activity earlier cancels
                    // lifecycleScope, and the download with it.
                    shareInteractor.download(url)
                    finish()
                }
            }
            else -> {
                Intent(this, MainActivity::class.java)
                    .apply {
                        putExtra("KEY_SHARE_URL", url)

                        startActivity(this)

                        finish()
                    }

            }
        }
    }
}
