package unnamed

import java.io.Serializable

/** The stored post a post's screen shows (ARG_POST_INFO): its Post row's id. */
data class PostInfo3(val postId: Long) : Serializable
