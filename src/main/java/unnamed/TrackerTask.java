/*
 * Runs one of three static actions on its tracker when executed, with kind fixed at construction
 * choosing which one.
 */
package unnamed;

public final class TrackerTask implements Runnable {
    public final int kind;
    public final com.my.tracker.obfuscated.a tracker;

    public TrackerTask(com.my.tracker.obfuscated.a tracker, int kind) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        // Kind 0 calls c, kind 1 calls d, and any other value calls a.
        switch (this.kind) {
            case 0:
                com.my.tracker.obfuscated.a.c(this.tracker);
                break;
            case 1:
                com.my.tracker.obfuscated.a.d(this.tracker);
                break;
            default:
                com.my.tracker.obfuscated.a.a(this.tracker);
        }

    }
}
