package unnamed

/**
 * What a tap, or a long press, on a post of the main grid does.
 */
fun interface ItemClickHandler {
    /**
     * This is the only abstract member, so a lambda can implement the interface.
     */
    fun onClick(item: PostItem)

    /** A long press on a post. */
    fun onLongClick(item: PostItem) = Unit
}
