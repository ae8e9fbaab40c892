package unnamed

/** A download that enters the media phase: its posts, and the run attempt of its work. */
data class QueueItem(val uuid: String, val tag: String, val total: Int, val attempts: Int, val type: ItemStatus)

/** The phase of a queued download, under the name the media phase uses. */
typealias ItemStatus = ProgressType
