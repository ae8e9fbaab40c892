/*
 * A one-step coroutine body that passes a RefreshRequest to the owner's handleRequest and
 * completes with Unit once that call finishes. create builds a fresh copy with the same owner and
 * request, keeping kind 1 and turning any other kind into 0.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2

class PagedRefreshContinuation(val owner: FragmentMenuProvider, val request: RefreshRequest, continuation: Continuation<Unit>, val kind: Int) : SuspendLambdaBase(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (kind) {
            1 -> PagedRefreshContinuation(owner, request, completion as Continuation<Unit>, 1)
            else -> PagedRefreshContinuation(owner, request, completion as Continuation<Unit>, 0)
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as PagedRefreshContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Label 0 is the first run, and label 1 is the resume after handleRequest suspends. Any
        // other value is rejected.
        when (label) {
            0 -> {
                throwOnFailure(result)
                // Setting the label before the call means a resumed run skips straight to branch
                // 1, so the request is not handled twice.
                label = 1
                val defaultRequest = FragmentMenuProvider.defaultRequest
                if (owner.handleRequest(request, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> throwOnFailure(result)
            else -> {
                illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
