package unnamed

import java.io.Serializable

/**
 * The stored post a post's screen (ARG_POST_INFO) or the media viewer (ARG_MEDIA_INFO) shows: its
 * Post row's id, and for the viewer the place of the media shown first.
 */
data class PostPosition(val postId: Long, val position: Int = 0) : Serializable
