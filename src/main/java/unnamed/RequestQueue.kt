/*
 * Keeps a process-wide ordered list of queue items behind a mutex and republishes a fresh copy of
 * the list to a shared flow after every change. Adding matches existing items by url, while
 * updating and removing match by id. Calls that change nothing emit nothing. Collectors of
 * stateFlow immediately receive the latest list.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object RequestQueue : QueueStore {

    /**
     * Replay 1 with DROP_OLDEST and no extra buffer means emit never suspends, and the newest list
     * simply replaces the cached one.
     */
    val events = MutableSharedFlow<List<QueueItem>>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Read and written only inside mutex.withLock.
     */
    val pending = mutableListOf<QueueItem>()
    val mutex = Mutex()

    val stateFlow: SharedFlow<List<QueueItem>> = events.asSharedFlow()

    override suspend fun addRequest(request: QueueItem) {
        mutex.withLock {
            // A duplicate url replaces the existing item in place. For example, [A(url1), B(url2)]
            // plus C(url2) becomes [A, C].
            val index = pending.indexOfFirst { post -> post.url == request.url }
            if (index < 0) {
                pending.add(request)
            } else {
                pending.removeAt(index)
                pending.add(index, request)
            }
            // A copy is emitted so later changes to pending never alter a list that collectors
            // already hold.
            events.emit(pending.toList())
        }
    }

    override suspend fun updateRequest(id: String, receivedFileUrl: Int, reblogCount: Int, reblogged: Int, status: DownloadPhase) {
        mutex.withLock {
            val index = pending.indexOfFirst { post -> post.id == id }
            if (index > -1) {
                val currentRequest: QueueItem = pending[index]
                // The id, url, count, total and payload are kept from the old item, and the
                // remaining fields are overwritten. An unknown id changes nothing and emits
                // nothing.
                pending[index] = QueueItem(currentRequest.id, currentRequest.url, currentRequest.count,
                    receivedFileUrl, currentRequest.total, reblogCount, reblogged, currentRequest.payload, status)
                events.emit(pending.toList())
            }
        }
    }

    override suspend fun removeRequest(id: String) {
        mutex.withLock {
            val index = pending.indexOfFirst { post -> post.id == id }
            if (index > -1) {
                pending.removeAt(index)
                events.emit(pending.toList())
            }
        }
    }

    override suspend fun getSnapshot(): List<QueueItem> {
        // The copy is taken under the lock, so callers never see a list that is partly changed.
        mutex.withLock {
            return pending.toList()
        }
    }
}
