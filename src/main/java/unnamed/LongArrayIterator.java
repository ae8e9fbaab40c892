/*
 * Iterates a long array in index order, one element per nextLong, with position holding the next
 * index to return.
 */
package unnamed;

public final class LongArrayIterator extends LongIteratorBase {
    public int position;
    public final long[] values;

    public LongArrayIterator(long[] values) {
        this.values = values;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.values.length;
    }

    @Override
    public final long nextLong() {
        try {
            long[] array = this.values;
            int index = this.position;
            this.position = index + 1;
            return array[index];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment so a call past the end leaves position equal to the array
            // length, then passes the array error's message to ThrowHelper.
            this.position--;
            ThrowHelper.throwNoSuchElementWithMessage(e.getMessage());
            return 0L;
        }
    }
}
