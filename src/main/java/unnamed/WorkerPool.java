/*
 * Creates size workers up front from one shared ThreadFactory and keeps them in an array; counter
 * starts at zero.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class WorkerPool {

    public long counter;

    public final int size;
    public final PoolWorker[] workers;

    public WorkerPool(ThreadFactory factory, int size) {
        this.size = size;
        // A negative size throws NegativeArraySizeException; a size of zero gives an empty pool.
        workers = new PoolWorker[size];

        for (int i = 0; i < size; i++) {
            workers[i] = new PoolWorker(factory);
        }
    }
}
