package unnamed

/**
 * The picture quality the settings keep under KEY_DOWNLOADED_PICTURES_QUALITY, by name; the
 * settings screen's buttons follow this order.
 */
enum class PictureQuality {
    /**
     * Kept by name, so renaming a constant loses the saved choice.
     */
    HIGH,
    MEDIUM,
    LOW
}
