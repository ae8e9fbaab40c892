/*
 * Resumes emitDownloadedMedia on its DownloadsViewModel as a coroutine continuation, keeping the
 * resumed value and a label between calls.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public final DownloadsViewModel owner;

    public SuspendContinuation2(DownloadsViewModel owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed value, sets the top bit of label (0x80000000), then calls
        // emitDownloadedMedia again with a null first argument and this continuation.
        this.label |= 0x80000000;
        return this.owner.emitDownloadedMedia(null, this);
    }
}
