package unnamed

import ru.melronia.threads.downloader.core.domain.entity.download.PostInfo
import ru.melronia.threads.downloader.main.App

/** The post of a post-info answer, with each media marked when its file is already saved. */
object PostMapper {
    fun toPostInfo(response: PostResponse, url: String): PostInfo {
        // Each media is looked up in the Media table, so a media saved before shows as downloaded.
        val media = App.instance.workerComponent.database().mediaDao()
        return PostInfo(
            url,
            response.username.orEmpty(),
            response.media.map { it.copy(isDownloaded = media.isSaved(it.id)) },
            response.caption.orEmpty(),
            AuthorInfo.UNKNOWN
        )
    }
}
