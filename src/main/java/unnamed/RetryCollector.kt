/*
 * Receives results one at a time and answers whether to retry after a failure. A Failure whose
 * exception is retryable or a timeout triggers a reachability check on the owner's dispatcher,
 * repeated only when the error message differs from the last one, and the stored result in
 * isActive decides between reporting unavailability and availability. Logger2 state is set on
 * every path, and the owner's callback on each path except the early rejection.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException

class RetryCollector(@JvmField val owner: RetryCollectorOwner) : AbstractSubscriber {
    /** The number of retries since the last failed reachability check.  */
    @JvmField
    var retryCount = 0
    /** The last received exception.  */
    @JvmField
    var lastError: Throwable? = null

    /** Result of the last reachability check.  */
    @JvmField
    var isActive = true

    override suspend fun emit(t: Any?): Any {
        val owner = owner
        val callback = owner.callback
        val exception = ResultExtractor.extractException(t)
        if (t is Failure) {
            // A Failure with no exception, or with one that is neither retryable nor a timeout,
            // returns false without touching the callback.
            if (exception == null || !ContinuationHelper.isRetryable(exception) && exception !is TimeoutCancellationException) {
                Logger2.instance.setState(true)
                return false
            }

            // Only check again when the error message changed
            val lastErrorMessage = this.lastError?.message
            val newErrorMessage = ResultExtractor.extractException(t)?.message
            if (lastErrorMessage != newErrorMessage) {
                this.lastError = exception
                val retryParams = owner.params
                this.isActive = CoroutineLauncher.runOn(
                    retryParams.dispatcher as CoroutineDispatcher,
                    ReachabilityCheck(retryParams, "https://www.threads.net", null, 14)
                ) as Boolean
            }

            if (!isActive) {
                retryCount = 0
                Logger2.instance.setState(false)
                callback?.onUnavailable()
                return true
            }

            Logger2.instance.setState(true)
            callback?.onAvailable()
            return ++retryCount <= 0
        } else {
            Logger2.instance.setState(true)
            callback?.onAvailable()
            return false
        }
    }

}
