package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The allow-notifications screen's answer to its request (PermissionCallback's default case). */
class AllowNotificationViewModel : BaseViewModel() {
    val grantedEvent = EventChannel<Unit>()
    val deniedEvent = EventChannel<Unit>()

    fun onPermissionResult(granted: Boolean) {
        // Exactly one of the two events is sent per result. It is sent in viewModelScope, so none
        // goes out after the view model is cleared.
        viewModelScope.launch { (if (granted) grantedEvent else deniedEvent).trigger() }
    }
}
