/*
 * Single-argument callback whose behaviour depends on which constructor built it. Kind 0 holds a
 * load type, a mediator flag and a load state. On invocation it passes them, with the incoming
 * combined load states, to MutableCombinedLoadStateCollection.b. Kind 1 holds a two-argument
 * function, a mute flag and a mutable state. On invocation it stores the argument in the state,
 * calls the function with the stored value and MUTE or UNMUTE according to the flag, and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadType;
import androidx.paging.MutableCombinedLoadStateCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoadStateInvoker implements Function1 {
    public final int kind;
    public final boolean flag;
    public final Object target;
    /**
     * Holds the load state for kind 0 and the mutable state for kind 1; invoke casts it to match
     * kind.
     */
    public final Object state;

    public LoadStateInvoker(LoadType loadType, boolean fromMediator, LoadState loadState) {
        this.kind = 0;
        this.flag = fromMediator;
        this.target = loadType;
        this.state = loadState;
    }

    public LoadStateInvoker(Function2 function, boolean mutedValue, MutableState mutableState) {
        this.kind = 1;
        this.target = function;
        this.flag = mutedValue;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MutableCombinedLoadStateCollection.b(this.flag, (LoadType) this.target, (LoadState) this.state, (CombinedLoadStates) obj);
            default:
                Function2 function = (Function2) this.target;
                MutableState mutableState = (MutableState) this.state;
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d it = (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d) obj;
                // The value is written first and then read back, so the function gets whatever the
                // state holds after the write.
                mutableState.setValue(it);
                function.invoke((com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d) mutableState.getValue(),
                        this.flag ? com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c.MUTE
                        : com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c.UNMUTE);
                return Unit.INSTANCE;
        }
    }
}
