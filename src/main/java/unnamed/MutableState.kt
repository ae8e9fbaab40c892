package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A value that a view model keeps and its screen observes through source.
 */
class MutableState<T>(initial: T) {
    private val state = MutableStateFlow(initial)

    /**
     * Read-only view of the same flow, so observers cannot set the value.
     */
    val source: StateFlow<T> get() = state

    var value: T
        get() = state.value
        set(value) {
            state.value = value
        }

    fun update(value: T) {
        state.value = value
    }
}
