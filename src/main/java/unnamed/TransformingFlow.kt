/*
 * Implements a Flow whose behaviour is chosen by kind. With kind 0 it emits value first and then
 * collects source through a DispatchingCollector over a shared reference. With any other kind it
 * treats value as a second flow and combines it with source.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow(
    val value: Any?,
    val source: Flow<*>,
    val transform: Function3<Any?, Any?, Continuation<*>?, Any?>,
    val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind == 0) {
            // emits the initial value, then folds every upstream value into it
            val w = ObjectRef<Any?>()
            // Each collect call gets a fresh reference seeded with value, so separate collectors
            // never share accumulated state.
            w.element = value
            collector.emit(value)
            (source as SharedFlowSource).collect(DispatchingCollector(w, transform as AccumulatorFunction, collector))
        } else {
            // combines the latest values of both flows
            val flows = arrayOf(value as Flow<*>, source)
            val vu = FlowCollectTask(transform, null, 1)
            val bb = FlowCombiner(flows, NullSupplier.INSTANCE, vu, collector, null)
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val tt = ScopedFlowCoroutine(continuation, continuation.context)
                UndispatchedStarter.startOrReturn(tt, true, tt, bb)
            }
        }
    }
}
