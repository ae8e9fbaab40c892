package unnamed

import ru.melronia.threads.downloader.core.domain.entity.download.DownloadInfo

/**
 * Asks the activity to show the "already downloaded" dialog of type for downloadInfo.
 */
data class DialogRequest(val type: DialogType, val downloadInfo: DownloadInfo)
