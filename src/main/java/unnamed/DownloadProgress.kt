package unnamed

/** How much of a file is written: bytes of length, length -1 when unknown. */
data class DownloadProgress(val bytesWritten: Long, val length: Long)
