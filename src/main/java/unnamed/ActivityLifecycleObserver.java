/*
 * Forwards each lifecycle event to one of two static handlers on ComponentActivity, picked by the
 * kind fixed at construction. Each handler gets the stored activity, the reporting owner and the
 * event.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityLifecycleObserver(ComponentActivity componentActivity, int i) {
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int i = this.kind;
        ComponentActivity componentActivity = this.activity;
        // Only 0 is tested, so every other kind, negative values included, takes the h branch.
        switch (i) {
            case 0:
                ComponentActivity.g(componentActivity, lifecycleOwner, event);
                break;
            default:
                ComponentActivity.h(componentActivity, lifecycleOwner, event);
                break;
        }
    }
}
