package unnamed

import ru.melronia.threads.downloader.core.domain.entity.download.DownloadInfo

/**
 * Starts the background download of the posts of a DownloadInfo.
 */
interface DownloadManager {
    /**
     * Returns once the work is started; the posts download in the background.
     */
    fun download(info: DownloadInfo)
}
