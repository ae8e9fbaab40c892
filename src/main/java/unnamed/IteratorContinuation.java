/*
 * Continuation for DownloadWorkCanceller.cancelDownloads: invokeSuspend records the result, sets
 * the sign bit of label, and calls cancelDownloads again with itself. iterator and index are
 * stored on this object, so their values persist between calls that receive it.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationBase {

    public final DownloadWorkCanceller owner;
    public Iterator iterator;
    public int index;
    public Object result;
    public int label;

    public IteratorContinuation(DownloadWorkCanceller canceller, ContinuationBase continuation) {
        super(continuation);
        owner = canceller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.cancelDownloads(this);
    }
}
