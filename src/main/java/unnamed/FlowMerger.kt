/*
 * Collects one flow out of a shared array into a shared output channel, through a collector given
 * the channel and that flow's index. A shared counter of unfinished collectors lets the last one
 * close the channel. runLocked runs a query on a locked source while holding its mutex.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.withLock

class FlowMerger(
    private val flows: Array<out Flow<*>>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val producer: OutputChannel
) {
    suspend fun run() {
        // The finally block counts this collector as done even when collection throws or is
        // cancelled, so the channel still closes.
        try {
            val collector = ChannelSendCollector(producer, index)
            flows[index].collect(collector)
        } finally {
            if (remaining.decrementAndGet() == 0) {
                // only the last collector to finish closes the channel
                producer.close(null)
            }
        }
    }
}

// Runs the query while holding the target's mutex.
suspend fun runLocked(target: LockedSource): List<*> =
    target.mutex.withLock {
        BitmapUtils.runQuery(
            target.store,
            target.options,
            target.store.mode,
            LockedSourceTask(target, null, 2)
        ) as List<*>
    }
