package unnamed

/** The post-info of a link: the site's answer, or why there is none. */
sealed class ResponseResult

class SuccessResponse(val data: PostResponse) : ResponseResult()

/**
 * throwable is null when no exception lies behind the failure.
 */
class FailureResponse(val reason: DownloadInfoError, val throwable: Throwable?) : ResponseResult()
