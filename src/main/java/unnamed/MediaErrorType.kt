package unnamed

/** Why a media file could not be saved, stored by name in the Media table. */
enum class MediaErrorType {
    /**
     * Values are stored by name, so renaming a constant breaks reading rows that are already
     * saved.
     */
    UNKNOWN_ERROR,
    SERVER_ERROR,
    NO_DISC_SPACE_ERROR,
    OUT_OF_MEMORY_ERROR,
    NO_MEDIA_ERROR,
    DOWNLOAD_LOCATION_NOT_FOUND_ERROR
}
