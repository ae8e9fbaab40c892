/*
 * Forwards results, actions and tasks to ConsentManager. A null value selects the entry point that
 * takes no value, and a non-null value selects the one that carries it. The callback is wrapped
 * each time, with a number that differs per call site.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConsentCallbacks implements ServiceRegistry {
    @Override // unnamed.ServiceRegistry
    public final void submitResult(Object value, ResultListener callback) {
        if (value == null) {
            ResultCallback wrapper = new ResultCallback(callback, 0);
            ConsentManager.instance.dispatch(wrapper);
        } else {
            ResultCallback wrapper = new ResultCallback(callback, 1);
            ConsentManager.instance.dispatchValue(value, wrapper);
        }
    }

    @Override // unnamed.ServiceRegistry
    public final void submitAction(Object value, Function0 action) {
        // Same null split as submitResult; tags 1 and 2 here and 3 and 4 in submitTask keep the
        // four ActionWrapper call sites apart.
        if (value == null) {
            ConsentManager.runAction(new ActionWrapper(action, 1));
        } else {
            ConsentManager.runValue(value, new ActionWrapper(action, 2));
        }
    }

    @Override // unnamed.ServiceRegistry
    public final void submitTask(Object value, Function0 completion) {
        if (value == null) {
            ConsentManager.runTask(new ActionWrapper(completion, 3));
        } else {
            ConsentManager.runTaskValue(value, new ActionWrapper(completion, 4));
        }
    }
}
