/*
 * Manages one overlay view inside a FrameLayout or RelativeLayout parent. attach merges the
 * caller's style over the subclass's resolveConfig result and sizes and places the view from the
 * merged style. It reuses the existing view while the style tag stays the same and otherwise
 * rebuilds the view through createView. view and config are set together and are both cleared by
 * destroy.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public abstract class OverlayViewController {
    /**
     * resetAnimation clears this flag; nothing in this class sets it to true.
     */
    public boolean hidden = false;
    public ViewStyle config;
    public View view;
    public final DispatchingRunnable hideRunnable;
    public final DispatchingAction updateRunnable;
    public final View.OnClickListener clickListener;

    public OverlayViewController(View.OnClickListener onClickListener) {
        this.hideRunnable = new DispatchingRunnable(this, 24);
        this.updateRunnable = new DispatchingAction(this, 5);
        this.clickListener = onClickListener;
    }

    /**
     * A null size falls back to -2. The values -1 and -2 pass through unchanged as MATCH_PARENT
     * and WRAP_CONTENT. Any other value is taken as dp and converted to pixels, so a width of 16
     * becomes 16 dp in pixels.
     */
    public static ViewGroup.MarginLayoutParams createLayoutParams(Context context, ViewStyle style) {
        Integer valueOf = -2;
        int intValue = style.width != null ? Float.valueOf(-1.0f).equals(style.width) ? style.width.intValue() : Float.valueOf(-2.0f).equals(style.width) ? style.width.intValue() : ViewHelper.dpToPx(context, style.width.floatValue()) : -2;
        if (style.height != null) {
            valueOf = Float.valueOf(-1.0f).equals(style.height) ? style.height.intValue() : Float.valueOf(-2.0f).equals(style.height) ? style.height.intValue() : ViewHelper.dpToPx(context, style.height.floatValue());
        }
        return new ViewGroup.MarginLayoutParams(intValue, valueOf.intValue());
    }

    public final void setViewVisibility(int i) {
        View view = this.view;
        if (view != null) {
            view.setVisibility(i);
        }
    }

    public final void attach(Context context, ViewGroup viewGroup, ViewStyle style) {
        // The caller's style is merged onto the resolved defaults; an invisible result removes any
        // current view and stops.
        ViewStyle resolved = resolveConfig(context, style).merge(style);
        if (!resolved.isVisible()) {
            destroy();
            return;
        }
        ViewGroup.MarginLayoutParams createLayoutParams;
        if (viewGroup instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(createLayoutParams(context, resolved));
            // A missing gravity defaults to 48 or 3, Android's TOP and LEFT, and the two are
            // combined with a bitwise OR.
            layoutParams.gravity = (resolved.verticalGravity == null ? 48 : resolved.verticalGravity.intValue()) | (resolved.horizontalGravity == null ? 3 : resolved.horizontalGravity.intValue());
            createLayoutParams = layoutParams;
        } else if (viewGroup instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(createLayoutParams(context, resolved));
            resolved.applyRules(layoutParams2);
            createLayoutParams = layoutParams2;
        } else {
            ThrowHelper.throwIllegalArgumentWithMessage("Parent should be instance of FrameLayout or RelativeLayout");
            return;
        }
        resolved.applyMargins(context, createLayoutParams);
        // The view is kept only when both a view and its config exist and the tags match, with
        // TextUtils.equals also treating two null tags as equal. Otherwise the old view is
        // destroyed first, so the parent never holds two overlays from this controller.
        if (this.view != null && this.config != null && TextUtils.equals(this.config.tag, resolved.tag)) {
            this.view.setLayoutParams(createLayoutParams);
            this.view.setVisibility(0);
        } else {
            destroy();
            this.view = createView(context, resolved);
            viewGroup.addView(this.view, createLayoutParams);
        }
        // Opacity, style, the listener and config are applied on both paths, so a reused view also
        // picks up changes; a missing opacity means fully opaque.
        this.view.setAlpha(resolved.opacity == null ? 1.0f : resolved.opacity.floatValue());
        resolved.applyStyle(context, this.view);
        this.view.setOnClickListener(this.clickListener);
        this.config = resolved;
        if (this.view instanceof StyleableView) {
            ((StyleableView) this.view).setStyle(resolved);
        }
        onViewStyled(this.view, resolved);
    }

    public abstract View createView(Context context, ViewStyle style);

    public abstract ViewStyle resolveConfig(Context context, ViewStyle style);

    public final void bringToFront() {
        if (this.view != null) {
            this.view.bringToFront();
        }
    }

    public final void resetAnimation() {
        this.hidden = false;
        // Without a config there is no opacity to restore, so the view is left untouched.
        if (!(this.view == null || this.config == null)) {
            this.view.animate().cancel();
            // Any pending hideRunnable posted on the view is removed, so it cannot run after the
            // reset.
            this.view.removeCallbacks(this.hideRunnable);
            this.view.setClickable(true);
            this.view.setAlpha(this.config.opacity == null ? 1.0f : this.config.opacity.floatValue());
        }
    }

    public final void destroy() {
        if (this.view != null) {
            resetAnimation();
            ViewHelper.removeFromParent(this.view);
            // Clearing config as well forces the next attach to build a fresh view.
            this.view = null;
            this.config = null;
        }
    }

    public void onViewStyled(View view, ViewStyle style) {
    }
}
