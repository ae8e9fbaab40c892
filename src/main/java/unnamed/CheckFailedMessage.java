/*
 * Lazily builds a visibility-check failure message for a view, stating the measured value and the
 * condition's threshold.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class CheckFailedMessage extends ViewModelLambdaBase implements Function0 {

    public final View view;
    public final float value;
    public final VisibilityCondition threshold;
    public final int kind;

    public CheckFailedMessage(float f, VisibilityCondition condition, View view1, int i)
    {
        super(0);
        kind  = i;
        value = f;
        threshold = condition;
        view = view1;
    }

    public final Object invoke()
    {
        // Kind 0 requires threshold to be an AlphaCondition, and any other kind requires a
        // VisibleAreaCondition; a mismatch throws ClassCastException when invoke runs.
        switch(kind)
        {
        case 0:
            return (new StringBuilder("Check failed: view alpha (")).append(value).append("), must be more then ").append(((AlphaCondition)threshold).minAlpha).append(" - ").append(view).toString();

        default:
            return (new StringBuilder("Check failed: view not completely visible (")).append(value).append("%), must be more then ").append(((VisibleAreaCondition)threshold).minPercent).append("% - ").append(view).toString();
        }
    }

}
