/*
 * Shows, updates and removes one child view inside a FrameLayout or RelativeLayout parent. show
 * merges the subclass's resolveData result with the caller's spec and builds layout params for the
 * parent's type. It then reuses the current view, or asks createView for a new one when there is
 * none or the view type changed. Finally it sets alpha, style and click listener and calls
 * onViewBound. view and currentData are set and cleared together, so after dismiss the next show
 * always creates a fresh view.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public abstract class DivTooltipHolder {

    public final View.OnClickListener clickListener;
    public boolean dismissed = false;

    public final IndexedRunnable hideAction = new IndexedRunnable(this, 8);
    public final IndexedCallback cancelAction = new IndexedCallback(this, 2);

    public View view;
    /**
     * The merged spec the view was last bound with; its viewType decides whether show reuses the
     * view.
     */
    public EffectSpec currentData;

    public DivTooltipHolder(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public abstract View createView(Context context, EffectSpec tooltipData);

    public final void show(Context context, ViewGroup parentView, EffectSpec tooltipData) {
        // Visibility, layout and style all read from this merge of the subclass's resolved spec
        // with the caller's spec.
        final EffectSpec resolvedData = resolveData(context, tooltipData).mergeWith(tooltipData);

        if (!resolvedData.isVisible()) {
            // An invisible spec removes the view instead of hiding it, so the next visible show
            // creates a new one.
            dismiss();
            return;
        }

        ViewGroup.MarginLayoutParams layoutParams;
        if (parentView instanceof FrameLayout) {
            // Missing gravity parts default to top and left: a spec with only horizontalGravity
            // CENTER_HORIZONTAL gets TOP | CENTER_HORIZONTAL.
            layoutParams = new FrameLayout.LayoutParams(createLayoutParams(context, resolvedData));
            ((FrameLayout.LayoutParams)layoutParams).gravity =
                (resolvedData.verticalGravity == null ? Gravity.TOP : resolvedData.verticalGravity)
                | (resolvedData.horizontalGravity == null ? Gravity.LEFT : resolvedData.horizontalGravity);
        } else if (parentView instanceof RelativeLayout) {
            layoutParams = new RelativeLayout.LayoutParams(createLayoutParams(context, resolvedData));
            resolvedData.applyRules(((RelativeLayout.LayoutParams) layoutParams));
        } else {
            // The existing view and currentData are left untouched.
            LogUtils.error("Parent should be instance of FrameLayout or RelativeLayout");
            return;
        }
        resolvedData.applyMargins(context, layoutParams);

        // TextUtils.equals treats two null view types as equal, so specs without a viewType keep
        // reusing the view.
        if (view == null
            || currentData == null
            || !TextUtils.equals(currentData.viewType, resolvedData.viewType)) {
            // release old view
            ViewUtils.removeFromParent(view);
            view = createView(context, resolvedData);
            parentView.addView(view, layoutParams);
        } else {
            view.setLayoutParams(layoutParams);
            view.setVisibility(View.VISIBLE);
        }
        view.setAlpha(resolvedData.alpha == null ? 1F : resolvedData.alpha);
        resolvedData.applyStyle(context, view);
        view.setOnClickListener(clickListener);

        // Stored before setStyle and onViewBound run, so both see the new spec in currentData.
        currentData = resolvedData;
        if (view instanceof StyleableView) {
            ((StyleableView) view).setStyle(resolvedData);
        }
        onViewBound(view, resolvedData);
    }


    public abstract EffectSpec resolveData(Context context, EffectSpec tooltipData);

    public void onViewBound(View createdView, EffectSpec tooltipData) {
    }

    public static ViewGroup.MarginLayoutParams createLayoutParams(Context context, EffectSpec tooltipData) {
        // null gives WRAP_CONTENT, -1 (MATCH_PARENT) and -2 (WRAP_CONTENT) pass through, and any
        // other value, such as 120, is converted with ViewUtils.dpToPx; height follows the same
        // rules.
        final int width =
            tooltipData.width == null ? ViewGroup.LayoutParams.WRAP_CONTENT
            : (tooltipData.width == -1
            ? tooltipData.width.intValue()
            : (tooltipData.width == -2
            ? tooltipData.width.intValue()
            : ViewUtils.dpToPx(context, tooltipData.width)));
        final int height =
            tooltipData.height == null ? ViewGroup.LayoutParams.WRAP_CONTENT
            : (tooltipData.height == -1
            ? tooltipData.height.intValue()
            : (tooltipData.height == -2
            ? tooltipData.height.intValue()
            : ViewUtils.dpToPx(context, tooltipData.height)));

        return new ViewGroup.MarginLayoutParams(
            width,
            height
        );
    }

    public final void resetView() {
        dismissed = false;
        // dismissed is cleared even when no view has been bound yet.
        if (view != null && currentData != null) {
            view.animate().cancel();
            // Cancels a pending post of hideAction so it cannot run after the reset.
            view.removeCallbacks(hideAction);
            view.setClickable(true);
            view.setAlpha(currentData.alpha == null ? 1F : currentData.alpha);
        }
    }

    public final void dismiss() {
        if (view != null) {
            resetView();
            ViewUtils.removeFromParent(view);
            view = null;
            currentData = null;
        }
    }

    public final void setVisibility(int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
