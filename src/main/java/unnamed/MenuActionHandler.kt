package unnamed

/** What a screen does with an item of the media viewer's menu (MediaViewerMenuDialog). */
interface MenuActionHandler {
    fun onMenuAction(action: MediaMenuAction)
}

/** The items of the media viewer's menu, in the order MediaViewerMenuDialog maps to its views. */
enum class MediaMenuAction {
    DOWNLOAD,
    DELETE,
    SHARE,
    COPY,
    /**
     * MediaFragment never offers HIDE in its menu and does nothing for it.
     */
    HIDE,
    COPY_LINK
}
