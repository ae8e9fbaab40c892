/*
 * Runnable that signals a completion listener when run, reporting success for index 0 and failure
 * for every other value.
 */
package unnamed;

public final class SwitchRunnable implements Runnable {
    public final int switching_field;
    public final yads.CompletionListener target;

    public SwitchRunnable(yads.CompletionListener completionListener, int i) {
        this.switching_field = i;
        this.target = completionListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching_field) {
            case 0:
                this.target.onSuccess();
                return;
            // Any nonzero index, including negatives, reports failure.
            default:
                this.target.onFailure();
                return;
        }
    }
}
