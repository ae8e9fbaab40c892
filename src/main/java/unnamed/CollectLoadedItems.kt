/*
 * Loads media for each cache key through the repository's memo cache, keeping non-null results in
 * key order. It also picks the local video items out of the viewer's current ItemsResult state and
 * filters them through the notification prefs' filter handler.
 */
package unnamed

internal suspend fun collectLoadedItems(
    items: List<CacheKey>,
    repository: MediaRepository
): List<PostSource> {
    val result = ArrayList<PostSource>()
    for (key in items) {
        val memoized = repository.memoCache.getOrLoad(key) { cache ->
            key.processor.loadMedia(cache)
        }
        memoized?.let(result::add)
    }
    return result
}

internal suspend fun MediaViewerViewModel.selectLocalVideos(): List<LocalVideoSource> {
    // The cast throws ClassCastException if the state is anything but an ItemsResult.
    val state = itemsState.value as ItemsResult
    val videos = state.items.filterIsInstance<LocalVideoSource>()
    val firstVideo = videos.firstOrNull()
    if (firstVideo?.source == null) {
        val downloaded = videos.filter { it.processor.isDownloaded }
        for (video in downloaded) {
            // Fails on the first downloaded entry.
            video.processor
            throw NullPointerException()
        }
        return ArrayList()
    }
    return videos.filter { notificationPrefs.filterHandler.accepts(it.source) }
}
