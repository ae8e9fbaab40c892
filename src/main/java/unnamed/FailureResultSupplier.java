/*
 * Supplies a WorkManager failure result through WorkResultProvider; getClass() only turns a null
 * result into a NullPointerException.
 */
package unnamed;

import androidx.work.ListenableWorker;

public final class FailureResultSupplier implements WorkResultProvider {
    @Override
    public final ListenableWorker.Result createFailureResult() {
        ListenableWorker.Result failure = ListenableWorker.Result.failure();
        failure.getClass();
        return failure;
    }
}
