package unnamed

/**
 * Which "already downloaded" dialog to show: every media of the post is on the device, or only
 * some of it.
 */
enum class DialogType {
    ALREADY_DOWNLOAD_ALL_MEDIA,
    ALREADY_DOWNLOAD_ANY_MEDIA
}
