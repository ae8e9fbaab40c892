/*
 * Continuation for a suspending ChainHelper.chain call: on resume it stores the result, sets the
 * sign bit of suspendState and calls chain again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChainContinuation extends Continuation2 {
    public Owner owner;
    public Object result;
    public int suspendState;

    public ChainContinuation(final Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return ChainHelper.chain(null, this);
    }
}
