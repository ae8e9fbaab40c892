/*
 * A continuation that stores the value it is resumed with, sets the sign bit of label, and calls
 * CoroutineDelayer.awaitCancellation again with itself before reporting that it is suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineResultWrapper extends Continuation2 {
    public Object result;

    // The sign bit marks the continuation as resumed.
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        CoroutineDelayer.awaitCancellation(this);
        return CoroutineState.COROUTINE_SUSPENDED;
    }

    public CoroutineResultWrapper(Continuation $completion) {
        super($completion);
    }
}
