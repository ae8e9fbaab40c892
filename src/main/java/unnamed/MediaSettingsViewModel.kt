package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melronia.threads.downloader.core.domain.entity.download.DownloadInfo
import ru.melronia.threads.downloader.core.domain.entity.download.PostInfo

/**
 * The choice of media: the post of download downloadId, whose info phase stopped to ask which of
 * its several media to download, and the media chosen so far (their ids, none at first).
 */
class MediaSettingsViewModel(private val component: WorkerComponent, private val downloadId: String) : BaseViewModel() {

    val post = MutableState<PostInfo?>(null)

    val chosen = MutableState<Set<String>>(emptySet())

    /** Continue with nothing chosen: the screen says so. */
    val nothingChosenEvent = EventChannel<Unit>()

    /** The chosen media are downloading: the screen closes. */
    val closeEvent = EventChannel<Unit>()

    init {
        viewModelScope.launch {
            // Only the download's first post is offered; the value stays null if the download or
            // its posts are missing.
            post.value = withContext(Dispatchers.IO) { component.downloadStore.value.getDownloadInfo(downloadId) }?.posts?.firstOrNull()
        }
    }

    fun toggle(mediaId: String) {
        // Toggling the same id twice restores the earlier set.
        chosen.value = if (mediaId in chosen.value) chosen.value - mediaId else chosen.value + mediaId
    }

    fun checkAll(checked: Boolean) {
        // Unchecking clears everything, including media chosen one by one.
        chosen.value = if (checked) post.value?.media.orEmpty().map { it.id }.toSet() else emptySet()
    }

    /**
     * Downloads the chosen media as a new download of the post (the info phase asks no more for a
     * picked set); the asked download's records and its notification go.
     */
    fun onContinue() {
        // Does nothing until the post has loaded.
        val post = post.value ?: return
        viewModelScope.launch {
            if (chosen.value.isEmpty()) {
                nothingChosenEvent.send(Unit)
                return@launch
            }
            // Keeps the post's media order, not the order in which they were chosen.
            val media = post.media.filter { it.id in chosen.value }
            withContext(Dispatchers.IO) {
                // The asked download's records are deleted before the new download starts, and
                // both steps run off the main thread.
                component.databaseAlreadyDownloadDeleteUseCase(downloadId)
                component.downloadStore.value.download(DownloadInfo(listOf(post.clone(media = media))))
            }
            component.cancelNotificationUseCase()
            closeEvent.send(Unit)
        }
    }
}
