/*
 * Turns a stored source object into an Iterator, with an int kind fixed at construction deciding
 * how the source is cast and wrapped. A source of the wrong type for its kind fails with
 * ClassCastException when iterator() is called.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

public final class ArrayIterable implements ItemSequence {
    public final int kind;
    public final Object source;

    public ArrayIterable(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return ArraySupport.iteratorOf((Object[]) obj);
            case 1:
                return ((Iterable) obj).iterator();
            case 2:
                return new SequenceIterator(this);
            case 3:
                return CrashReporter.sequenceIterator((Function2) obj);
            case 4:
                // The stored iterator itself is returned, so a second call carries on where the
                // first one stopped.
                return (Iterator) obj;
            case 5:
                return new ValueIterator(obj);
            default:
                return new CharSequenceIterator((CharSequence) obj);
        }
    }
}
