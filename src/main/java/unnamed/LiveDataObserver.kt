package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Hands each value of source to callback while owner is at least started; the collection ends
 * with owner.
 */
class LiveDataObserver<T>(source: Flow<T>, owner: LifecycleOwner, callback: (T) -> Unit) {
    init {
        owner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and begins anew at each start, so values
            // emitted while stopped never reach callback.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                source.collect { callback(it) }
            }
        }
    }
}
