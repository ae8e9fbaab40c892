package unnamed

import ru.melronia.threads.downloader.core.domain.entity.download.PostInfo

/** The info of one link: the post, or why there is none. */
sealed class InfoFetchResult

class InfoFetchSuccess(val post: PostInfo) : InfoFetchResult()

/**
 * throwable is optional; error alone names the kind of failure.
 */
class InfoFetchFailure(val error: DownloadInfoError, val throwable: Throwable?) : InfoFetchResult()
