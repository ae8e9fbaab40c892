/*
 * Carries the suspended state of MediaDownloader.downloadWithFallback between resumptions: the
 * resumed value, the label step counter, and the values it keeps across suspension.
 */
package unnamed;

import java.util.Iterator;

import ru.melronia.threads.downloader.core.domain.exceptions.NoMediaException;

public final class DownloadContinuation extends Continuation2 {
    public final /* synthetic */ MediaDownloader this$0;
    public Object result;
    public int label;
    public NetworkMediaResource resultSource;
    public LoadRequest fileSource;
    public Iterator iterator;

    public DownloadContinuation(MediaDownloader mediaDownloader, Continuation2 $completion) {
        super($completion);
        this.this$0 = mediaDownloader;
    }

    /**
     * Stores the value and sets the sign bit of label, then re-enters downloadWithFallback with
     * null arguments and this object.
     */
    @Override
    public final Object invokeSuspend(Object $result) throws NoMediaException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.downloadWithFallback(null, null, this);
    }
}
