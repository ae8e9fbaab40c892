package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Tells listener whether the app's process is in the foreground (true) or went to the background
 * (false).
 */
class LifecycleObserverImpl(private val listener: ValueChangeListener) : DefaultLifecycleObserver {
    /**
     * Each start reports true and each stop reports false; the owner's lifecycle decides when.
     */
    override fun onStart(owner: LifecycleOwner) = listener.onChanged(true)

    override fun onStop(owner: LifecycleOwner) = listener.onChanged(false)
}
