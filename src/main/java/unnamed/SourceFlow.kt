package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * A [Flow] whose emissions depend on [kind]: an upstream flow, a loader run in its own scope,
 * the items of a list or an array, a single value, or the values of a [StateFlow].
 */
class SourceFlow(
    @JvmField val source: Any?,
    @JvmField val kind: Int
) : Flow<Any?> {

    constructor(list: List<*>) : this(list, 2)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Kind 0 forwards each upstream value to the collector through a ForwardingCollector.
            0 -> (source as TCollectorUpstream).collect(ForwardingCollector(collector, 2))
            1 -> {
                val block = ProcessContinuation(source as SuspendLoader, collector, null)
                // Runs the loader undispatched in a scope bound to the caller's continuation.
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val coroutine = FlowScopeCoroutine(continuation, continuation.context)
                    // If the loader completes without suspending, its result returns straight to
                    // the caller; otherwise the caller resumes once the scope finishes.
                    coroutine.startUndispatched(true, coroutine, block)
                }
            }
            2 -> {
                // Kinds 2 and 3 emit items in order, and an empty list or array emits nothing.
                // Kind 4 emits the single source value, which may be null.
                for (item in (source as List<*>)) collector.emit(item)
            }
            3 -> {
                for (item in (source as Array<*>)) collector.emit(item)
            }
            4 -> collector.emit(source)
            else -> {
                // Any kind outside 0 to 4 is treated as a StateFlow, and the shared flag is handed
                // to the collector wrapper.
                val shot = Ref.BooleanRef()
                (source as StateFlow<Any?>).collect(FlaggedCollector(shot, collector, 4))
            }
        }
    }
}
