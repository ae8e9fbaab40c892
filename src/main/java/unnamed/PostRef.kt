package unnamed

/**
 * Points at one stored post by its database id.
 */
data class PostRef(val postId: Long)
