package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The downloads running now, by tag, with their progress. */
class DownloadQueue {
    val running = MutableStateFlow<Map<String, ProgressState>>(emptyMap())

    fun show(state: ProgressState) = running.update { it + (state.tag to state) }

    fun cancel(tag: String) = running.update { it - tag }

    fun updateProgress(tag: String, index: Int, phase: DownloadPhase) =
        running.update { map -> map[tag]?.let { map + (tag to it.copy(done = index, phase = phase)) } ?: map }

    fun addRequest(item: QueueItem) =
        show(ProgressState(item.tag, item.uuid, item.total, 0, item.type, item.attempts))

    fun removeRequest(uuid: String) = running.update { map -> map.filterValues { it.downloadId != uuid } }

    fun updateProgress(uuid: String, total: Int, failed: Int, downloaded: Int, phase: DownloadPhase) =
        running.update { map -> map.mapValues { if (it.value.downloadId == uuid) it.value.copy(total = total, done = failed + downloaded, phase = phase) else it.value } }
}
