package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import ru.melronia.threads.downloader.core.data.database.AppDatabase

/** Stores the media rows of a download, on its dispatcher. */
class MediaRepository(private val database: AppDatabase) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Does not switch threads itself, so callers run it on dispatcher.
     */
    fun insertMedia(record: DownloadRecord): Long = database.mediaDao().insert(record)
}
