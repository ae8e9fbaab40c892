/*
 * Suspension state for DownloadWorker.doWork: on resumption it stores the result, sets the sign
 * bit of label while keeping its low bits, and calls doWork again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import ru.melronia.threads.downloader.services.download.worker.DownloadWorker;

public final class DownloadWorkerContinuation extends Continuation2 {
    public Object result;
    public int label;

    public final DownloadWorker worker;

    public DownloadWorkerContinuation(DownloadWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
