/*
 * Defers delivery of a component error to a callback as a Runnable, routing it by mode to one of
 * two SDK helpers, com.zmaticoo.sdk.flow.executor.b.a or com.zmaticoo.sdk.flow.f.a; it holds
 * nothing beyond the three values fixed at construction.
 */
package unnamed;

import com.zmaticoo.sdk.flow.components.IComponent;
import com.zmaticoo.sdk.flow.model.ComponentError;

public final class ComponentErrorNotifier implements Runnable {
    public final int mode;
    public final IComponent.ComponentCallback callback;
    public final ComponentError error;

    public ComponentErrorNotifier(IComponent.ComponentCallback componentCallback, ComponentError componentError, int i) {
        this.mode = i;
        this.callback = componentCallback;
        this.error = componentError;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                com.zmaticoo.sdk.flow.executor.b.a(this.callback, this.error);
                return;
            // Every mode other than 0 takes this branch.
            default:
                com.zmaticoo.sdk.flow.f.a(this.callback, this.error);
                return;
        }
    }
}
