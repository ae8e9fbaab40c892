/*
 * Resumes StateOwner.update after a suspension: invokeSuspend stores the incoming result, sets the
 * sign bit of label, and calls update again with two null arguments and this object as its
 * continuation.
 */
package unnamed;

public final class AdapterContinuation extends ContinuationBase {

    public final StateOwner owner;
    public Object result;

    public int label;

    public AdapterContinuation(StateOwner adapter, ContinuationBase continuation) {
        super(continuation);
        owner = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.update(
                null,
                null,
                this
        );
    }
}
