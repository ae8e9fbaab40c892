package unnamed

/** A link of a download, with its stored post once it has one. */
data class DownloadWithDetails(val download: DownloadEntity, val details: FullPost?)

/** A link of a download with its info row and, once it has one, its stored post. */
data class DownloadWithRelations(val download: DownloadEntity, val downloadInfo: DownloadInfoEntity?, val post: FullPost?)
