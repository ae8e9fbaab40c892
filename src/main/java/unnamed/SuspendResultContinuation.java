/*
 * Continuation for a suspending load: on resume it stores the result, sets the sign bit of
 * stateFlags, re-enters the owner's load and wraps a finished value in LoadResult.
 */
package unnamed;

public final class SuspendResultContinuation extends Continuation2 {
    public final SuspendLoader owner;
    public Object result;
    public int stateFlags;
    public int suspendFlags;
    public Object savedInput;
    public Object savedState;

    public SuspendResultContinuation(SuspendLoader source, Continuation2 continuation2) {
        super(continuation2);
        this.owner = source;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object parsed) {
        this.result = parsed;
        this.stateFlags |= Integer.MIN_VALUE;
        Object obj = this.owner.load(this);
        // The suspension marker is passed through unwrapped; any other value is wrapped.
        return obj == CoroutineState.COROUTINE_SUSPENDED ? obj : new LoadResult(obj);
    }
}
