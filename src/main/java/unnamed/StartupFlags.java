/*
 * Process-wide flag that is false until set; compareAndSet(false, true) succeeds for one caller
 * only.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StartupFlags {
    public static final AtomicBoolean STARTED = new AtomicBoolean(false);
}
