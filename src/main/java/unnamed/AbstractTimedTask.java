/*
 * Abstract task holding a start time and a running flag, with start and stop hooks that subclasses
 * supply.
 */
package unnamed;

public abstract class AbstractTimedTask extends BaseTask {
    public long startTime;
    public boolean running;

    public abstract void onStart();

    public abstract void onStop();
}
