/*
 * Resumes ImageRepository.load. It records the incoming value, sets the sign bit of label to mark
 * a resumption, re-enters load with itself, and wraps any result that is not the suspended marker
 * in a ResultBox.
 */
package unnamed;

public final class InvokeContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ImageRepository repository;

    public InvokeContinuation(ImageRepository imageRepository, Continuation2 continuation2) {
        super(continuation2);
        this.repository = imageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.load(null, null, this);
        if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultBox(outcome);
    }
}
