package unnamed

/** What became of one media: saved (result() gives the file), or failed. */
abstract class MediaResult {
    /**
     * Null by default, so a result counts as failed unless it overrides this.
     */
    open fun result(): SuccessResult? = null
}
