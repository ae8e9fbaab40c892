/*
 * Continuation for a suspended Dispatcher.dispatch call: on resume it records the result, sets the
 * sign bit of suspendState and calls dispatch again with null arguments and itself; it also has a
 * field for a Context.
 */
package unnamed;

import android.content.Context;

public final class ContextContinuation extends Continuation2 {
    public final Dispatcher owner;
    public Object result;
    public int suspendState;
    public Context context;

    public ContextContinuation(final Dispatcher owner, final Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, null, this);
    }
}
