/*
 * Saves the hash of the current notifications info so later checks can detect a change, and clears
 * notificationCheckInProgress on every path that returns normally. A missing info object skips the
 * comparison.
 */
package unnamed

import android.content.SharedPreferences

class NotificationHashCoroutine {
    suspend fun checkHash(viewModel: DownloaderMainViewModel) {
        LaunchGuard.ensure(viewModel.launchState)
        val nInfo = viewModel.notificationsInfo
        if (nInfo == null) {
            viewModel.notificationCheckInProgress.set(false)
            return
        }
        val nHashNew = nInfo.hashCode()
        // An unsaved hash reads as 0, so if the new hash is also 0, nothing is written.
        val nHashSaved =
            (viewModel.repository.settings.storage.preferences as SharedPreferences)
                .getInt("KEY_LAST_NOTIFICATION_HASH_CODE", 0)
        if (nHashNew != nHashSaved) {
            viewModel.repository.settings.storage.putInt(nHashNew, "KEY_LAST_NOTIFICATION_HASH_CODE")
        }
        viewModel.notificationCheckInProgress.set(false)
    }
}
