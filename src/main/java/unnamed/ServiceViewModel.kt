package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The help menu: its items, and the one chosen, whose details open (as ViewModelCallback case 1 does). */
class ServiceViewModel : BaseViewModel() {
    /**
     * All help items, in the order HelpType declares them.
     */
    val state = MutableState(HelpType.entries.toList())

    val snackbarMessages = EventChannel<String>()

    val toastMessages = EventChannel<String>()

    val openDetailsEvent = EventChannel<HelpType>()

    fun onItemSelected(item: HelpType) {
        // Sent in the view model's scope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { openDetailsEvent.send(item) }
    }
}
