/*
 * Downloads the media of the given posts one at a time inside a coroutine scope, checking for
 * cancellation before each post and each media item. Progress counters live on the delegate and
 * are seeded from totals minus what is still to do, so the counts carry on from earlier work.
 * Results of each media download are handled on the notifier's dispatcher. Each post is then
 * finished without cancellation, and a summary is shown unless the worker has stopped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

import ru.melronia.threads.downloader.core.domain.entity.download.PostInfo

/** Downloads the media of the given posts, one post after another. */
class MediaDownloadJob(
    private val delegate: DownloadMediaWorkerDelegate,
    private val inputPosts: List<PostInfo>
) {

    suspend fun CoroutineScope.execute() {
        val td = delegate
        // Example: with 10 posts in downloadInfo and 4 in inputPosts, counting starts at 6
        // processed posts.
        td.processedPosts = td.downloadInfo.posts.size - inputPosts.size
        // Media already counted equals getAttempts() minus every media item of the remaining
        // posts.
        td.processedMedia = td.getAttempts() - inputPosts.sumOf { it.media.size }

        val stateGroup = ProgressCounter()
        val dispatcher = td.getComponent().notifierLazy.value.dispatcher

        for (post in inputPosts) {
            ensureActive()
            td.getComponent().getLogger().log("DownloadMediaWorkerDelegate:downloadPost:url = ${post.url}")

            val request = td.downloadPost(post)
            val mediaList: MutableList<DownloadRecord> = mutableListOf()

            try {
                for (media in post.media) {
                    ensureActive()
                    val component = td.getComponent()

                    // The file name joins the request title with the current time in milliseconds,
                    // so repeated downloads under one title get different names.
                    val downloadedResources = component.mediaDownloader.value.downloadFromUrls(
                        urls = media.resources,
                        callbackHolder = DownloadFileParams(
                            fileName = "${request.title}_${System.currentTimeMillis()}",
                            thumbnailType = if (media.isVideo) ThumbnailType.VIDEO else ThumbnailType.PHOTO,
                            callback = { td.updateNotification(DownloadPhase.DOWNLOAD) }
                        )
                    )

                    withContext(dispatcher, CoroutineTaskLambda(td, media, request, downloadedResources, mediaList))

                    td.processedMedia++
                }

                td.processedPosts++
            } finally {
                // Finishes the post also when handling its media failed
                withContext(NonCancellable + dispatcher, DownloadSuspendLambda(td, request, stateGroup, post, mediaList))
            }

            // Pause between posts when several are downloaded
            if (inputPosts.size > 1) {
                delay(500L)
            }
        }
        // A stopped worker gets no result, even though every finished post has already updated
        // stateGroup.
        if (!td.worker.isStopped()) {
            td.showResult(stateGroup.count)
        }
    }
}
