/*
 * Builds animation pieces for a radius that moves between its full value and half of it.
 * createAnimator makes a 350 ms accelerate-decelerate ValueAnimator whose update listener is bound
 * to this object. createRadiusHolder supplies an integer property holder for either direction,
 * starting from the current radius.
 */
package unnamed;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class RadiusAnimator extends BaseAnimation {
    public int radius;
    public int maxRadius;

    public RadiusAnimationListener animationListener;

    public RadiusAnimator(BridgeHost bridgeHost) {
        super(bridgeHost);
    }

    @Override
    public final Animator getAnimator() {
        // Builds a new animator on each call rather than reusing one.
        return createAnimator();
    }

    @Override
    public final ValueAnimator createAnimator() {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(350);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new AnimationUpdateListener(this, 1));

        return valueAnimator;
    }

    public final PropertyValuesHolder createRadiusHolder(boolean reverse) {
        int initialRadius = this.radius;
        int init;
        int finalRadius;
        String propertyName;
        if (reverse) {
            // Integer division rounds down, so a radius of 15 animates between 7 and 15, and a
            // radius of 1 between 0 and 1.
            init = initialRadius / 2;
            finalRadius = initialRadius;
            propertyName = "ANIMATION_RADIUS_REVERSE";
        } else {
            init = initialRadius;
            finalRadius = initialRadius / 2;
            propertyName = "ANIMATION_RADIUS";
        }
        PropertyValuesHolder radiusHolder = PropertyValuesHolder.ofInt(propertyName, init, finalRadius);
        radiusHolder.setEvaluator(new IntEvaluator());

        return radiusHolder;
    }
}
