/*
 * Implements a hand-written suspend lambda that waits until its view is ready, using state to
 * resume at the right step.
 */
package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class ViewLayoutSuspendLambda(
    val view: View,
    continuation: Continuation<*>?,
    val kind: Int,
) : SuspendLambdaBase(2, continuation), Function2<CoroutineScope, Continuation<*>?, Any?> {
    var state: Int = 0
    /**
     * kind is copied into the fresh instance but changes nothing here; invoke always runs a fresh
     * copy, so state starts at 0.
     */
    override fun create(o: Any?, continuation: Continuation<*>?): Continuation<*> {
        return when (kind) {
            0 -> ViewLayoutSuspendLambda(view, continuation, 0)
            else -> ViewLayoutSuspendLambda(view, continuation, 1)
        }
    }
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>?): Any? {
        return (create(scope, continuation) as ViewLayoutSuspendLambda).invokeSuspend(Unit)
    }
    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        when (state) {
            0 -> {
                ResultHelper.throwOnFailure(result)
                // state moves to 1 before the call, so that if awaitViewReady suspends and later
                // resumes this continuation, invokeSuspend only rethrows a failure and returns the
                // result.
                state = 1
                result = ViewHelper.awaitViewReady(view, this)
            }
            1 -> ResultHelper.throwOnFailure(result)
            else -> {
                SessionLogger.fail("call to 'resume' before 'invoke' with coroutine")
                result = null
            }
        }
        return result
    }
}
