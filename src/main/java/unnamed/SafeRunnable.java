/*
 * Runnable whose run calls onRun and passes any Throwable to ErrorReporter.report, so run itself
 * never throws, even when reporting fails.
 */
package unnamed;

public interface SafeRunnable extends Runnable {
    void onRun();

    @Override
    default void run() {
        try {
            this.onRun();
        } catch (Throwable error) {
            try {
                ErrorReporter.report(error);
            } catch (Throwable ignored) {
                // failures while reporting are ignored
            }
        }
    }
}
