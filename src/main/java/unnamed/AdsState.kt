package unnamed

/** Whether a full-screen ad is on screen; the download waits while it is. */
object AdsState {
    /**
     * Volatile, so a thread reading the flag sees the latest write from another thread.
     */
    @Volatile
    var isAdShowing = false
}
