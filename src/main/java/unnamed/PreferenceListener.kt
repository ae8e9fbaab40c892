package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Registered with RemoteConfigManager's entries: once the remote settings are loaded, the main
 * screen's view model checks the notices again.
 */
class PreferenceListener(private val viewModel: DownloaderMainViewModel) : Runnable {
    /**
     * checkNotificationInfo suspends, so it runs in the view model's scope and is cancelled when
     * that scope is cleared.
     */
    override fun run() {
        viewModel.viewModelScope.launch { viewModel.checkNotificationInfo() }
    }
}
