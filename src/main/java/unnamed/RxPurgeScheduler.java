/*
 * At class load, sets up a shared single-thread executor that runs a purge task periodically,
 * configured by two system properties. Purging is on unless rx2.purge-enabled is set to something
 * other than "true", and the period is 1 second unless rx2.purge-period-seconds parses as an int.
 * activeTasks starts empty here.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class RxPurgeScheduler {

    public static final AtomicReference<ScheduledExecutorService> schedulerRef;

    public static final ConcurrentHashMap activeTasks;

    public static final boolean purgeEnabled;

    public static final int purgePeriodSeconds;

    static {
        schedulerRef = new AtomicReference<>();
        activeTasks = new ConcurrentHashMap<>();
        boolean enabled;
        try {
            String str = System.getProperty("rx2.purge-enabled");
            if (str != null) {
                // Once the property is set, only the exact lowercase "true" enables purging;
                // "TRUE" or "yes" disable it. A failure while reading the property falls back to
                // enabled.
                enabled = "true".equals(str);
            } else {
                enabled = true;
            }
        } catch (Throwable localThrowable) {
            enabled = true;
        }
        purgeEnabled = enabled;
        int interval;
        if (enabled) {
            try {
                String str = System.getProperty("rx2.purge-period-seconds");
                if (str != null) {
                    // A non-numeric value makes parseInt throw, and the catch turns that into the
                    // 1-second default; e.g. "abc" yields 1, while "5" yields 5.
                    interval = Integer.parseInt(str);
                } else {
                    interval = 1;
                }
            } catch (Throwable localThrowable2) {
                interval = 1;
            }
        } else {
            interval = 1;
        }
        purgePeriodSeconds = interval;
        if (purgeEnabled) {
            // Install the shared purge executor once; a thread that loses the race shuts its own executor down.
            outer:
            while (true) {
                AtomicReference<ScheduledExecutorService> ref = schedulerRef;
                ScheduledExecutorService current = ref.get();
                if (current != null) {
                    break;
                }
                RxThreadFactory f = new RxThreadFactory("RxSchedulerPurge");
                ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, f);
                do {
                    if (ref.compareAndSet(current, exec)) {
                        PurgeTask task = new PurgeTask(1);
                        long period = purgePeriodSeconds;
                        // The first run comes one full period after scheduling, then repeats every
                        // period seconds; with the default that is once per second.
                        exec.scheduleAtFixedRate(task, period, period, TimeUnit.SECONDS);
                        break outer;
                    }
                } while (ref.get() == current);
                exec.shutdownNow();
            }
        }
    }
}
