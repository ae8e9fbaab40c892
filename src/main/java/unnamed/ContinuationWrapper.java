/*
 * Continuation for a suspended fetch on the owning tracker: on resumption it stores the delivered
 * result, sets the top bit of label and re-enters the owner's fetch, passing itself.
 */
package unnamed;

public final class ContinuationWrapper extends Continuation2 {
    public Object result;
    public int label;
    public final ViewVisibilityTracker owner;

    public ContinuationWrapper(ViewVisibilityTracker viewVisibilityTracker, Continuation2 continuation2) {
        super(continuation2);
        this.owner = viewVisibilityTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.fetch(null, null, this);
        // A suspension marker is returned unchanged; any other outcome is wrapped in a ResultBox.
        return outcome == CoroutineState.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
    }
}
