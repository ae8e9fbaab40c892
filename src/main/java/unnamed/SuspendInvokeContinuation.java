/*
 * Coroutine continuation for MultiHolder.removeAll2: on resumption it stores the result, sets the
 * sign bit of labelBits and calls removeAll2 again, passing itself as the continuation.
 */
package unnamed;

import java.util.List;

public final class SuspendInvokeContinuation extends Continuation2 {
    public MutexLock pendingSource;
    public Object pendingResult;
    public List pendingList;
    public final MultiHolder owner;
    public int labelBits;

    public SuspendInvokeContinuation(MultiHolder owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingResult = result;
        this.labelBits |= Integer.MIN_VALUE;
        Object map = owner.removeAll2(null, this);
        return map;
    }
}
