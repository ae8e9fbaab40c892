/*
 * Holds the suspended state of HttpResponseHolder.dispatch; on resume it stores the incoming
 * value, sets the sign bit of label to mark a resumption, and re-enters dispatch with itself.
 */
package unnamed;

public final class DispatchContinuation extends Continuation2 {
    public TypedRequest request;
    public Object result;
    public int label;
    public final HttpResponseHolder holder;

    public DispatchContinuation(HttpResponseHolder httpResponseHolder, Continuation2 continuation2) {
        super(continuation2);
        this.holder = httpResponseHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.holder.dispatch(null, this);
    }
}
