/*
 * Coordinates a fixed number of indexed observers that feed one combined result. The constructor
 * creates one observer per slot and a parallel array to hold their values. The object's own atomic
 * integer, seeded with the slot count, serves as an activity counter. dispose resets that counter
 * to zero and tears down every observer. disposeFrom cancels all the siblings of a single slot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CombinedDisposable extends AtomicInteger implements DisposeHandle {
    
    public final ResultObserver parent;
    
    public final ColumnMapper downstream;
    
    public final IndexedObserver[] observers;
    
    public final Object[] values;
    
    public CombinedDisposable(ResultObserver parent, int size, ColumnMapper downstream) {
        // The counter starts at size, and dispose treats any positive value as still active.
        super(size);
        this.parent = parent;
        this.downstream = downstream;
        IndexedObserver[] observers = new IndexedObserver[size];
        int i = 0;
        while (i < size) {
            observers[i] = new IndexedObserver(this, i);
            i++;
        }
        this.observers = observers;
        this.values = new Object[size];
    }
    
    // disposes every observer except the one at the given index
    public final void disposeFrom(int i) {
        IndexedObserver[] observers = this.observers;
        int length = observers.length;
        int i2 = 0;
        while (i2 < i) {
            IndexedObserver observer = observers[i2];
            // getClass() acts as a null check, so an empty slot fails with a NullPointerException
            // before disposal is attempted.
            observer.getClass();
            DisposalHelper.dispose(observer);
            i2++;
        }
        // Index i itself is skipped. For example, with four observers and i = 1, slots 0, 2 and 3
        // are disposed.
        int i3 = i + 1;
        while (i3 < length) {
            IndexedObserver observer2 = observers[i3];
            observer2.getClass();
            DisposalHelper.dispose(observer2);
            i3++;
        }
    }
    
    @Override
    public final void dispose() {
        // getAndSet(0) lets only the first of several racing calls see a positive value, so this
        // path disposes the observers at most once. A call made when the counter is already zero
        // does nothing.
        int andSet = getAndSet(0);
        if (andSet > 0) {
            for (IndexedObserver observer : observers) {
                observer.getClass();
                DisposalHelper.dispose(observer);
            }
        }
    }
}
