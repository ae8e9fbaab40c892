package unnamed

import ru.melronia.threads.downloader.core.domain.entity.download.DownloadInfo

/**
 * Asks the user to choose which media of downloadInfo to download.
 */
data class AppSelectorRequest(val downloadInfo: DownloadInfo)
