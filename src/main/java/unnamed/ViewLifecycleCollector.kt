package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps one fragment so its view-scoped work restarts with the view lifecycle; the scope argument
 * is not used by collect.
 */
class ViewLifecycleCollector(private val fragment: ObservingFragment) {
    suspend fun collect(scope: CoroutineScope) {
        // Runs the fragment's block each time its view reaches STARTED
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            FragmentStartedAction(8, fragment, null) as suspend CoroutineScope.() -> Unit,
        )
    }
}
