/*
 * Resumes the suspending readPrefs call of MediaPrefsReader: it stores the incoming result, marks
 * label, then re-enters readPrefs with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation2 {
    public int label;
    public final MediaPrefsReader owner;
    public Object result;
    // Values kept across suspension points
    public String savedText;
    public int savedInt;

    public SuspendContinuation3(MediaPrefsReader $super, Continuation2 $completion) {
        super($completion);
        this.owner = $super;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the low bits of label unchanged while flagging that this
        // call comes from a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readPrefs(this);
    }
}
