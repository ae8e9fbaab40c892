/*
 * Exposes an iterator as a pull queue. poll returns successive elements until the iterator runs
 * out; after that poll returns null and isEmpty reports true. offer is not supported.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorDisposable implements QueueDisposable {

    public final ItemObserver source;
    public final Iterator iterator;
    public volatile boolean disposed;
    public boolean done;
    public boolean started;

    public IteratorDisposable(
            ItemObserver observer,
            Iterator iterator1
    ) {
        source  = observer;
        iterator   = iterator1;
    }

    public final void clear()
    {
        done = true;
    }

    public final void dispose()
    {
        disposed = true;
    }

    public final boolean isEmpty()
    {
        return done;
    }

    public final boolean offer(Object obj)
    {
        throw new UnsupportedOperationException("Should not be called");
    }

    public final Object poll()
    {
        if(done)
            return null;
        // The first poll calls next without checking hasNext, so the iterator must hold at least
        // one element when polling starts. A null element fails ObjectChecks.requireNonNull.
        if(started)
        {
            if(!iterator.hasNext())
            {
                done = true;
                return null;
            }
        } else
        {
            started = true;
        }
        Object v = iterator.next();
        ObjectChecks.requireNonNull(v, "The iterator returned a null value");
        return v;
    }
}
