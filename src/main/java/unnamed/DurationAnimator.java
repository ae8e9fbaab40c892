/*
 * Holds an animator built by a subclass together with a duration that defaults to 350 and can be
 * changed through setDuration. The animator is created inside the constructor, so createAnimator
 * runs before any subclass field initializers. start only starts an animator that exists and is
 * not already running.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

public abstract class DurationAnimator {

    public final BridgeHost target;
    public long duration = 350;
    public Animator animator;

    public DurationAnimator(BridgeHost target) {
        this.target = target;
        this.animator = createAnimator();
    }

    public abstract Animator createAnimator();

    public final void setDuration(long duration) {
        this.duration = duration;
        // The field always changes, but only a ValueAnimator receives the new duration; other
        // Animator types keep their own.
        if (animator instanceof ValueAnimator) {
            animator.setDuration(duration);
        }
    }

    public final void start() {
        // A null animator, or one already running, makes start do nothing instead of restarting.
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }
}
