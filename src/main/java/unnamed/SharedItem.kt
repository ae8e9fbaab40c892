package unnamed

/**
 * The stored post a grid item shows; key tells items of two posts apart.
 */
data class SharedItem(val post: FullPost) {
    /**
     * Items of the same post id get equal keys even when their posts differ.
     */
    @JvmField
    val key: Any = post.post.id
}
