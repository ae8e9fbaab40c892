package unnamed

/** Steps of a field-by-field hash: the hash so far plus one more field, times the multiplier. */
object HashMixer {
    @JvmStatic
    fun mixBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier
}

object HashAccumulator {
    @JvmStatic
    fun mixInt(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier
}
