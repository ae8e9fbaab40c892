package unnamed

import android.app.NotificationManager
import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The downloads running now, by tag, with their progress; each download's notification has its tag's hash as id. */
class DownloadQueue(private val context: Context) {
    /**
     * Keyed by tag; a new state with the same tag replaces the old one.
     */
    val running = MutableStateFlow<Map<String, ProgressState>>(emptyMap())

    fun show(state: ProgressState) = running.update { it + (state.tag to state) }

    /** The download of tag no longer runs: its entry and its notification go. */
    fun cancel(tag: String) {
        running.update { it - tag }
        // The same id the download's notification is posted with: the tag's hashCode.
        context.getSystemService(NotificationManager::class.java).cancel(tag.hashCode())
    }

    /**
     * A tag not in the map leaves it unchanged, so late progress cannot bring back a cancelled
     * download.
     */
    fun updateProgress(tag: String, index: Int, phase: DownloadPhase) =
        running.update { map -> map[tag]?.let { map + (tag to it.copy(done = index, phase = phase)) } ?: map }

    fun addRequest(item: QueueItem) =
        show(ProgressState(item.tag, item.uuid, item.total, 0, item.type, item.attempts))

    /**
     * Matched by download id, not by tag; every entry with that id goes.
     */
    fun removeRequest(uuid: String) = running.update { map -> map.filterValues { it.downloadId != uuid } }

    /**
     * done counts failed files too, so the bar reaches total even when some files fail.
     */
    fun updateProgress(uuid: String, total: Int, failed: Int, downloaded: Int, phase: DownloadPhase) =
        running.update { map -> map.mapValues { if (it.value.downloadId == uuid) it.value.copy(total = total, done = failed + downloaded, phase = phase) else it.value } }
}
