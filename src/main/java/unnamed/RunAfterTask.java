/*
 * Adapts one Runnable to two callback interfaces, so the same action can follow a Play services
 * task or an AppLovin callback.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RunAfterTask implements Continuation, com.applovin.impl.s4.b {
    public final Runnable action;

    public RunAfterTask(Runnable action) {
        this.action = action;
    }

    @Override // com.applovin.impl.s4.b
    public void a(boolean succeeded, Object extraParameter, Object invocationId) {
        com.applovin.impl.s4.c(this.action, succeeded, extraParameter, invocationId);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        this.action.run();
        return Tasks.forResult(null);
    }
}
