/*
 * Forwards each collected value into a shared channel, tagged with this collector's index, then
 * yields.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ChannelSendCollector<T>(
    @JvmField val channel: ResultChannel,
    @JvmField val index: Int
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        channel.send(IndexedItem(index, value))
        CoroutineStarter.yieldNow()
    }
}
