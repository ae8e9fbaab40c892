package unnamed

import ru.melronia.threads.downloader.core.domain.entity.download.MediaResourcesInfo

/** The resources of a media as the URLs to load them from, in the given order. */
class UrlSource {
    /**
     * The output has the same order and size as resources. Nothing is skipped or sorted.
     */
    fun resolve(resources: List<MediaResourcesInfo>): List<NetworkMediaResource> =
        resources.map { NetworkMediaResource(it.url, it.format, MediaDimensions(it.width, it.height)) }
}
