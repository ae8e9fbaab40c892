/*
 * Lazily builds one of two cleanup log strings from a shared progress counter, picked by the kind
 * given at construction; the count is read when invoke runs, not when the object is created.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CleanupLogMessage extends BaseLambda implements Function0 {
    public final int kind;
    public final ProgressCounter stats;

    public CleanupLogMessage(ProgressCounter progressCounter, int i) {
        super(0);
        this.kind = i;
        this.stats = progressCounter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ProgressCounter progressCounter = this.stats;
        switch (i) {
            case 0:
                return "Cleanup unused files completed, removed count: " + progressCounter.count;
            // Any kind other than 0 lands here, e.g. kind 1 with count 5 gives "Cleanup is
            // finished, total removed count: 5".
            default:
                return "Cleanup is finished, total removed count: " + progressCounter.count;
        }
    }
}
