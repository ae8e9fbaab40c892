/*
 * Accumulates chars in a growable buffer and exposes the used part as a fresh array.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuilder extends MutableCounter {
    public char[] buffer;
    public int length;

    @Override
    public final Object getValue() {
        // Copies only the first length chars, so a buffer of 16 with length 5 returns a 5-char
        // array that later writes cannot change.
        char[] copyOf = Arrays.copyOf(this.buffer, this.length);
        return copyOf;
    }

    // Grows the buffer to hold at least value chars, at least doubling it
    @Override
    public final void setValue(int value) {
        if (this.buffer.length < value) {
            char[] current = this.buffer;
            int length = current.length * 2;
            // Buffer 8, request 20: doubling gives 16 < 20, so 20 is used; request 10 gives 16.
            if (value >= length) {
                length = value;
            }
            char[] copyOf = Arrays.copyOf(current, length);
            this.buffer = copyOf;
        }
    }

    @Override
    public final int getIntValue() {
        return this.length;
    }
}
