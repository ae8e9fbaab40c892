/*
 * Continuation object for RequestQueue.getSnapshot that keeps its result and step state between
 * resumptions.
 */
package unnamed;

public final class SuspendContinuation5 extends Continuation2 {
    public Object result;
    public int label;
    public MutexLock lock;
    public final RequestQueue owner;

    public SuspendContinuation5(RequestQueue requestQueue, Continuation2 continuation2) {
        super(continuation2);
        this.owner = requestQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its other bits, then re-enters getSnapshot with
        // this continuation holding the result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSnapshot(this);
    }
}
