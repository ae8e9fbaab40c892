package unnamed

/**
 * The collection helpers the Java sources call by this name.
 */
object CollectionUtils4 {
    /** The size of items when it is a collection, else default. */
    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int =
        if (items is Collection<*>) items.size else default
}
