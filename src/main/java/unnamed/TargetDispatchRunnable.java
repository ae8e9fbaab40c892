/*
 * Runnable that forwards to one of three static DispatchTarget tasks, chosen by action: 0 runs the
 * primary task, 1 the secondary task, and any other value the fallback.
 */
package unnamed;

import com.ironsource.DispatchTarget;

public final class TargetDispatchRunnable implements Runnable {

    public final int action;
    public final DispatchTarget target;

    public TargetDispatchRunnable(DispatchTarget target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                DispatchTarget.runPrimaryTask(target);
                break;
            case 1:
                DispatchTarget.runSecondaryTask(target);
                break;
            // Covers every action value other than 0 and 1, including negatives.
            default:
                DispatchTarget.runFallbackTask(target);
        }
    }
}
