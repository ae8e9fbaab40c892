package unnamed

/** The kind of a link: a post, a share link that leads to a post, or neither. */
enum class PostType {
    /**
     * A post link is used as it is; only SHARE is followed to its post first.
     */
    THREAD,
    SHARE,
    UNKNOWN
}
