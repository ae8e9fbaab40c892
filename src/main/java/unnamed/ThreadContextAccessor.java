/*
 * Context element contract: the value updateThreadContext returns is what restoreThreadContext
 * later receives as oldState.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ThreadContextAccessor
        extends ContextElement {

    Object updateThreadContext(CoroutineContext context);

    void restoreThreadContext(CoroutineContext context, Object oldState);

}
