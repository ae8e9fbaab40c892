/*
 * Runs tasks by mode: mode 1 posts each runnable to the handler from HandlerProvider, so execute
 * returns before it runs, while mode 0 and any other value run it at once on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectOrMainExecutor implements Executor {

    public static final DirectOrMainExecutor DIRECT = new DirectOrMainExecutor(0);

    public final int mode;

    public DirectOrMainExecutor(int i) {
        this.mode = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                runnable.run();
                return;
            case 1:
                HandlerProvider.handler().post(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
