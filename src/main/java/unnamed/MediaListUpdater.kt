/*
 * Refreshes a post's stored media from its source, saving the new list before releasing the
 * storage references held by the old items' binaries.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MediaRepository.updateMediaList(postId: Long, source: PostSource) {
    val currentList = withContext(Dispatchers.IO) {
        dataSource.fetchMedia(postId)
    }
    val updatedList = source.getMedia()

    withContext(Dispatchers.IO) {
        dataSource.saveMedia(updatedList)
    }
    currentList.forEach { item ->
        item.binary?.let { dataSource.mediaStorage.removeReference(it) }
    }
}
