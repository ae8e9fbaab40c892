package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {

   public final int kind;

   public final Runnable runnable;

   public final Object result;

    public RunnableCallable(
            int kind,
            Object result,
            Runnable runnable) {
        this.kind = kind;
        this.runnable = runnable;
        this.result = result;
    }

    /**
     * Runs the wrapped runnable and returns the fixed result.
     *
     * @return the result given at construction
     */
    @Override
    public Object call() {
        // Both branches run the runnable the same way, so kind does not change behaviour.
        switch (kind) {
            case 0:
               this.runnable.run();
                break;
            default:
              this.runnable.run();
                break;
        }
        // Always returns the value given at construction, whatever the runnable did.
        return result;
    }
}
