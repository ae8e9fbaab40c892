/*
 * Wraps a source flow and either passes each value through a transform (kind 0) or re-collects the
 * source after each failure for as long as a predicate allows.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RetryingFlow(
    @JvmField val source: Flow<Any?>,
    @JvmField val action: Any?,
    @JvmField val kind: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> source.collect(TransformingCollector(collector, action as ValueTransform, 0))
            else -> {
                // Re-collects the source for as long as the predicate asks for another attempt
                @Suppress("UNCHECKED_CAST")
                val predicate = action as suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean
                // Starts at 0 and grows by one per granted retry; it is passed to the predicate
                // each time.
                var attempt = 0L
                var shouldRetry: Boolean
                do {
                    shouldRetry = false
                    // Returns the failure from this collection, or null when the source completed
                    // normally, which ends the loop.
                    val cause = FlowErrors.collectCatching(source, collector)
                    if (cause != null) {
                        if (predicate(collector, cause, attempt)) {
                            shouldRetry = true
                            attempt++
                        } else {
                            // A refused retry rethrows the last failure to the collector's caller.
                            throw cause
                        }
                    }
                } while (shouldRetry)
            }
        }
    }
}
