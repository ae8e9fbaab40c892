/*
 * Coroutine continuation for MediaDownloader.downloadMedia: on resumption it stores the result,
 * sets the sign bit of labelBits and calls downloadMedia again, passing itself as the
 * continuation.
 */
package unnamed;

public final class BindingSuspendContinuation extends Continuation2 {

    public Object result;

    public final MediaDownloader owner;

    public int labelBits;

    public BindingSuspendContinuation(MediaDownloader owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        Object bindRetry = owner.downloadMedia(null, null, this);
        return bindRetry;
    }
}
