/*
 * Wraps a DefaultJob and forwards cancellation, the cancellation exception, await and the job
 * handle to it unchanged; only joinAndInvoke adds work, running handler after wrapped's own call
 * returns.
 */
package unnamed

class DelegatingJob(
    @JvmField val wrapped: DefaultJob,
    @JvmField val handler: Block
) : Job2 {

    override fun cancel(e: Throwable?) = wrapped.cancel(e)

    override fun getCancellationException(): Throwable? = wrapped.getCancellationException()

    override suspend fun await(): Any? = wrapped.await()

    /** Waits for [wrapped], then runs [handler]. */
    override suspend fun joinAndInvoke() {
        wrapped.joinAndInvoke()
        handler.invoke()
    }

    override fun getJob(): JobHandle = wrapped.getJob()
}
