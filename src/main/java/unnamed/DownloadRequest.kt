package unnamed

/** A file to write: its MIME type. */
data class DownloadRequest(val mimeType: String)
