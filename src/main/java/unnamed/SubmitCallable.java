/*
 * Adapts a Callable into an AsyncCallable by handing it to the given executor each time call runs.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Callable;

public final class SubmitCallable implements AsyncCallable {
    public final ListeningExecutorService executor;
    public final Callable callable;

    public SubmitCallable(
            Callable callable,
            ListeningExecutorService executor) {
        this.executor = executor;
        this.callable = callable;
    }

    @Override
    public final ListenableFuture call() {
        // Every call submits a new task, so two calls run the callable twice; the future completes
        // with the callable's result or its exception.
        return this.executor.submit(this.callable);
    }
}
