/*
 * Scoped continuation whose childCancelled returns false for every cause, so a child's failure is
 * not taken up as a cancellation of this coroutine.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class NonCancellingCoroutine extends ScopedContinuation {
    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    public NonCancellingCoroutine(Continuation continuation, 
            CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
