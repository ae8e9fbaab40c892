/*
 * Base for continuations whose context must be the blank coroutine context. Construction fails for
 * a non-null parent continuation that has any other context, and getContext always reports the
 * blank one.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public abstract class EmptyContextContinuation extends ContinuationBase {
    public EmptyContextContinuation(Continuation continuation) {
        super(continuation);
        // A null continuation skips the check.
        if(continuation != null) {
            CoroutineContext context = continuation.getContext();
            if(context != BlankCoroutineContext.INSTANCE) {
                Checks.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
                throw null;
            }
        }
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        return BlankCoroutineContext.INSTANCE;
    }
}
