package unnamed

/** A saved file: its content URI, and its path when it has one. */
data class DownloadSource(val fileUri: String, val localPath: String?) {
    /**
     * Aliases: uri is fileUri, format is the path, null when there is none.
     */
    val uri: String get() = fileUri
    val format: String? get() = localPath
}
