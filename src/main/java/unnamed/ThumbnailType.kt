package unnamed

/** Whether a saved media is a photo or a video, stored by name in the Media table. */
enum class ThumbnailType {
    /**
     * Renaming an entry changes the name stored for new rows, and rows already saved keep the old
     * one.
     */
    PHOTO,
    VIDEO
}
