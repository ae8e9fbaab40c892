/*
 * Keeps an int array that grows on demand and hands out copies trimmed to count, wrapped in
 * IntArray.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends MutableCounter {
    public int[] values;
    public int count;

    @Override
    public final int getIntValue() {
        return this.count;
    }

    @Override
    public final void setValue(int i) {
        int[] iArr = this.values;
        // Grows only when too small, to the larger of the request and double the length. With
        // length 4, a request of 5 gives 8 and a request of 20 gives 20.
        if (iArr.length < i) {
            int length = iArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.values = Arrays.copyOf(iArr, i);
        }
    }

    @Override
    public final Object getValue() {
        int[] copy = Arrays.copyOf(this.values, this.count);
        return new IntArray(copy);
    }
}
