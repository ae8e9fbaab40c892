/*
 * Continuation for a suspending check of whether one download is complete; resuming stores the
 * incoming value and re-enters isSingleDownloaded with this object.
 */
package unnamed;

import ru.melronia.threads.downloader.core.domain.entity.download.DownloadInfo;

public final class DownloadInfoContinuation extends ContinuationImpl {

    public DownloadInfo downloadInfo;
    public Object result;
    public int label;
    public final DownloadInfoWorkerDelegate owner;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit of label flags a resumed call, which the re-entered method can test to
        // reuse this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isSingleDownloaded(null, this);
    }

    public DownloadInfoContinuation(DownloadInfoWorkerDelegate owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

}
