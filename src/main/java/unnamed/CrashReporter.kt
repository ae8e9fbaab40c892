package unnamed

/**
 * Encodes the app's entities as the JSON that the download store keeps.
 */
object CrashReporter {
    @JvmStatic
    fun toJson(value: Any): String = JsonConverter().writeValueAsString(value)
}
