package unnamed

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.core.domain.entity.download.DownloadInfo

/** A stored post with its media rows, in their order. */
data class PostWithMedia(val post: FullPost, val media: List<DownloadRecord>)

/** The words of a post's action. */
val ThreadAction.label: Int
    get() = when (this) {
        ThreadAction.COPY_TEXT -> R.string.post_copy_text
        ThreadAction.COPY_HASHTAGS -> R.string.post_copy_hashtags
        ThreadAction.COPY_LINK -> R.string.post_copy_link
        ThreadAction.OPEN_THREADS -> R.string.post_open
        ThreadAction.DELETE_ALL -> R.string.post_delete
        ThreadAction.DOWNLOAD_ALL -> R.string.post_download
    }

/**
 * The post's screen and the media viewer: the stored post postId with its media, read again when
 * they change, and what their actions (ThreadAction, a media's download) do to it.
 */
class PostViewModel(private val component: WorkerComponent, private val postId: Long) : BaseViewModel() {
    private val database = component.database()
    private val context = component.context

    /**
     * Read again when any of the four tables changes; started eagerly, so null only before the
     * first read or once the post is gone.
     */
    val post: StateFlow<PostWithMedia?> =
        createFlow(database, false, arrayOf("Post", "PostInfo", "DownloadPostInfo", "Media")) { connection ->
            PostPagingSource.readFullPost(connection, postId)?.let { PostWithMedia(it, DownloadDao.getByPost(connection, postId)) }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The post is deleted: the screen closes. */
    val closeEvent = EventChannel<Unit>()

    fun onAction(action: ThreadAction) {
        // Before the first read an action does nothing.
        val shown = post.value ?: return
        viewModelScope.launch {
            action.runOn(shown.post, component)
            // Sent after the delete has finished, so the screen closes on a post already gone.
            if (action == ThreadAction.DELETE_ALL) closeEvent.send(Unit)
        }
    }

    /** Downloads media of the post again, alone. */
    fun downloadMedia(media: DownloadRecord) = viewModelScope.launch(Dispatchers.IO) {
        database.downloadInfoDao().findByPostId(postId)?.let { info ->
            val post = info.posts.single()
            // The media is matched through threadsId against the post's media ids, so only it is
            // downloaded.
            component.downloadStore.value.download(DownloadInfo(listOf(post.clone(media = post.media.filter { it.id == media.threadsId }))))
        }
    }

    /** Deletes media's file and its row. */
    fun deleteMedia(media: DownloadRecord) = viewModelScope.launch(Dispatchers.IO) {
        // A row without a uri is only removed from the table.
        media.uri?.let { deleteFile(context, it) }
        database.mediaDao().delete(media.id)
    }
}

/**
 * What a post's action does to the stored post: copy its text, hashtags or link, open it on the
 * site, delete it (its files and rows), download it again (all its media, without asking).
 */
suspend fun ThreadAction.runOn(post: FullPost, component: WorkerComponent) {
    val context = component.context
    val info = post.postInfo
    when (this) {
        ThreadAction.COPY_TEXT -> PermissionHelper.copyToClipboard(context, info.caption)
        ThreadAction.COPY_HASHTAGS ->
            PermissionHelper.copyToClipboard(context, Regex("#\\w+").findAll(info.caption).joinToString(" ") { it.value })
        ThreadAction.COPY_LINK -> PermissionHelper.copyToClipboard(context, info.url)
        ThreadAction.OPEN_THREADS -> PermissionHelper.openUrl(context, info.url)
        ThreadAction.DELETE_ALL -> withContext(Dispatchers.IO) {
            // Files go before the rows, since the rows hold their uris.
            component.database().mediaDao().getByPost(post.post.id).mapNotNull { it.uri }.forEach { deleteFile(context, it) }
            info.thumbnailPath?.let { File(it).delete() }
            component.database().postDao().deletePost(post)
        }
        ThreadAction.DOWNLOAD_ALL -> withContext(Dispatchers.IO) {
            // Nothing happens when no download holds the post.
            component.database().downloadInfoDao().findByPostId(post.post.id)?.let { component.downloadStore.value.download(it) }
        }
    }
}

/** A saved file: a file of the default folder, or a document of the folder the settings name. */
fun deleteFile(context: Context, uri: String) {
    val parsed = Uri.parse(uri)
    // A file: uri is deleted directly, any other through DocumentFile; a failed delete goes
    // unreported.
    if (parsed.scheme == "file") File(parsed.path!!).delete() else DocumentFile.fromSingleUri(context, parsed)?.delete()
}
