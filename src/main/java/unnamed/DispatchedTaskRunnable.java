/*
 * Runs a deferred callback on a target object, with taskType choosing both the type the target is
 * cast to and which of its methods onRun calls. The pair is fixed at construction, so one class
 * serves many small timer tasks, and a target that does not match its case's type fails with a
 * ClassCastException when the task runs.
 */
package unnamed;

public final class DispatchedTaskRunnable implements TimedTask {
    public final int taskType;
    public final Object target;

    public DispatchedTaskRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void onRun() {
        // Types 0–3, 4 and 5–8 all call onTimer, each group on a different interface; 14–17 tick,
        // while 18–21 and every other value, including negatives, time out.
        switch (taskType) {
            case 0:
                ((TimerClient) target).onTimer();
                break;
            case 1:
                ((TimerClient) target).onTimer();
                break;
            case 2:
                ((TimerClient) target).onTimer();
                break;
            case 3:
                ((TimerClient) target).onTimer();
                break;
            case 4:
                ((TimerListener) target).onTimer();
                break;
            case 5:
                ((TimerHandler) target).onTimer();
                break;
            case 6:
                ((TimerHandler) target).onTimer();
                break;
            case 7:
                ((TimerHandler) target).onTimer();
                break;
            case 8:
                ((TimerHandler) target).onTimer();
                break;
            case 9:
                VisibilityAwareView visibilityAwareView = (VisibilityAwareView) target;
                // The pending flag is cleared before applyState runs, so the view already reads as
                // not pending while the stored state is applied.
                visibilityAwareView.pending = false;
                visibilityAwareView.applyState(visibilityAwareView.pendingState);
                break;
            case 10:
            case 11:
            case 12:
            case 13:
                ((VisibilityAwareView) target).refresh();
                break;
            case 14:
            case 15:
            case 16:
            case 17:
                ((TimerTargetImpl) ((TimerTarget) target)).onTick();
                break;
            case 18:
            case 19:
            case 20:
            case 21:
                ((TimerTargetImpl) ((TimerTarget) target)).onTimeout();
                break;
            default:
                ((TimerTargetImpl) ((TimerTarget) target)).onTimeout();
                break;
        }
    }
}
