/*
 * Wraps a downstream flow collector and runs a suspending block on each value, in a mode picked by
 * constructor argument order. With the block first (mode 0), values pass until the block returns
 * false, then AbortFlowException stops the upstream flow. With downstream first (mode 1), every
 * value passes unchanged after the block runs. The file-level suppression allows access to the
 * internal AbortFlowException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class FilteringCollector<T> : FlowCollector<T> {
    val mode: Int
    val downstream: FlowCollector<T>
    val predicate: suspend (T) -> Any?

    constructor(
        downstream: FlowCollector<T>,
        predicate: suspend (T) -> Any?
    ) {
        this.mode = 1
        this.downstream = downstream
        this.predicate = predicate
    }

    constructor(
        predicate: suspend (T) -> Any?,
        downstream: FlowCollector<T>
    ) {
        this.mode = 0
        this.downstream = downstream
        this.predicate = predicate
    }

    override suspend fun emit(value: T) {
        when (mode) {
            // Forwards values while the predicate holds, then aborts the flow
            0 -> {
                // In mode 0 the block must return a Boolean, and any other result makes this cast
                // throw ClassCastException.
                val keep = predicate(value) as Boolean
                if (!keep) throw AbortFlowException(this)
                downstream.emit(value)
            }
            // Runs the block for every value and forwards it unchanged
            else -> {
                predicate(value)
                downstream.emit(value)
            }
        }
    }
}
