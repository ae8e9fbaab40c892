/*
 * Declares one abstract hook that receives a result together with its coroutine continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationHandler {
    public abstract void dispatch(Object result, Continuation continuation);
}
