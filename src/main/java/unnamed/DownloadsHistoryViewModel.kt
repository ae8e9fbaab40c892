package unnamed

import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import androidx.work.WorkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The downloads history: the downloads that run now, then every link handed to the downloader
 * with what it led to, newest first; and what the list's buttons do to them.
 */
class DownloadsHistoryViewModel(private val component: WorkerComponent) : BaseViewModel() {
    private val database = component.database()

    /** Read again whenever the tables of the links and their posts change, or a download starts or ends. */
    val items: StateFlow<List<DownloadsItem>> = combine(
        createFlow(database, false, arrayOf("Download", "DownloadInfo", "Post", "PostInfo", "DownloadPostInfo")) {
            database.downloadDao().getRecent(it, -1)
        },
        component.notifier().running
    ) { rows, running ->
        running.values.map { DownloadsItem.Running(it) } + rows.map { DownloadsItem.Link(it, it.download.downloadId in running) }
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The errors the list shows count as viewed: the main page's error counter leaves them out. */
    fun markErrorsViewed(items: List<DownloadsItem>) = viewModelScope.launch(Dispatchers.IO) {
        // Only link rows carry info rows; running rows are skipped.
        items.mapNotNull { (it as? DownloadsItem.Link)?.row?.downloadInfo }
            .filter { it.error != null && !it.isErrorViewed }
            .forEach { database.downloadInfoDao().setErrorViewed(it.id) }
    }

    /** Stops the download tag; its worker then clears what it left. */
    fun cancel(tag: String) {
        // Cancels every work carrying the tag, not a single work request.
        WorkManager.getInstance(component.context).cancelAllWorkByTag(tag)
    }

    /** Takes the link's row and its info row off the list and out of the database. */
    fun delete(row: DownloadWithRelations) = viewModelScope.launch(Dispatchers.IO) {
        // Two separate writes on IO; the info row goes after the link's row.
        database.downloadDao().delete(row.download.id)
        row.downloadInfo?.let { database.downloadInfoDao().delete(it.id) }
    }

    /** Runs the failed link again as a new download, in place of its row. */
    fun retry(row: DownloadWithRelations) {
        // delete only launches its work, and the new download is started without waiting for it.
        delete(row)
        component.downloadStore.value.download(row.download.url)
    }
}
