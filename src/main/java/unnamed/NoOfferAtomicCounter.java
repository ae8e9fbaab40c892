/*
 * An AtomicInteger that satisfies QueueProducer but refuses element offers, leaving all other
 * behaviour to subclasses.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NoOfferAtomicCounter extends AtomicInteger implements QueueProducer {
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
