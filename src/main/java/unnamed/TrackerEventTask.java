/*
 * Runnable that captures a tracker, a key, a label and three long values, and on run passes them
 * all to one of two static methods on the tracker's class.
 */
package unnamed;

public final class TrackerEventTask implements Runnable {
    public final String key;
    public final String label;
    public final com.my.tracker.obfuscated.e0 tracker;
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    /**
     * 0 selects G; any other value selects D.
     */
    public final int kind;

    public TrackerEventTask(com.my.tracker.obfuscated.e0 tracker, String key, String label, long firstValue, long secondValue, long thirdValue, int kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.key = key;
        this.label = label;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0:
            // The arguments go in the order they were captured: tracker, key, label, then the
            // three longs.
            long secondValue = this.secondValue;
            long thirdValue = this.thirdValue;
            com.my.tracker.obfuscated.e0.G(tracker, key, label, firstValue, secondValue, thirdValue);
            return;
            default:
            secondValue = this.secondValue;
            thirdValue = this.thirdValue;
            com.my.tracker.obfuscated.e0.D(tracker, key, label, firstValue, secondValue, thirdValue);
        }

    }
}
