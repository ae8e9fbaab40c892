/*
 * A FrameLayout that stacks an inner container beneath an overlay view, both filling the layout.
 * Child management is redirected to the inner container, so added views land in the lower layer.
 * Every addView overload forwards to the inner FrameLayout unless the child is that container
 * itself. Removal and bringChildToFront act only on the inner container, which leaves the two
 * built-in layers attached.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Objects;

public abstract class OverlayContainer extends FrameLayout {

    public final FrameLayout innerContainer;
    public final OverlayView overlayView;

    public OverlayContainer(Context context) {
        super(context, null, 0, 0);
        this.innerContainer = new FrameLayout(context);
        this.overlayView = new OverlayView(Objects.requireNonNull(context), null, 0);
        // Both are added through super in this order, so the overlay is drawn after, and therefore
        // above, the inner container. Index -1 appends, and both layers use match-parent size.
        super.addView(innerContainer, -1, new FrameLayout.LayoutParams(-1, -1));
        super.addView(overlayView, -1, new FrameLayout.LayoutParams(-1, -1));
    }

    @Override
    public final void addView(View child) {
        // The identity check sends the inner container itself to this layout rather than trying to
        // place it inside itself.
        if (child != innerContainer) {
            innerContainer.addView(child);
        } else {
            super.addView(child);
        }
    }

    @Override
    public final void bringChildToFront(View child) {
        innerContainer.bringChildToFront(child);
    }

    @Override
    public final void removeAllViews() {
        // Clears only the inner children, so the inner container and the overlay stay attached.
        innerContainer.removeAllViews();
    }

    @Override
    public final void removeView(View view) {
        // A null view is ignored instead of being passed on.
        if (view == null) {
            return;
        }
        innerContainer.removeView(view);
    }

    @Override
    public final void addView(View child, int index) {
        if (child != innerContainer) {
            innerContainer.addView(child, index);
        } else {
            super.addView(child, index);
        }
    }

    @Override
    public final void addView(View child, int width, int height) {
        if (child != innerContainer) {
            innerContainer.addView(child, width, height);
        } else {
            super.addView(child, width, height);
        }
    }

    @Override
    public final void addView(View child, ViewGroup.LayoutParams params) {
        if (child != innerContainer) {
            innerContainer.addView(child, params);
        } else {
            super.addView(child, params);
        }
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child != innerContainer) {
            innerContainer.addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }
}
