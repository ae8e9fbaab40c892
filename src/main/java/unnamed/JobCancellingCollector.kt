/*
 * Implements collect-latest behavior: each new value cancels the job that handles the previous
 * value, waits for it, then launches an undispatched block for the new value on the given scope.
 * jobRef carries the running job from one emission to the next.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlin.jvm.internal.Ref

internal class JobCancellingCollector<T>(
    @JvmField val jobRef: Ref.ObjectRef<Job?>,
    @JvmField val scope: CoroutineScope,
    @JvmField val adapter: ChannelFlowAdapter,
    @JvmField val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Cancels the previous collection job before starting a new one for the latest value.
        jobRef.element?.let { job ->
            job.cancel(ChildCancelledException())
            // Joining before the launch means the old handler has fully finished before the next
            // one starts.
            job.join()
        }

        jobRef.element = CoroutineStarter.launch(
            scope,
            null,
            LaunchMode.UNDISPATCHED,
            CollectLatestBlock(adapter, downstream, value, null),
            1
        )
    }
}
