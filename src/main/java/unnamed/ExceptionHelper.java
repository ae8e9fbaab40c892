/*
 * Gathers errors from concurrent sources in one AtomicReference. addThrowable merges each new
 * error with the stored one until terminate swaps in the TERMINAL marker. After that, adds are
 * refused and the caller of terminate gets back what had been gathered.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ExceptionHelper {
    // Once stored, no further exceptions are accepted.
    public static final Termination TERMINAL = new Termination("No further exceptions", 0);

    public static boolean addThrowable(AtomicReference atomicReference, Throwable error) {
        Throwable current;
        Throwable compositeException;
        // If another thread changes the reference between get and compareAndSet, the loop rebuilds
        // the merge from the new value so no error is dropped; with A stored, adding B stores a
        // CompositeException of A and B.
        do {
            current = (Throwable) atomicReference.get();
            if (current == TERMINAL) {
                return false;
            }
            if (current == null) {
                compositeException = error;
            } else {
                compositeException = new CompositeException(current, error);
            }
        } while (!atomicReference.compareAndSet(current, compositeException));
        return true;
    }

    public static RuntimeException toRuntimeException(Throwable error) {
        // Errors are rethrown as they are, runtime exceptions are returned unwrapped, and checked
        // throwables are wrapped for the caller to throw.
        if (!(error instanceof Error)) {
            if (error instanceof RuntimeException) {
                return (RuntimeException) error;
            }
            return new RuntimeException(error);
        }
        throw ((Error) error);
    }

    public static Throwable terminate(AtomicReference atomicReference) {
        Throwable current = (Throwable) atomicReference.get();
        Termination terminal = TERMINAL;
        // A second call finds TERMINAL already set and returns the marker itself, since the first
        // call already took the gathered errors.
        if (current != terminal) {
            return (Throwable) atomicReference.getAndSet(terminal);
        }
        return current;
    }
}
