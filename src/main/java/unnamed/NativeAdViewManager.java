/*
 * Places the views of a native ad into a layout and tracks which of them are attached. The
 * constructor builds a background binder only when the ad config has a background. addView
 * converts a dp layout spec into layout parameters and rules, then attaches the view. removeView
 * drops a view and reapplies the background once none remain. destroy cancels the background
 * animation, clears tracking and detaches the container. attachedViews and attachedViewId are
 * shared by these methods.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NativeAdViewManager {
    public final Object owner;
    public final AdLayoutConfig adConfig;
    public final HashSet attachedViews;
    public final ViewBackgroundBinder renderer;
    public FrameLayout container;
    public int attachedViewId;

    public NativeAdViewManager(Object owner, Context context, SerializationContext parsingContext, AdLayoutConfig adConfig) {
        // Each getClass() call acts as a null check and throws NullPointerException for a null
        // argument.
        context.getClass();
        parsingContext.getClass();
        adConfig.getClass();
        this.owner = owner;
        this.adConfig = adConfig;
        this.attachedViews = new HashSet<>();
        ViewBackgroundBinder viewBackgroundBinder = null;
        BackgroundConfig2 backgroundConfig2 = adConfig.background;
        // With no background in the config, renderer stays null, and removeView and destroy skip
        // every background step.
        if (backgroundConfig2 != null) {
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            // The binder is given the application context, not the caller's context.
            viewBackgroundBinder = new ViewBackgroundBinder(applicationContext, parsingContext, backgroundConfig2);
        }
        this.renderer = viewBackgroundBinder;
        // -1 equals View.NO_ID, so in addView it matches only a layout that has no id.
        this.attachedViewId = -1;
    }

    public final void addView(Context context, ViewGroup container,
                              com.moloco.sdk.internal.publisher.nativead.ui.f nativeAdLayout,
                              CopyOnWriteArrayList mediaViewRules,
                              VisibilityAwareView visibilityAwareView) {
        mediaViewRules.getClass();
        visibilityAwareView.getClass();
        View uiView = visibilityAwareView.getAdView();
        // A wrapper without a view is ignored: nothing is added to the layout or tracked.
        if (uiView == null) {
            return;
        }
        LayoutSpec layoutSpec = visibilityAwareView.layoutInfo.layoutSpec;
        layoutSpec.getClass();
        float height = layoutSpec.height;
        float width = layoutSpec.width;
        int widthPx = DensityUtils.dpToPx(context, width);
        int heightPx = DensityUtils.dpToPx(context, height);
        // A non-positive pixel size becomes -1, which is ViewGroup.LayoutParams.MATCH_PARENT. For
        // example, a width of 0 dp converts to 0 px and so fills the parent.
        if (widthPx <= 0) {
            widthPx = -1;
        }
        if (heightPx <= 0) {
            heightPx = -1;
        }
        AnchoredLayoutParams layoutParams = new AnchoredLayoutParams(widthPx, heightPx);
        layoutParams.widthWeight = layoutSpec.widthWeight;
        layoutParams.heightWeight = layoutSpec.heightWeight;
        // End and bottom margins are passed negated, unlike start and top. For example, a
        // marginEnd that converts to 16 px is set as -16.
        layoutParams.setMargins(DensityUtils.dpToPx(context, layoutSpec.marginStart), DensityUtils.dpToPx(context, layoutSpec.marginTop),
                -DensityUtils.dpToPx(context, layoutSpec.marginEnd),
                -DensityUtils.dpToPx(context, layoutSpec.marginBottom));
        BitStringReader verticalBias = layoutSpec.topAnchor;
        BitStringReader verticalBias2 = layoutSpec.bottomAnchor;
        BitStringReader centerVertical = layoutSpec.centerVerticalAnchor;
        // Rule 15 is added only when the width converts to a non-negative value and a
        // center-vertical anchor is set. Otherwise the top and bottom anchors each add their own
        // rules through addRelativeRule.
        if (DensityUtils.dpToPx(context, width) >= 0 && centerVertical != null) {
            layoutParams.addRule(15);
        } else {
            layoutParams.addRelativeRule(verticalBias, 2, 6, 3, 10, mediaViewRules);
            layoutParams.addRelativeRule(verticalBias2, 4, 8, 2, 12, mediaViewRules);
        }
        BitStringReader verticalBias3 = layoutSpec.startAnchor;
        BitStringReader verticalBias4 = layoutSpec.endAnchor;
        BitStringReader centerHorizontal = layoutSpec.centerHorizontalAnchor;
        // Rule 14 is added only when the height converts to a non-negative value and a
        // center-horizontal anchor is set. Otherwise the start and end anchors each add their own
        // rules.
        if (DensityUtils.dpToPx(context, height) >= 0 && centerHorizontal != null) {
            layoutParams.addRule(14);
        } else {
            layoutParams.addRelativeRule(verticalBias3, 1, 5, 1, 9, mediaViewRules);
            layoutParams.addRelativeRule(verticalBias4, 3, 7, 0, 11, mediaViewRules);
        }
        int[] rules = layoutParams.getRules();
        // When a weight or original width is positive and neither rule 9 nor rule 11 is -1,
        // nothing changes. When both are -1, they are replaced by rule 14; for example,
        // widthWeight 0.5 with rules[9] and rules[11] both -1 ends with only rule 14.
        if ((layoutParams.widthWeight > 0.0f || layoutParams.originalWidth > 0) && rules[9] == -1 && rules[11] == -1) {
            layoutParams.removeRule(9);
            layoutParams.removeRule(11);
            layoutParams.addRule(14);
        }
        // This is the vertical counterpart: rules 10 and 12, both -1, are replaced by rule 15.
        if ((layoutParams.heightWeight > 0.0f || layoutParams.originalHeight > 0) && rules[10] == -1 && rules[12] == -1) {
            layoutParams.removeRule(10);
            layoutParams.removeRule(12);
            layoutParams.addRule(15);
        }
        // The view is added before attachTo runs, so if attaching fails the view stays in the
        // layout but is not tracked.
        nativeAdLayout.addView(uiView, layoutParams);
        try {
            visibilityAwareView.attachTo(container);
            // Only views added to a layout whose id equals attachedViewId are recorded for
            // removeView.
            if (nativeAdLayout.getId() == this.attachedViewId) {
                this.attachedViews.add(visibilityAwareView);
            }
        } catch (Throwable throwable) {
            // Any Throwable from attaching is reported and swallowed, so this step never throws
            // out of addView.
            CrashReporter.report(throwable);
        }
    }

    public final void destroy() {
        ViewBackgroundBinder viewBackgroundBinder = this.renderer;
        if (viewBackgroundBinder != null) {
            viewBackgroundBinder.cancelAnimation();
        }
        // After the reset, the only state left from before is the binder. The container is
        // emptied, removed from its parent and dropped.
        this.attachedViews.clear();
        this.attachedViewId = -1;
        FrameLayout frameLayout = this.container;
        if (frameLayout != null) {
            frameLayout.removeAllViews();
            ViewExtensions.removeFromParent(frameLayout);
        }
        this.container = null;
    }

    public final void removeView(VisibilityAwareView nativeVisibilityAwareView) {
        HashSet hashSet = this.attachedViews;
        // Removing a view that is not tracked leaves the set unchanged but still runs the empty
        // check below.
        hashSet.remove(nativeVisibilityAwareView);
        // The background is reapplied only when no tracked views remain and both a container and a
        // binder exist.
        if (hashSet.isEmpty()) {
            FrameLayout frameLayout = this.container;
            if (frameLayout != null) {
                ViewBackgroundBinder viewBackgroundBinder = this.renderer;
                if (viewBackgroundBinder != null) {
                    AnimationSpec animation = new AnimationSpec();
                    ViewBackgroundBinder.applyBackgroundSpec(viewBackgroundBinder, this.owner, frameLayout,
                            null,
                            null,
                            animation, 12);
                }
            }
        }
    }
}
