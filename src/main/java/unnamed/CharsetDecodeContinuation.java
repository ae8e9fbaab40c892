/*
 * Holds the suspended state of CloseableUtils.decode: its result, step label and decoder.
 * invokeSuspend stores the resumed value, sets the sign bit of label and calls decode again with
 * this continuation.
 */
package unnamed;

import java.nio.charset.CharsetDecoder;

import kotlin.coroutines.Continuation;

public final class CharsetDecodeContinuation extends Continuation2 {
    public Object result;

    public int label;

    public CharsetDecoder decoder;


    public CharsetDecodeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CloseableUtils.decode(null, null, this);
    }
}
