/*
 * Holds resume state for a suspending getDownloadMultipleMediaMode call: resuming stores the
 * result, sets label's sign bit, and calls reader again with this object.
 */
package unnamed;

public final class SuspendingContinuation2 extends Continuation2 {
    public int label;
    public Object result;
    public final MediaPrefsReader reader;

    public SuspendingContinuation2(MediaPrefsReader mediaPrefsReader, Continuation2 ciContinuation2) {
        super(ciContinuation2);
        this.reader = mediaPrefsReader;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.reader.getDownloadMultipleMediaMode(this);
    }
}
