/*
 * Continuation for DownloadMediaWorkerDelegate.performWork: invokeSuspend stores the value it is
 * resumed with, sets the sign bit of label, and calls performWork again, passing itself.
 */
package unnamed;

public final class DownloadMediaWorkContinuation extends ContinuationBase {

    public final DownloadMediaWorkerDelegate owner;

    public Object result;

    public int label;

    public DownloadMediaWorkContinuation(DownloadMediaWorkerDelegate worker, ContinuationBase continuation) {
        super(continuation);
        owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.performWork(this);
    }
}
