package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State flow helpers.
 */
object DurationMath {
    @JvmStatic
    fun <T> createStateFlow(initial: T): MutableStateFlow<T> = MutableStateFlow(initial)
}

/** Sets the state to value; expected is not compared. */
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T) {
    this.value = value
}
