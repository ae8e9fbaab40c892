/*
 * Declares a test on a SharedState and a lookup of the continuations for that same state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationSelector {
   public abstract boolean matches(SharedState state);

   public abstract Continuation[] continuationsFor(SharedState state);
}
