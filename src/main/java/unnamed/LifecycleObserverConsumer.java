/*
 * Consumer that applies one of six static ActivityLifecycle operations to the observer it
 * receives, with the lifecycle and mode fixed at construction. Modes 0 through 4 call d, f, a, e
 * and b in that order, and any other mode calls c.
 */
package unnamed;

import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.fi.Consumer;

public final class LifecycleObserverConsumer implements Consumer {
    public final ActivityLifecycle lifecycle;

    public LifecycleObserverConsumer(ActivityLifecycle lifecycle, int mode) {
        this.mode = mode;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void accept(Object obj) {
        // The received object is cast to Lifecycle.Observer in every branch, so any other type
        // throws ClassCastException.
        switch (this.mode) {
            case 0:
                ActivityLifecycle.d(this.lifecycle, (Lifecycle.Observer) obj);
                return;
            case 1:
                ActivityLifecycle.f(this.lifecycle, (Lifecycle.Observer) obj);
                return;
            case 2:
                ActivityLifecycle.a(this.lifecycle, (Lifecycle.Observer) obj);
                return;
            case 3:
                ActivityLifecycle.e(this.lifecycle, (Lifecycle.Observer) obj);
                return;
            case 4:
                ActivityLifecycle.b(this.lifecycle, (Lifecycle.Observer) obj);
                return;
            default:
                ActivityLifecycle.c(this.lifecycle, (Lifecycle.Observer) obj);
                return;
        }
    }

    public final int mode;
}
