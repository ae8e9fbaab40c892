/*
 * Shows the media items of one stored post and lets the user delete them, share one item or open a
 * carousel of them. startDownload records the post, loads its items on the IO dispatcher and
 * passes them to applyLoadedMedia, which publishes the list, caption, page indicator and loaded
 * flags through MutableState2 fields. One-shot outcomes such as failure, empty list, finished
 * deletion or a carousel request go out through EventChannel fields. currentIndex picks the item
 * that the delete, check and selection methods act on. pendingDownload holds the post id and
 * cached file path, so startDownload must run before deleteItem, deleteCachedFile or
 * downloadMedia.
 */
package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class MediaViewerViewModel(
    val downloadObserver: DownloadObserver,
    val appContainer: NotificationPrefsHolder,
    context: AppContext,
    val thumbnailParams: ThumbnailParams,
    val prefsReader: MediaPrefsReader
) : BaseViewModel() {

    val isLoadingState = MutableState2(false)
    val isLoadedState = MutableState2(false)
    val isRefreshingState = MutableState2(false)

    /**
     * Holds a mutable list; callers edit it in place and then set a new LifecycleScope around the
     * same list to publish the change.
     */
    val itemsState = MutableState2(LifecycleScope())
    val downloadStatusState = MutableState2<Any?>(null)
    val isDownloadingState = MutableState2(false)
    val selectedMediaState = MutableState2<Any?>(null)
    val isSelectingState = MutableState2(false)
    val captionState = MutableState2<CaptionInfo?>(null)
    val blurEnabledState = MutableState2<Boolean?>(null)
    val drawUnderStatusBarState = MutableState2<Boolean?>(null)

    val emptyEvent = EventChannel<Unit>()
    val errorEvent = EventChannel<Unit>()
    val dismissEvent = EventChannel<Unit>()
    /**
     * startDownload switches this to DELETE once a stored post is shown.
     */
    val actionState = MutableState2(DownloadActionType.DOWNLOAD)
    val finishedEvent = EventChannel<Unit>()
    val updateEvent = EventChannel<Unit>()
    val failureEvent = EventChannel<Unit>()
    val navigateEvent = EventChannel<Unit>()
    val messageEvent = EventChannel<CharSequence>()
    val clearMessageEvent = EventChannel<Unit>()
    val shareEvent = EventChannel<Unit>()
    val hideMessageEvent = EventChannel<Unit>()
    val saveEvent = EventChannel<Unit>()
    val deleteEvent = EventChannel<Unit>()
    val cancelEvent = EventChannel<Unit>()
    val mediaListEvent = EventChannel<CarouselRequest>()
    val singleMediaEvent = EventChannel<DownloadSpec>()
    val noMediaEvent = EventChannel<Unit>()
    val warningEvent = EventChannel<Unit>()
    val downloadResultState = MutableState2<Any?>(null)
    val reportEvent = EventChannel<Unit>()
    val copyLinkEvent = EventChannel<Unit>()
    val openLinkEvent = EventChannel<Unit>()
    val shareLinkEvent = EventChannel<Unit>()
    val retryDownloadEvent = EventChannel<Unit>()
    val dismissDialogEvent = EventChannel<Unit>()

    /**
     * Its size field carries the post id (startDownload passes post.id) and path the cached file
     * path; it stays null until startDownload runs.
     */
    var pendingDownload: FileTask? = null
    var mediaType: MediaType = MediaType.NETWORK
    var currentIndex: Int = 0
    var queuedItems: List<DownloadTask>? = null
    var sourceUrl: String = "https://www.threads.net"
    var authorInfo: AuthorInfo = AuthorInfo.UNKNOWN
    val downloadMutex = MutexLock()

    // Reports download state changes for items of the current post
    val permissionChecker = SharedResources(context) { key, downloaded -> updateItemsState(key, downloaded) }

    /**
     * Stays false until initializeState reads the preference, so early updates never set the
     * visible downloaded flag.
     */
    var isCheckingEnabled = false

    init {
        // The launched coroutine's own scope is handed to permissionChecker, so its work is tied
        // to viewModelScope.
        viewModelScope.launch { initializeState(this) }
    }

    fun updateCaption() {
        val text = captionState.state.value
            ?.text
            ?.takeIf { it.isNotEmpty() }

        // A null caption and an empty caption text both take the clear branch.
        if (text != null) {
            messageEvent.send(text)
            hideMessageEvent.fire()
        } else {
            clearMessageEvent.fire()
        }
    }

    /**
     * Removes the current item from the stored media and from the items state.
     */
    suspend fun deleteItem() {
        // This is the live list inside itemsState, so removeAt below edits the published list
        // directly.
        val currentItems = itemsState.value.items
        val task = currentItems.getOrNull(currentIndex)

        if (task == null) {
            // An out-of-range index on a non-empty list does nothing.
            if (currentItems.isEmpty()) {
                withContext(Dispatchers.IO) { emptyEvent.send(Unit) }
            }
            return
        }

        // A failed file delete reports failureEvent but still goes on to remove the media record.
        if (task is DownloadSpec && appContainer.mediaStore.isDeletable(task.source)) {
            if (!appContainer.mediaStore.deleteFile(task.source)) {
                failureEvent.send(Unit)
            }
        }

        val mediaId = task.meta.id!!
        val removed = withContext(Dispatchers.IO) { appContainer.deleteMedia(mediaId) }
        // If the record can't be removed, the list is left unchanged.
        if (!removed) {
            failureEvent.send(Unit)
            return
        }

        currentItems.removeAt(currentIndex)

        // Removing the last item deletes the whole post by the id kept in pendingDownload.size,
        // then its cached file; itemsState is not republished on this path.
        if (currentItems.isEmpty()) {
            val postId = pendingDownload!!.size
            withContext(Dispatchers.IO) { appContainer.deletePost(postId) }
            deleteCachedFile()
            finishedEvent.send(Unit)
            return
        }

        // When the first item goes, the next DownloadSpec refreshes the post's cached file:
        // deleting photoA from [photoA, videoB] resolves and saves videoB's path.
        if (currentIndex == 0) {
            (currentItems.firstOrNull { it is DownloadSpec } as DownloadSpec?)
                ?.let { downloadMedia(it) }
        }

        itemsState.set(LifecycleScope(currentItems))
        // currentIndex is not adjusted, so after deleting the last position it can point past the
        // end.
        updateLayoutForCount(currentItems.size)
    }

    suspend fun deleteCachedFile() {
        pendingDownload!!.path?.let { pathStr ->
            removeFile(File(pathStr))
        }
    }

    /**
     * Replaces matching items with copies carrying the new downloaded flag.
     */
    suspend fun updateItemsState(key: String?, downloaded: Boolean) {
        // The lock covers the whole scan so concurrent callbacks can't interleave replacements;
        // finally releases it on exceptions and cancellation.
        downloadMutex.lock(null)
        try {
            itemsState.value.items.forEachIndexed { i, task ->
                if (task is DownloadSpec && task.source == key) {
                    val items = itemsState.value.items
                    // The visible flag needs both a download and the setting; MediaMeta still
                    // receives the raw downloaded value. With downloaded=true and checking off,
                    // marked is false.
                    val marked = downloaded && isCheckingEnabled
                    // Any DownloadSpec that is not a PhotoSpec is rebuilt as a VideoSpec.
                    val updated = if (task is PhotoSpec) {
                        PhotoSpec(task.timestamp, task.source, marked, MediaMeta(task.meta.id, task.meta.index, downloaded))
                    } else {
                        VideoSpec(task.timestamp, task.source, marked, MediaMeta(task.meta.id, task.meta.index, downloaded))
                    }
                    // This replaces an element by index, not a structural change, and every
                    // matching item is replaced, not only the first.
                    items[i] = updated
                    itemsState.set(LifecycleScope(itemsState.value.items))
                }
            }
        } finally {
            downloadMutex.unlock(null)
        }
    }

    suspend fun startDownload(post: DownloadObserver) {
        sourceUrl = post.url
        mediaType = MediaType.LOCAL

        pendingDownload = FileTask(
            size = post.id,
            path = post.name
        )

        actionState.set(DownloadActionType.DELETE)
        // Items are loaded by post id on the IO dispatcher.
        val loaded = withContext(Dispatchers.IO) { appContainer.load(post.id) }

        val items = LifecycleScope(loaded.toMutableList())
        applyLoadedMedia(items, post.title, post.description, post.author)
    }

    suspend fun applyLoadedMedia(
        items: LifecycleScope,
        title: String?,
        text: String?,
        author: AuthorInfo
    ) {
        // currentIndex is applied to the new list before it is published.
        prepareSelectedMedia(items.items)
        itemsState.set(items)
        updateLayoutForCount(items.items.size)
        captionState.set(CaptionInfo(title, text))
        isLoadingState.set(true)
        isLoadedState.set(true)
        queuedItems = null
        authorInfo = author
    }

    // Picks the page indicator: none for a single item, dots up to 9 items, a counter beyond
    fun updateLayoutForCount(count: Int) {
        // selectedMediaState carries null, an Int or a String: count 1 gives null, count 5 gives
        // 5, count 12 at index 2 gives "3/12".
        val hideIndicator = { selectedMediaState.set(null) }
        val showDots = { selectedMediaState.set(count) }
        val showCounter = { selectedMediaState.set("${currentIndex + 1}/$count") }

        if (count < 2) {
            hideIndicator()
            return
        }
        if (count < 10) {
            showDots()
            return
        }
        showCounter()
    }

    suspend fun loadBlurSetting() {
        // Defaults to true when the key is absent.
        blurEnabledState.set((appContainer.settings.holder.prefs as SharedPreferences).getBoolean("KEY_BLUR_ENABLED", true))
    }

    /**
     * Loads the data for the selected item in the background.
     */
    suspend fun prepareSelectedMedia(items: List<DownloadTask>) {
        val task = items.getOrNull(currentIndex)
        if (task != null) {
            downloadResultState.set(withContext(Dispatchers.IO) {
                thumbnailParams.load(task)
            })
        }
    }

    suspend fun initializeState(scope: CoroutineScope) {
        isCheckingEnabled = prefsReader.isCheckDownloadedMediaEnabled()
        permissionChecker.updateEnabled(true, scope)
    }

    suspend fun loadDrawUnderStatusBarSetting() {
        drawUnderStatusBarState.set((appContainer.settings.holder.prefs as SharedPreferences).getBoolean("KEY_IS_DRAW_MEDIA_UNDER_STATUS_BAR", true))
    }

    suspend fun checkItemDownloadable() {
        val currentItems = itemsState.value.items
        val task = currentItems.getOrNull(currentIndex)

        // Missing and non-DownloadSpec items both send noMediaEvent.
        if (task == null || task !is DownloadSpec) {
            noMediaEvent.fire()
            return
        }

        // A source the media store reports as deletable is handed on as a single item; otherwise
        // warningEvent follows.
        val isDownloadable = appContainer.mediaStore.isDeletable(task.source)
        if (isDownloadable) {
            singleMediaEvent.send(task)
            return
        }

        if (task.meta.saved) {
            throw NullPointerException()
        }
        warningEvent.fire()
    }

    suspend fun emitMediaSelection() {
        val currentItems = itemsState.value.items
        val task = currentItems.getOrNull(currentIndex)

        if (task == null || task !is DownloadSpec) {
            warningEvent.fire()
            return
        }

        val result = withContext(Dispatchers.IO) {
            itemsState.value.items.filterIsInstance<DownloadSpec>()
        }

        // With three DownloadSpec items a CarouselRequest goes out with the caption title, which
        // must be non-null, and one entry per item flagged as video or not. Its index is
        // currentIndex counted over the full list.
        if (result.size > 1) {
            val title = (captionState.value as CaptionInfo).title!!
            val index = currentIndex
            val entries = result.map {
                CarouselItem(it.meta.id!!, it.source, null, null, it is VideoSpec)
            }
            mediaListEvent.send(CarouselRequest(index, title, entries))
            return
        }

        // Exactly one spec is sent alone, and zero sends noMediaEvent.
        if (result.size == 1) {
            singleMediaEvent.send(result.first())
            return
        }

        noMediaEvent.fire()
    }

    suspend fun downloadMedia(item: DownloadSpec) {
        // A null path returns early and leaves the current cached file and pendingDownload
        // untouched.
        val path = withContext(Dispatchers.IO) {
            appContainer.resolveText(item.source, item is VideoSpec)
        } ?: return

        // The previous cached file is removed before the new path is stored
        deleteCachedFile()

        pendingDownload!!.path = path
        val fileSize = pendingDownload!!.size

        // The new path is saved under the post id held in pendingDownload.size.
        withContext(Dispatchers.IO) {
            appContainer.save(fileSize, path)
        }
    }

}
