/*
 * Continuation for a suspended ViewModelStateHolder.call: on resume it stores the result, sets the
 * sign bit of suspendState and calls call again with null and itself.
 */
package unnamed;

public final class SuspendCallWrapper extends Continuation2 {
    public final ViewModelStateHolder owner;
    public Object result;
    public int suspendState;

    public SuspendCallWrapper(final ViewModelStateHolder owner, final Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
