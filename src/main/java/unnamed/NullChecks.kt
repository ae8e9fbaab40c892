package unnamed

/**
 * The string helpers the Java sources call by this name.
 */
object NullChecks {
    /** Splits text at each delimiter (Kotlin's split with its defaults: case-sensitive, no limit). */
    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>, unused: Int, mask: Int): List<String> =
        text.split(*delimiters)

    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()
}
