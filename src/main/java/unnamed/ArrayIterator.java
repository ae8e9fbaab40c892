/*
 * Walks an object array front to back as a single-pass iterator that is also its own Iterable, so
 * every for-each loop over one instance shares a single index.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator implements Iterator<Object>, Iterable<Object> {
    public final Object[] array;
    public int index;

    public ArrayIterator(Object[] elements) {
        this.array = elements;
        this.index = 0;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Iterator iterator() {
        // Returns itself rather than a fresh iterator, so the index is not reset and a second loop
        // yields nothing.
        return this;
    }

    @Override
    public Object next() {
        if (index < array.length) {
            return array[index++];
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
