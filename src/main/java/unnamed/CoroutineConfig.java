/*
 * Holds a name holder, a scope provider and a dispatcher for coroutine work. The dispatcher is
 * always the shared IoDispatcher instance, whatever arguments the constructor receives.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineConfig {
    public final DispatchHolder jsonNames;
    public final CoroutineDispatcher dispatcher;
    public final ScopeProvider scope;

    public CoroutineConfig(DispatchHolder names, ViewModelFactory factory, ScopeProvider scope) {
        this.jsonNames = names;
        this.scope = scope;
        DispatcherHolder dispatcherHolder = Dispatchers.defaultHolder;
        this.dispatcher = IoDispatcher.INSTANCE;
    }
}
