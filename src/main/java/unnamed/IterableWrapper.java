/*
 * Gives one Iterable view over several kinds of source: object and primitive arrays, a supplier of
 * iterators, or other collection-like sources. Kind decides how iterator casts source, and each
 * call builds a fresh iterator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class IterableWrapper implements Iterable, ReadOnlyMarker {
    public final int kind;
    public final Object source;

    public IterableWrapper(Object source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                return ArrayIterators.of(((Object[])source));
            }
            case 1: {
                return new IntArrayIterator(((int[])source));
            }
            case 2: {
                return new LongArrayIterator(((long[])source));
            }
            case 3: {
                return new IndexedIterator(((float[])source), 2);
            }
            case 4: {
                return new IndexedIterator(((double[])source), 1);
            }
            // The supplier is invoked on every iterator call, so each iteration uses whatever
            // iterator it returns at that moment.
            case 5: {
                return new DelegatingIterator(((Iterator)((Function0)source).invoke()));
            }
            case 6: {
                return ((IterableSource)source).iterator();
            }
            // Any kind above 6, or below 0, treats source as an IndexedSource. A source that does
            // not match its kind throws ClassCastException.
            default: {
                return new IndexedIterator(((IndexedSource)source));
            }
        }
    }
}
