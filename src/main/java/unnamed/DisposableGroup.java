/*
 * Groups disposable resources so they can be disposed together: mode 0 keeps them in an
 * open-addressing hash set, and any other mode keeps them in a LinkedList. add and remove work
 * under the object's monitor and are refused once the group is disposed. dispose sets the flag
 * once, detaches the container under the lock, then disposes each entry outside it and rethrows
 * any non-fatal errors after every entry has been tried.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class DisposableGroup implements DisposableResource {

    /**
     * Fixed at construction; 0 selects the hash set, every other value the linked list.
     */
    public final int mode;

    /**
     * ResourceHashSet or LinkedList matching mode, created on the first accepted add and nulled by
     * dispose; touched only inside synchronized blocks.
     */
    public Object resources;

    /**
     * Volatile so the unlocked fast-path checks see a disposal made on another thread; it is never
     * reset to false.
     */
    public volatile boolean disposed;

    public DisposableGroup(int mode) {
        this.mode = mode;
    }

    @Override
    public final void dispose() {
        int mode = this.mode;
        List<Throwable> errors = null;
        switch (mode) {
            case 0:
                // Unlocked early exit; the flag is read again under the lock because another
                // thread may dispose in between.
                if (disposed) {
                    return;
                }

                ResourceHashSet set;

                synchronized (this) {
                    if (disposed) {
                        return;
                    }
                    disposed = true;
                    set = (ResourceHashSet) resources;
                    // Detaching under the lock lets entries be disposed without holding the
                    // monitor, and later add or remove calls find nothing.
                    resources = null;
                }

                if (set != null) {
                    // Empty slots of the keys array are null, fail the instanceof test and are
                    // skipped.
                    for (Object o : set.keys) {
                        if (o instanceof DisposableResource) {
                            try {
                                ((DisposableResource) o).dispose();
                            } catch (Throwable e) {
                                // A fatal error leaves at once and the remaining entries stay
                                // undisposed; any other error is kept and the loop goes on.
                                FatalErrors.throwIfFatal(e);
                                if (errors == null) {
                                    errors = new ArrayList<>();
                                }
                                errors.add(e);
                            }
                        }
                    }
                    if (errors != null) {
                        // One error is rethrown through wrapOrThrow; two or more are bundled into
                        // a CompositeException.
                        if (errors.size() == 1) {
                            throw ThrowableWrapper.wrapOrThrow(errors.get(0));
                        }
                        throw new CompositeException(errors);
                    }
                }
                return;
            default:

                if (disposed) {
                    return;
                }

                List<DisposableResource> copy;

                synchronized (this) {
                    if (disposed) {
                        return;
                    }
                    disposed = true;
                    // Same sequence as mode 0, except the detached container is the list, disposed
                    // in insertion order.
                    copy = (LinkedList) resources;
                    resources = null;
                }

                if (copy != null) {
                    for (DisposableResource resource : copy) {
                        try {
                            resource.dispose();
                        } catch (Throwable e) {
                            FatalErrors.throwIfFatal(e);
                            if (errors == null) {
                                errors = new ArrayList<>();
                            }
                            errors.add(e);
                        }
                    }
                    if (errors != null) {
                        if (errors.size() == 1) {
                            throw ThrowableWrapper.wrapOrThrow(errors.get(0));
                        }
                        throw new CompositeException(errors);
                    }
                }
                return;
        }
    }

    /**
     * Returns true once d is stored, false if the group is already disposed, in which case d is
     * disposed immediately instead of being kept.
     */
    public final boolean add(DisposableResource d) {
        int mode = this.mode;
        switch (mode) {
            case 0:

                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            ResourceHashSet set = (ResourceHashSet) resources;
                            if (set == null) {
                                set = new ResourceHashSet();
                                // Smallest power of two above 15, with a 0.75 load factor.
                                int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                                // The subtraction binds before the shift: numberOfLeadingZeros(15)
                                // is 28, so capacity is 1 << 4 = 16, mask 15 and maxSize 12.
                                set.mask = capacity - 1;
                                set.maxSize = (int) (0.75F * capacity);
                                set.keys = new Object[capacity];
                                resources = set;
                            }

                            set.add(d);

                            return true;
                        }
                    }
                }

                // Reached both when disposed was seen outside the lock and when it became true
                // while this thread waited for the monitor.
                d.dispose();
                return false;
            default:
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            List<DisposableResource> set = (LinkedList) resources;
                            if (set == null) {
                                set = new LinkedList<>();
                                resources = set;
                            }

                            set.add(d);

                            return true;
                        }
                    }
                }

                d.dispose();
                return false;
        }
    }

    public final boolean remove(DisposableResource d) {
        int mode = this.mode;
        switch (mode) {
            case 0:

                // Only mode 0 rejects a null argument; the list branch hands null to
                // LinkedList.remove.
                NullChecks.checkNotNull(d, "disposables is null");

                if (!disposed) {
                    synchronized (this) {
                        if (disposed) {
                            return false;
                        }

                        ResourceHashSet set = (ResourceHashSet) resources;
                        if (set != null) {
                            Object[] keys = set.keys;
                            int mask = set.mask;
                            // Open addressing lookup with linear probing.
                            int hash = d.hashCode() * -1640531527;
                            // The multiply scrambles hashCode, then its high 16 bits are folded
                            // into the low ones so the mask draws on the whole value; pos is where
                            // probing starts.
                            int pos = (hash ^ hash >>> 16) & mask;
                            Object current = keys[pos];
                            if (current != null) {
                                if (current.equals(d)) {
                                    set.removeEntry(pos, mask, keys);
                                    return true;
                                }
                                while (true) {
                                    // Masking wraps past the last slot back to 0; the loop ends
                                    // only at a match or at a null slot, which means not found.
                                    pos = pos + 1 & mask;
                                    current = keys[pos];
                                    if (current == null) {
                                        break;
                                    }
                                    if (current.equals(d)) {
                                        set.removeEntry(pos, mask, keys);
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            default:

                if (!disposed) {
                    synchronized (this) {
                        if (disposed) {
                            return false;
                        }
                        LinkedList<DisposableResource> set = (LinkedList) resources;
                        if (set != null) {
                            if (set.remove(d)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
        }
    }

    /**
     * Disposes d only after it was actually removed, so an absent resource or one in a disposed
     * group is left alone.
     */
    public final boolean removeAndDispose(DisposableResource d) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                if (remove(d)) {
                    d.dispose();
                    return true;
                }
                return false;
            default:
                if (remove(d)) {
                    ((DisposableEntry) d).dispose();
                    return true;
                }
                return false;
        }
    }
}
