/*
 * Keeps the state of a suspended DownloadsViewModel2.execute call in fields. invokeSuspend stores
 * the incoming result, sets label's sign bit without clearing its other bits, then re-enters
 * execute with this continuation.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class SuspendContinuation4 extends Continuation2 {
    public Object result;
    public int label;
    public CoroutineScope scope;
    public SharedResources pendingState;

    public final DownloadsViewModel2 owner;

    public SuspendContinuation4(DownloadsViewModel2 owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
