/*
 * Checks a view against a list of lifecycle requirements; checkFocus consults only
 * HAS_WINDOW_FOCUS and fails, logging under the LifecycleMetric tag, when that requirement is
 * present and the view lacks window focus.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class LifecycleViewChecker implements ViewCheck {
    public static final TaggedLogger LOGGER = new TaggedLogger("LifecycleMetric");
    public final List requirements;

    public LifecycleViewChecker(List requirements2) {
        // A null list is rejected here with NullPointerException.
        requirements2.getClass();
        this.requirements = requirements2;
    }

    @Override
    public final boolean checkFocus(View view) {
        // An empty list, or one without HAS_WINDOW_FOCUS, passes every view.
        if (!this.requirements.contains(LifecycleRequirement.HAS_WINDOW_FOCUS) || view.hasWindowFocus()) {
            return true;
        }
        ViewLogMessage log = new ViewLogMessage(view, 3);
        LOGGER.log(null, log);
        return false;
    }
}
