/*
 * Coroutine context with no elements. Lookups find nothing, removing a key or folding leaves
 * things unchanged, and adding another context yields that context.
 */
package unnamed;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {

    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final Object fold(Object initial, Function2 function2) {
        return initial;
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        // getClass makes a null key throw NullPointerException before null is returned.
        contextKey.getClass();
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey contextKey) {
        contextKey.getClass();
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Adding a context to this empty one returns the argument itself, because there is nothing
        // to merge.
        context.getClass();
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
