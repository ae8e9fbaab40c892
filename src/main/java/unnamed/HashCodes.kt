package unnamed

/** Hash helpers of the resource classes. */
object HashCodes {
    /** Adds the hash of value to hash, then multiplies by multiplier. */
    @JvmStatic
    fun combine(hash: Int, multiplier: Int, value: String): Int = (hash + value.hashCode()) * multiplier
}
