/*
 * Re-enters HttpLoadData.load after a suspension: invokeSuspend saves the result, sets the sign
 * bit of label, and calls load with a null first argument and itself as the continuation.
 */
package unnamed;

public final class HttpLoadContinuation extends ContinuationBase {
    public final HttpLoadData owner;

    public Object result;

    public int label;

    public HttpLoadContinuation(HttpLoadData data, ContinuationBase continuation) {
        super(continuation);
        owner = data;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;

        return owner.load(null, this);
    }
}
