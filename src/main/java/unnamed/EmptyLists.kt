package unnamed

/**
 * The shared empty list.
 */
object EmptyLists {
    @JvmField
    val INSTANCE: List<Any?> = emptyList()
}
