/*
 * Holds the suspended state of ImageLoadParams.loadBitmap between calls.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapContinuation extends Continuation2 {
    public Object savedState;
    public Bitmap bitmap;
    public Object result;
    public final ImageLoadParams owner;
    public int label;

    public BitmapContinuation(ImageLoadParams params, Continuation2 continuation) {
        super(continuation);
        this.owner = params;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and re-enters loadBitmap with null arguments and this object,
        // whose saved fields carry the state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadBitmap(null, null, this);
    }
}
