/*
 * Suspension state for downloadPost. On resume it stores the result, sets the sign bit of flags
 * and calls downloadPost again with itself, so that call gets this object along with its saved
 * cursor.
 */
package unnamed;

public final class OwnerContinuation extends Continuation2 {
    public ContentState cursor;
    public Object result;
    public int flags;
    public final DownloadMediaWorkerDelegate owner;

    public OwnerContinuation(DownloadMediaWorkerDelegate downloadMediaWorkerDelegate, Continuation2 continuation2) {
        super(continuation2);
        this.owner = downloadMediaWorkerDelegate;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.downloadPost(null, this);
    }
}
