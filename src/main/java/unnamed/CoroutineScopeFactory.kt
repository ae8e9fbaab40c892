package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The scope of work that belongs to the app rather than to one screen.
 */
object CoroutineScopeFactory {
    /**
     * With SupervisorJob, a failing child cancels neither the scope nor its other children.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
