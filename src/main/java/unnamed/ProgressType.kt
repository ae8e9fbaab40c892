package unnamed

/** Which phase of a download a progress entry belongs to. */
enum class ProgressType {
    /**
     * Declared in phase order, so the post info comes before the media and the ordinals follow
     * that order.
     */
    DOWNLOAD_INFO,
    DOWNLOAD_MEDIA
}
