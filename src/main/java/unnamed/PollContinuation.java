/*
 * Resumes DownloadInfoWorkerDelegate.showProgressNotification; it stores the incoming value, sets
 * the sign bit of label to mark a resumption, and re-enters that method with itself.
 */
package unnamed;

public final class PollContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final DownloadInfoWorkerDelegate delegate;

    public PollContinuation(DownloadInfoWorkerDelegate downloadInfoWorkerDelegate, Continuation2 continuation2) {
        super(continuation2);
        this.delegate = downloadInfoWorkerDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.showProgressNotification(this);
    }
}
