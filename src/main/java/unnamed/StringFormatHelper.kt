package unnamed

/** Pieces of the toString of the app's value types. */
object StringFormatHelper {
    /** Appends first, then firstEnd, then second, then secondEnd. */
    @JvmStatic
    fun appendIntPair(first: Int, second: Int, firstEnd: String, secondEnd: String, builder: StringBuilder) {
        // For example 3, 4, "x", ")" appends "3x4)".
        builder.append(first).append(firstEnd).append(second).append(secondEnd)
    }
}
