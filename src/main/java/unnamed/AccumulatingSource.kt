/*
 * Wraps a delegate runner and counts how much data the caller has consumed by moving the
 * delegate's buffer into a local one on every buffer access or request. Each sync first adds the
 * drop in local size since the last sync to accumulated. It then appends the delegate's buffer and
 * raises lastValue by the count writeAll returns.
 */
package unnamed

internal class AccumulatingSource(
    private val delegate: SuspendTaskRunner
) : SuspendTaskRunner {
    private val localBuffer = BufferSink()
    var accumulated = 0L
    var lastValue = 0L

    override val failure: Throwable?
        get() = delegate.failure

    override val buffer: BufferSink
        get() {
            syncBuffer()
            return localBuffer
        }

    private fun syncBuffer() {
        accumulateDelta()
        val fresh = delegate.buffer
        val copied = localBuffer.writeAll(fresh)
        lastValue += copied
    }

    // Adds what was read from the local buffer since the last sync.
    private fun accumulateDelta() {
        val base = lastValue
        val current = localBuffer.size
        // For example, if lastValue is 10 and the local size is now 4, accumulated grows by 6.
        accumulated += base - current
        lastValue = current
    }

    override suspend fun request(count: Int): Boolean {
        syncBuffer()
        if (localBuffer.size >= count) return true
        val result = delegate.request(count)
        if (result) {
            syncBuffer()
            return true
        }
        return false
    }

    override val isExhausted: Boolean
        get() = localBuffer.exhausted() && delegate.isExhausted

    override fun cancel(cause: Throwable) {
        delegate.cancel(cause)
    }
}
