package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The help's details: the page of the type asked (ARG_HELP_TYPE), and messages for the screen. */
class HelpDetailsViewModel(type: HelpType) : BaseViewModel() {
    val content = MutableState(type)

    val events = EventChannel<Int>()

    val errors = EventChannel<Int>()
}

/** Makes the details' view model for the type in fragment's arguments. */
class HelpDetailsViewModelFactory(private val fragment: HelpDetailsFragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        HelpDetailsViewModel(fragment.requireArguments().getSerializable("ARG_HELP_TYPE") as HelpType) as T
}

/** The details' observers: case 0 turns to the page of the type, the others show a message. */
class HelpDetailsObserver(private val fragment: HelpDetailsFragment, private val case: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (case) {
            // The page index is the type's ordinal, which matches HelpPagesAdapter's order; the
            // jump is not animated.
            0 -> fragment.binding.pages.setCurrentItem((value as HelpType).ordinal, false)
            else -> fragment.showToast(value as Int)
        }
    }
}
