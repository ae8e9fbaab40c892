/*
 * A Compose two-argument lambda that replays a composable call with captured arguments. invoke
 * receives the Composer and a boxed int and routes by kind: kinds 0 and 1 pass the three stored
 * objects, callback, changed and defaults to two different LifecycleEffectKt functions together
 * with the composer and the incoming int. Every other kind passes modifier, service, callback and
 * content to k0.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LifecycleEffectLambda implements Function2 {

    // Selects which composable invoke() calls.
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Function1 callback;

    public final int changed;

    public final int defaults;

    /**
     * Used for the service-rendering case; it fixes kind at 2, so invoke takes the default branch.
     */
    public LifecycleEffectLambda(Modifier modifier, com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c service, Function1 callback, Function3 content, int changed, int defaults) {
        this.kind = 2;
        this.first = modifier;
        this.second = service;
        this.callback = callback;
        this.third = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        int i = this.kind;
        Object third = this.third;
        switch (i) {
            case 0:
                // Kinds 0 and 1 differ only in the target function; both require third to be a
                // LifecycleOwner and changedValue to be an Integer.
                return LifecycleEffectKt.m(this.first, this.second, (LifecycleOwner) third, this.callback, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            case 1:
                return LifecycleEffectKt.i(this.first, this.second, (LifecycleOwner) third, this.callback, this.changed, this.defaults, (Composer) composer, ((Integer) changedValue).intValue());
            default:
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c service = (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c) this.second;
                Function3 content = (Function3) third;
                ((Integer) changedValue).intValue();
                // Sets the lowest bit of the stored changed flags before the call; the incoming
                // int is unboxed but not used in this branch.
                int changedFlags = this.changed | 1;
                int defaultFlags = this.defaults;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.k0.a((Modifier) this.first, service, this.callback, content, (Composer) composer, changedFlags, defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Lifecycle-effect constructor; the caller chooses kind, and only 0 or 1 select the lifecycle
     * functions in invoke.
     */
    public LifecycleEffectLambda(Object first, Object second, LifecycleOwner lifecycleOwner, Function1 callback, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = lifecycleOwner;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }
}
