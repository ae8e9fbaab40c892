/*
 * Continuation for a suspending call. invokeSuspend stores the result, sets the sign bit of label
 * and calls runSuspending again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class ResultContinuation4 extends Continuation2 {
    public Object result;

    public int label;

    public Function0 block;

    public ResultContinuation4(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return CloseableUtils.runSuspending(null, null, this);
    }
}
