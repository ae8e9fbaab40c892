package unnamed

import ru.melronia.threads.downloader.core.domain.entity.download.DownloadInfo

/** How the post-info phase of a download ended. */
sealed class DownloadInfoResult

/** Nothing goes on to the media phase: no post, already downloaded, or the user is asked first. */
class DownloadInfoStopped : DownloadInfoResult()

/** The posts whose media the media phase downloads. */
class DownloadInfoReady(val downloadInfo: DownloadInfo) : DownloadInfoResult()
