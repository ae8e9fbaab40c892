package unnamed

/** The width and height of a media resource. */
data class MediaDimensions(val width: Int, val height: Int)
