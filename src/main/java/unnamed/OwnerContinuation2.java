/*
 * Resume frame for MediaViewerViewModel.prepareSelectedMedia: invokeSuspend stores the resumed
 * value, sets the top bit of resultBits while keeping the lower bits, and calls back into that
 * method with itself as continuation.
 */
package unnamed;

public final class OwnerContinuation2 extends Continuation2 {
    public final MediaViewerViewModel owner;
    public Object result;
    public int resultBits;
    public MutableState2 state;

    public OwnerContinuation2(MediaViewerViewModel p, Continuation2 continuation3) {
        super(continuation3);
        this.owner = p;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resultBits |= Integer.MIN_VALUE;
        return owner.prepareSelectedMedia(null, this);
    }
}
