/*
 * A Runnable that captures a tracker, a parameter map, two strings and a long. When it runs, it
 * passes them in that order to one of two static e0 methods, chosen by kind.
 */
package unnamed;

import java.util.Map;

public final class TrackerEventTask2 implements Runnable {
    public final int kind;
    public final com.my.tracker.obfuscated.e0 tracker;
    public final Map params;
    public final String firstArg;
    public final String secondArg;
    public final long longArg;

    public TrackerEventTask2(com.my.tracker.obfuscated.e0 tracker, Map map, String str, String str2, long j, int i) {
        this.kind = i;
        this.tracker = tracker;
        this.params = map;
        this.firstArg = str;
        this.secondArg = str2;
        this.longArg = j;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Kind 0 breaks out and calls y below. Any other kind calls u and returns early, so each
        // run makes exactly one of the two calls.
        switch (this.kind) {
            case 0:
                break;
            default:
                String str = this.secondArg;
                long j = this.longArg;
                com.my.tracker.obfuscated.e0.u(this.tracker, this.params, this.firstArg, str, j);
                return;
        }
        String str2 = this.secondArg;
        long j2 = this.longArg;
        com.my.tracker.obfuscated.e0.y(this.tracker, this.params, this.firstArg, str2, j2);
    }
}
