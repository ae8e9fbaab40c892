/*
 * Finds the child of the view tagged "ads" with the largest measured area, falling back to the
 * container when no tagged view is found.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class AdViewFinder {
    public static View findLargestAdChild(final View container) {
        container.getClass();
        final ViewGroup group = (ViewGroup) container.findViewWithTag("ads");
        if (group == null) {
            return container;
        }

        final int count = group.getChildCount();
        int maxSize = 0;
        // Stays the tagged group itself if it has no children or every child measures zero, since
        // only a strictly larger area replaces it; on equal areas the earlier child wins.
        View bestChild = group;

        for (int i = 0; i < count; ++i) {
            final View child = group.getChildAt(i);
            final int width = child.getMeasuredWidth();
            final int height = child.getMeasuredHeight();
            final int size = width * height;
            if (size > maxSize) {
                bestChild = child;
                maxSize = size;
            }
        }

        return bestChild;
    }
}
