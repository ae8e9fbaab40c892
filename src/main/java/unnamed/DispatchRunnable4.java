/*
 * Runnable that acts on one Task2 according to kind: kind 0 passes it to TaskRunner.execute, and
 * any other kind calls Task2.finish on it.
 */
package unnamed;

import yads.Task2;
import yads.TaskRunner;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Task2 target;

    public DispatchRunnable4(Task2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                Task2.finish(target);
                break;
            case 0:
                TaskRunner.execute(target);
                break;
        }
    }
}
