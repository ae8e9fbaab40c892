/*
 * Wraps a source flow and, on each collect, wraps the downstream collector in a variant chosen by
 * kind. For kind 1, an AbortFlowException tagged with this call's owner ends collection as a
 * normal completion. The file-level suppression lets this file reference the internal
 * AbortFlowException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class SwitchedFlow(
    @JvmField val source: Flow<Any?>,
    @JvmField val kind: Int
) : Flow<Any?> {

    // kind selects the collector variant wrapped around the downstream collector.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Kinds 0 and 2 to 5 pass the ForwardingCollector selectors 0, 3, 4, 5 and 6; any
            // other kind uses 7.
            0 -> source.collect(ForwardingCollector(collector, 0))
            1 -> {
                // The owner token tells this collector's abort apart from any other.
                val owner = Any()
                val holder = ResultHolder()
                try {
                    source.collect(AbortingCollector(holder, collector, owner, 2))
                } catch (e: AbortFlowException) {
                    // An abort owned by another operator is rethrown, so only this collection's
                    // own stop is swallowed.
                    if (e.owner !== owner) {
                        throw e
                    }
                }
            }
            2 -> source.collect(ForwardingCollector(collector, 3))
            3 -> source.collect(ForwardingCollector(collector, 4))
            4 -> source.collect(ForwardingCollector(collector, 5))
            5 -> source.collect(ForwardingCollector(collector, 6))
            else -> source.collect(ForwardingCollector(collector, 7))
        }
    }
}
