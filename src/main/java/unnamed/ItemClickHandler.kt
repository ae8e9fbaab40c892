package unnamed

/**
 * What a tap on a post of the main grid does.
 */
fun interface ItemClickHandler {
    fun onClick(item: PostItem)
}
