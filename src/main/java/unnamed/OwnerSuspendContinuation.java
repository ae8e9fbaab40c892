/*
 * Continuation that keeps a result, a label and the J$0 and L$0 slots, and on resume re-enters
 * isSaleDisplayExpired on its view model with itself.
 */
package unnamed;

public final class OwnerSuspendContinuation extends Continuation2 {
    public long J$0;
    public PendingValue L$0;
    public int label;
    public Object result;
    public final /*synthetic*/ DownloaderMainViewModel this$0;

    public OwnerSuspendContinuation(DownloaderMainViewModel downloaderMainViewModel, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = downloaderMainViewModel;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set; the lower bits of label stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isSaleDisplayExpired(this);
    }
}
