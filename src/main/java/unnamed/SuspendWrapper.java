/*
 * Resumption hook for SuspendOwner that stores the value it is handed, sets the sign bit of
 * suspendFlags and calls invokeOwner again with null, 0, 0L and itself.
 */
package unnamed;

public final class SuspendWrapper extends Continuation2 {
    public final SuspendOwner owner;
    public Object result;
    public int suspendFlags;

    public SuspendWrapper(SuspendOwner source, Continuation2 continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object handle) {
        this.result = handle;
        this.suspendFlags |= Integer.MIN_VALUE;
        Object obj = this.owner.invokeOwner(null, 0, 0L, this);
        // The suspension marker is returned as is; any other value goes into a ResultHolder.
        return obj == CoroutineState.COROUTINE_SUSPENDED ? obj : new ResultHolder(obj);
    }
}
