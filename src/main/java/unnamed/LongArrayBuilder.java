/*
 * Growable long array: setValue ensures capacity, size counts the used slots and getValue copies
 * them into a LongArrayValue.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends MutableCounter {
    public long[] values;
    public int size;

    @Override
    public final Object getValue() {
        long[] result = Arrays.copyOf(this.values, this.size);
        return new LongArrayValue(result);
    }

    @Override
    public final void setValue(int requiredSize) {
        final long[] current = this.values;
        if (current.length < requiredSize) {
            // Grows to at least double the current length: with length 4, a request for 5 gives 8
            // and a request for 20 gives 20.
            int doubled = current.length * 2;
            if (requiredSize < doubled) {
                requiredSize = doubled;
            }

            this.values = Arrays.copyOf(current, requiredSize);
        }

    }

    @Override
    public final int getIntValue() {
        return this.size;
    }
}
