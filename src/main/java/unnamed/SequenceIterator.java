/*
 * Lazy iterator over a Sequence in one of three modes fixed by the constructor. hasNext looks
 * ahead once and caches the result in nextItem and state. next hands out the cached item and
 * resets the state so the following call looks ahead again. In filter and take-while modes, state
 * -1 means "not computed", 1 means "item ready" and 0 means "finished". In flattening mode,
 * nextItem holds the current inner iterator and state 0 means "must advance", 1 "inner has items"
 * and 2 "exhausted". remove always throws.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class SequenceIterator implements Iterator, KotlinMarker {
    // 0: filtering, 1: flattening, 2: take-while
    public final int mode;

    public final Sequence sequence;
    public final Iterator sourceIterator;
    public Object nextItem;
    public int state;

    /**
     * Keeps the current inner iterator while it has items. Otherwise it maps each further source
     * element through transformer and then iteratorTransform, skipping inner iterators that are
     * empty. It sets state 2 and drops the inner iterator once the source runs out.
     */
    public boolean advanceInner() {
        Iterator nextItem = (Iterator) this.nextItem;
        if (nextItem != null && nextItem.hasNext()) {
            this.state = 1;
            return true;
        }
        while (this.sourceIterator.hasNext()) {
            Object next = this.sourceIterator.next();
            FlatteningSpec spec = (FlatteningSpec) this.sequence;
            Iterator iterator = (Iterator) spec.iteratorTransform.invoke(spec.transformer.invoke(next));
            if (iterator.hasNext()) {
                this.nextItem = iterator;
                this.state = 1;
                return true;
            }
        }
        this.state = 2;
        this.nextItem = null;
        return false;
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0: 
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1: 
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default: 
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Filter mode starts at -1 so the first hasNext or next triggers the lookahead.
     */
    public SequenceIterator(FilterDescriptor sequence) {
        mode = 0;
        this.sequence = sequence;
        this.sourceIterator = sequence.source.iterator();
        this.state = -1;
    }

    public SequenceIterator(FilteredSequence sequence) {
        mode = 2;
        this.sequence = sequence;
        this.sourceIterator = ((Sequence) sequence.source).iterator();
        this.state = -1;
    }

    /**
     * State stays at Java's default 0, which in flattening mode means "advance before reading".
     */
    public SequenceIterator(FlatteningSpec sequence) {
        mode = 1;
        this.sequence = sequence;
        this.sourceIterator = sequence.source.iterator();
    }

    /**
     * Keeps an element when the predicate's result equals expectedValue. With expectedValue false,
     * elements the predicate rejects are returned. Finishes with state 0 once the source is
     * drained.
     */
    public void findNextMatching() {
        FilterDescriptor descriptor = (FilterDescriptor) this.sequence;
        while (true) {
            Iterator iterator = this.sourceIterator;
            if (!iterator.hasNext()) break;
            Object next = iterator.next();
            boolean matches = ((Boolean) descriptor.predicate.invoke(next)).booleanValue();
            if (matches != descriptor.expectedValue) continue;
            this.nextItem = next;
            this.state = 1;
            return;
        }
        this.state = 0;
    }

    /**
     * Looks at just one element. The first element failing the predicate sets state 0, and state
     * never returns to -1 after that, so iteration stops for good even if later elements would
     * pass.
     */
    public void findNextTruthy() {
        Iterator iterator = this.sourceIterator;
        if (iterator.hasNext()) {
            Object next = iterator.next();
            if (((Boolean) ((Function1) ((FilteredSequence) this.sequence).predicate).invoke(next)).booleanValue()) {
                this.state = 1;
                this.nextItem = next;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0: 
                if (this.state == -1) {
                    this.findNextMatching();
                }
                return this.state == 1;
            case 1: 
                int current = this.state;
                // A pending inner item answers true at once, exhaustion answers false, and state 0
                // triggers advanceInner.
                if (current != 1) return current != 2 ? this.advanceInner() : false;
                return true;
        }
        if (this.state == -1) {
            this.findNextTruthy();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        Object nextItem;
        switch (mode) {
            case 0: 
                if (this.state == -1) {
                    this.findNextMatching();
                }
                if (this.state != 0) {
                    nextItem = this.nextItem;
                    this.nextItem = null;
                    // Resetting to -1 makes the next call fetch a fresh element instead of
                    // returning this one again.
                    this.state = -1;
                    return nextItem;
                }
                ThrowHelper.throwNoSuchElement();
                return null;
            case 1: 
                int current = this.state;
                if (current != 2) {
                    // From state 0 the iterator must advance first. State 1 skips that because the
                    // inner iterator is known to have an item. Resetting to 0 afterwards forces
                    // the next call to re-check the inner iterator.
                    if (current != 0 || this.advanceInner()) {
                        this.state = 0;
                        Iterator inner = (Iterator) this.nextItem;
                        inner.getClass();
                        return inner.next();
                    }
                    ThrowHelper.throwNoSuchElement();
                    return null;
                }
                ThrowHelper.throwNoSuchElement();
                return null;
        }
        if (this.state == -1) {
            this.findNextTruthy();
        }
        if (this.state != 0) {
            nextItem = this.nextItem;
            this.nextItem = null;
            this.state = -1;
            return nextItem;
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }
}
