/*
 * One SavedStateProvider type for several owners: kind picks which static helper builds the Bundle
 * from owner. The owners covered are a ComponentActivity, a SaveableStateRegistry, a
 * FragmentActivity, a FragmentManager and a SavedStateHandleImpl. The owner must match its kind,
 * or the cast throws ClassCastException when state is saved, not at construction.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateProviderAdapter implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object owner;

    public SavedStateProviderAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle;
        int kind = this.kind;
        Object owner = this.owner;
        switch(kind) {
            case 0: {
                bundle = ComponentActivity.i(((ComponentActivity)owner));
                break;
            }
            case 1: {
                bundle = DisposableSaveableStateRegistry_androidKt.a(((SaveableStateRegistry)owner));
                break;
            }
            case 2: {
                bundle = FragmentActivity.l(((FragmentActivity)owner));
                break;
            }
            case 3: {
                bundle = FragmentManager.b(((FragmentManager)owner));
                break;
            }
            // Every kind outside 0 to 3 is handled as a SavedStateHandleImpl.
            default: {
                bundle = SavedStateHandleImpl.a(((SavedStateHandleImpl)owner));
            }
        }
        return bundle;
    }
}
