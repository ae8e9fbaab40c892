package unnamed

import ru.melronia.threads.downloader.core.domain.entity.download.DownloadInfo
import ru.melronia.threads.downloader.core.domain.entity.download.PostInfo

/**
 * Starts the download of the post at url: a DownloadInfo of that one link, with nothing known of
 * the post yet.
 */
object DownloadHelper {
    @JvmStatic
    fun startDownload(store: DownloadStore, url: String) {
        // Only the url is known here; username, caption and media stay empty and the author type
        // is UNKNOWN.
        store.download(DownloadInfo(listOf(PostInfo(url, "", emptyList(), "", AuthorInfo.UNKNOWN))))
    }
}
