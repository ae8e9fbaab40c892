package unnamed

/**
 * Encodes the app's entities as the JSON that the download store keeps, and reports errors to the log.
 */
object CrashReporter {
    @JvmStatic
    fun toJson(value: Any): String = JsonConverter().writeValueAsString(value)

    /** Records an error that is not thrown on. */
    @JvmStatic
    fun report(throwable: Throwable) = Logger.instance.record(throwable)

    /**
     * Joined with no space: tag "DL" and message "start" log "DL:start".
     */
    fun log(tag: String, message: String) = Logger.instance.appendLog("$tag:$message")
}
