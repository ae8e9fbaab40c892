/*
 * Continuation that stores a resumed result, sets the top bit of label and re-enters
 * outer.executeQuery with null arguments and itself, carrying label, result and the two source
 * strings between calls.
 */
package unnamed;

public final class ProcessingContinuation extends Continuation2 {
    public Object result;
    public int label;
    public String sourceId;
    public String sourceTag;
    public final CoroutineUtils outer;

    public ProcessingContinuation(CoroutineUtils coroutineUtils, Continuation2 continuation) {
        super(continuation);
        this.outer = coroutineUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.executeQuery(null, null, null, this);
    }
}
