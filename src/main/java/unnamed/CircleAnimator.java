/*
 * Builds a two-step integer animation around a center point. configure stores center, spacing and
 * direction, then fills an AnimatorSet with two ValueAnimators played one after the other, each
 * reporting to a CircleUpdateListener with the shared range. seekToFraction moves that set to a
 * point in time by spreading the elapsed time over its children in order.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class CircleAnimator extends DurationAnimator {
    public int centerX;
    public int centerY;
    public int spacing;
    public boolean reversed;
    public final ValueRange range = new ValueRange();

    public CircleAnimator(BridgeHost host) {
        super(host);
    }

    @Override
    public final Animator createAnimator() {
        AnimatorSet animator = new AnimatorSet();
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        return animator;
    }

    public final AnimationBounds computeBounds(boolean reversed) {
        int left;
        int top;
        int right;
        int bottom;

        // Reversed swaps the corners: with center (100, 50) and spacing 10, normal gives left 90,
        // top 40, right 110, bottom 60, while reversed gives left 110, top 60, right 90, bottom
        // 40.
        if (reversed) {
            left = centerX + spacing;
            top = centerY + spacing;
            right = centerX - spacing;
            bottom = centerY - spacing;
        } else {
            left = centerX - spacing;
            top = centerY - spacing;
            right = centerX + spacing;
            bottom = centerY + spacing;
        }

        return new AnimationBounds(left, top, right, bottom);
    }

    public final ValueAnimator createValueAnimator(int value1, int value2, long duration, boolean reversed, ValueRange range) {
        ValueAnimator animator = ValueAnimator.ofInt(value1, value2);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(new CircleUpdateListener(this, range, reversed));
        return animator;
    }

    public CircleAnimator setDuration2(long duration) {
        setDuration(duration);
        return this;
    }

    public DurationAnimator seekFraction(float fraction) {
        return seekToFraction(fraction);
    }

    public CircleAnimator seekToFraction(float fraction) {
        if (animator != null) {
            // Time is handed out child by child and capped at each child's length: with duration
            // 1000, fraction 0.7 and two 500 ms children, the first is set to 500 and the second
            // to 200.
            long playTime = (long) (fraction * duration);
            AnimatorSet set = (AnimatorSet) animator;
            for (Animator animator: set.getChildAnimations()) {
                ValueAnimator valueAnimator = (ValueAnimator) animator;
                long valueAnimatorDuration = valueAnimator.getDuration();
                long targetPlayTime = (playTime <= valueAnimatorDuration) ? playTime : valueAnimatorDuration;
                valueAnimator.setCurrentPlayTime(targetPlayTime);

                playTime -= targetPlayTime;
            }
        }
        return this;
    }

    public CircleAnimator configure(int centerX, int centerY, int spacing, boolean reversed) {
        // Nothing is rebuilt when all four values match the stored ones, so a first call with
        // zeros and false creates no set here, and a later duration change alone leaves existing
        // children at their old lengths.
        if (this.centerX != centerX ||
                this.centerY != centerY ||
                this.spacing != spacing ||
                this.reversed != reversed) {
            animator = createAnimator();
            this.centerX = centerX;
            this.centerY = centerY;
            this.spacing = spacing;
            this.reversed = reversed;
            range.min = centerX - spacing;
            range.max = centerX + spacing;

            AnimationBounds bounds = computeBounds(reversed);

            // Each child gets half the duration by integer division, so 1001 gives two children of
            // 500.
            long duration0 = duration / 2;
            ValueAnimator animator0 = createValueAnimator(bounds.left, bounds.top, duration0, false, range);
            ValueAnimator animator1 = createValueAnimator(bounds.right, bounds.bottom, duration0, true, range);

            ((AnimatorSet) animator).playSequentially(animator0, animator1);
        }
        return this;
    }
}
