/*
 * Holds a target and four arguments captured for a Compose call, and replays them when invoked
 * with a Composer and change flags. The kind value chooses the call: kind 0 forwards everything to
 * ComposableLambdaImpl.n, and every other kind calls p.a with the arguments cast to the
 * skip-button and callback types.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.p;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.q;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.r;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Change flags captured at construction and passed on with every replayed call.
     */
    public final int changed;

    public ComposableInvoker(Object target, Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) this.target;
                return ComposableLambdaImpl.n(lambda, this.first, this.second, this.third, this.fourth, this.changed, (Composer) composer, ((Integer) changed).intValue());
            }
            // Any kind other than 0 lands here, and the casts throw ClassCastException if the
            // captured values have other types.
            default: {
                BoxScope scope = (BoxScope) this.target;
                r isReadyToShowSkipButton = (r) this.first;
                q skipConfig = (q) this.second;
                UiCallback countDownTimerProgressCallback = (UiCallback) this.third;
                UiCallback clickCallback = (UiCallback) this.fourth;
                Composer composerInstance = (Composer) composer;
                ((Integer) changed).intValue();
                p.a(scope, isReadyToShowSkipButton, skipConfig, countDownTimerProgressCallback, clickCallback, composerInstance, this.changed | 1);
                return Unit.INSTANCE;
            }
        }
    }
}
