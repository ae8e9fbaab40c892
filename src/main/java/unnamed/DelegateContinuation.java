/*
 * Continuation that, on resume, stores the result and re-enters DelegatingJob.joinAndInvoke with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegateContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final /*synthetic*/ DelegatingJob this$0;

    public DelegateContinuation(DelegatingJob delegatingJob, Continuation continuation) {
        super(continuation);
        this.this$0 = delegatingJob;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before handing this object back, leaving the lower bits as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.joinAndInvoke(this);
    }
}
