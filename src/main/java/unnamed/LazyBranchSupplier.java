/*
 * Function0 whose kind picks what it builds from a DownloadMediaWorkerDelegate. Kind 0 gives a new
 * PostsProvider. Kind 1 gives a DownloadSession built from the worker context and the delegate's
 * posts provider. Any other kind gives the total media count across the posts of the delegate's
 * download info.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ru.melronia.threads.downloader.core.domain.entity.download.DownloadInfo;
import ru.melronia.threads.downloader.core.domain.entity.download.PostInfo;

public final class LazyBranchSupplier implements Function0 {

    public final DownloadMediaWorkerDelegate delegate;

    public final int kind;

    public LazyBranchSupplier(DownloadMediaWorkerDelegate workerDelegate, int kind) {
        this.delegate = workerDelegate;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new PostsProvider(delegate);
            case 1:
                return new DownloadSession(delegate.getWorkerContext(), (PostsProvider) delegate.postsProvider.getValue());
            default:
                DownloadInfo downloadInfo = (DownloadInfo) delegate.downloadInfo.getValue();

                // Summed per post: posts with 2 and 3 media give 5, and no posts give 0; the
                // result is returned boxed as an Integer.
                int mediaCount = 0;
                for (PostInfo postInfo : downloadInfo.getPosts()) {
                    mediaCount += postInfo.getMedia().size();
                }
                return mediaCount;
        }
    }
}
