package unnamed

/** A link of a download, with its stored post once it has one. */
data class DownloadWithDetails(val download: DownloadEntity, val details: FullPost?)
