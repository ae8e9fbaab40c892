/*
 * Maps two download callbacks onto notification updates on the stored worker: one for the download
 * phase and one for a network error. Each passes the continuation on. It returns the suspension
 * marker when the update suspended and Unit otherwise, following the Kotlin coroutine calling
 * convention.
 */
package unnamed;

import kotlin.Unit;

public final class DownloadErrorHandler implements Delegate {
    public final DownloadMediaWorkerDelegate worker;

    public DownloadErrorHandler(DownloadMediaWorkerDelegate downloadMediaWorkerDelegate) {
        this.worker = downloadMediaWorkerDelegate;
    }

    @Override // unnamed.Delegate
    public final Object onDownload(Continuation2 continuation2) {
        Object result = this.worker.updateNotification(DownloadPhase.DOWNLOAD, continuation2);
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override // unnamed.Delegate
    public final Object onNetworkError(Continuation2 continuation2) {
        Object result = this.worker.updateNotification(DownloadPhase.NETWORK_ERROR, continuation2);
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
