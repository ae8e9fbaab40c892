package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes emitted values on to [downstream]. [invokeTransform] runs [transform] against a
 * context-checking wrapper of [downstream], then does the same for a downstream [TransformingCollector].
 */
class TransformingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val transform: suspend FlowCollector<Any?>.() -> Unit
) : FlowCollector<Any?> {
    /**
     * Runs this transform first, then walks down a chain of nested TransformingCollector instances
     * one at a time, so each level's transform finishes before the next level's starts.
     */
    suspend fun invokeTransform() {
        val safeCollector = SafeFlowCollector(downstream, coroutineContext)
        try {
            transform(safeCollector)
        } finally {
            // Releases the wrapper even when the transform throws; the downstream chain is then
            // skipped because the exception propagates.
            safeCollector.releaseIntercepted()
        }
        if (downstream is TransformingCollector)
            downstream.invokeTransform()
    }

    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
