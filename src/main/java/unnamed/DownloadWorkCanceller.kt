/*
 * Cancels the background work of queue items whose status is DOWNLOAD_INFO. The queue is read on
 * the IO dispatcher, and each matching item's work is then cancelled by its id.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

class DownloadWorkCanceller(val downloadHolder: SdkStartupHolder) : BaseViewModel() {

    suspend fun cancelDownloads() {
        val items = withContext(Dispatchers.IO) {
            downloadHolder.queueItems()
        }
        items
            .filter { it.status == QueueItemStatus.DOWNLOAD_INFO }
            .forEach { item ->
                val scheduler = downloadHolder.scheduler as WorkManagerScheduler
                // Each matching item id must be a UUID string, otherwise UUID.fromString throws
                // and the remaining items are not cancelled.
                scheduler.workManager.cancelWorkById(UUID.fromString(item.id))
            }
    }
}
