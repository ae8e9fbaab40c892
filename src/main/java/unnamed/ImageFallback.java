/*
 * Wraps a deferred call to ViewBackgroundBinder.bind as a no-argument Kotlin function. The
 * constructor captures the view and every bind argument. Each invoke replays that same call with
 * the boolean flag set to true and returns Unit, so the lambda can be run again with identical
 * values.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageFallback extends ViewModelLambdaBase implements Function0 {
    public final View view;
    public final int value;
    public final ViewBackgroundBinder binder;
    public final Integer fallbackValue;
    public final InsetSpec insets;
    public final AnimationSpec animation;

    public ImageFallback(View view, int value, ViewBackgroundBinder binder, Integer fallbackValue, InsetSpec insets, AnimationSpec animation) {
        super(0);
        this.view = view;
        this.value = value;
        this.binder = binder;
        this.fallbackValue = fallbackValue;
        this.insets = insets;
        this.animation = animation;
    }

    @Override
    public final Object invoke() {
        View view = this.view;
        int value = this.value;
        this.binder.bind(view, true, value, this.fallbackValue, this.insets, this.animation);
        return Unit.INSTANCE;
    }
}
