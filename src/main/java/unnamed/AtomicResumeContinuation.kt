/*
 * Hands a result from the resuming side to the suspending side through one volatile slot, using
 * compare-and-swap so that exactly one of awaitResult and resumeWith decides the outcome when they
 * race. If resumeWith runs first, it stores the value and awaitResult returns it. If awaitResult
 * runs first, it stores COROUTINE_SUSPENDED, and the later resumeWith changes it to RESUMED and
 * forwards the result to delegate.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class AtomicResumeContinuation<in T>(
    initialResult: Any?,
    val delegate: Continuation<T>,
) : Continuation<T>,
    CoroutineStackFrame {
    @Volatile
    private var result = initialResult

    /**
     * Returns the stored value, rethrows a stored Failure's cause, or returns COROUTINE_SUSPENDED
     * when the value will reach delegate later instead.
     */
    val awaitResult: Any? get() {
        var result = this.result

        when {
            result === CoroutineMarker.UNDECIDED -> {
                // prepare and try to set result to COROUTINE_SUSPENDED
                val resumed = CoroutineMarker.COROUTINE_SUSPENDED
                // this is while(true) loop to update result
                while (true) {
                    // A failed swap means resumeWith stored a value in the meantime, so the loop
                    // rereads the slot and falls through to return or throw that value.
                    if (UName.unsafe.compareAndSwapObject(this, resultOffset, CoroutineMarker.UNDECIDED, resumed)) {
                        return CoroutineMarker.COROUTINE_SUSPENDED
                    }
                    result = this.result // reread volatile var
                    if (result !== CoroutineMarker.UNDECIDED) break // break unsuccessfully if something else changed it
                }
            }
        }

        when {
            result === CoroutineMarker.RESUMED -> {
                return CoroutineMarker.COROUTINE_SUSPENDED
            }

            result is Failure -> {
                throw result.cause
            }

            else -> {
                return result
            }
        }
    }
    override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame
    override val context: CoroutineContext get() = delegate.context

    override fun getStackTraceElement(): StackTraceElement? = null

    override fun resumeWith(result: Result<T>) {
        // Failures are boxed so awaitResult can tell an exception apart from a normal value and
        // rethrow it.
        val value: Any? = result.getOrElse { Failure(it) }
        var current = this.result
        while (true) {
            current =
                when {
                    current === CoroutineMarker.UNDECIDED -> {
                        if (UName.unsafe.compareAndSwapObject(this, resultOffset, CoroutineMarker.UNDECIDED, value)) return
                        this.result
                    }

                    // The suspending side has already returned COROUTINE_SUSPENDED, so the result
                    // must go to delegate, not into the slot; moving the slot to RESUMED makes any
                    // later resume hit the error branch.
                    current === CoroutineMarker.COROUTINE_SUSPENDED -> {
                        // must Suspend -> Resumed
                        if (UName.unsafe.compareAndSwapObject(this, resultOffset, CoroutineMarker.COROUTINE_SUSPENDED, CoroutineMarker.RESUMED)) {
                            delegate.resumeWith(result)
                            return
                        }
                        this.result // another thread changed it, check again
                    }

                    else -> {
                        // Reached for RESUMED or an already stored value, so a second resume
                        // raises an error instead of delivering twice.
                        StateErrors.raise("Already resumed")
                        return
                    }
                }
        }
    }

    override fun toString(): String = "SafeContinuation for $delegate"

    companion object {
        /**
         * The field is looked up by the name "result", so renaming that private field breaks both
         * compare-and-swap sites.
         */
        @JvmField
        val resultOffset: Long =
            UName.unsafe
                .objectFieldOffset(
                    AtomicResumeContinuation::class
                        .java
                        .getDeclaredField("result"),
                )
    }
}
