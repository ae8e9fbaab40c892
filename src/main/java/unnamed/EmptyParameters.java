/*
 * Singleton string-values collection that holds no entries and reports itself as case-insensitive.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class EmptyParameters implements StringValues {
    public static final EmptyParameters INSTANCE = new EmptyParameters();

    @Override
    public final boolean isCaseInsensitive() {
        return true;
    }

    @Override
    public final Set entries() {
        return EmptyEntries.SET;
    }

    public final boolean equals(Object other) {
        // Equal to any StringValues that is empty, whatever its class or case sensitivity.
        return (other instanceof StringValues) && ((StringValues) other).isEmpty();
    }

    @Override
    public final void forEach(Function2 function2) {
        // Iteration goes through the shared helper with this object as the source, so it visits
        // the empty entry set.
        StringValuesSupport.forEachEntry(this, function2);
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    public final String toString() {
        return "Parameters " + EmptyEntries.SET;
    }
}
