/*
 * Finishes a media download job, launches two ad-rendering coroutines, and reads one
 * tracking-event tag from an XML pull parser. The three functions share no state. resolveDownload
 * reads and writes download rows through the component's DAOs. readTrackingEvent hands back its
 * results through the three ObjectRef arguments rather than a return value.
 */
package unnamed

import android.content.Context

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.k1
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import ru.melronia.threads.downloader.core.domain.entity.download.PostInfo

import kotlin.jvm.internal.Ref

/**
 * Runs after a download ends or is stopped. A stopped worker either erases the download or records
 * its failures. A finished one updates progress, statistics and analytics.
 */
private suspend fun DownloadMediaWorkerDelegate.resolveDownload(
    downloadRequest: DownloadRequest2,
    progress: ProgressCounter,
    postInfo: PostInfo,
    postMedia: List<DownloadRecord>
) {
    val item = downloadRequest.item
    val request = downloadRequest.id
    if (worker.isStopped) {
        component.logger()
            .log("DownloadMediaWorkerDelegate:resolveCancelDownloadingMedia")
        if (item.processedCount == 0) {
            // nothing was processed yet: drop all stored rows of this download
            component.database().postDao()
                .deleteByPostId(item.postId)
            component.database().postDao()
                .deleteByParentId(item.parentId)
            component.database().postDao()
                .deleteById(item.id)
            component.database().postDao()
                .deleteRequest(request)
        } else {
            // Failed items are added to processedCount, so the stored count covers both finished
            // and failed media; they are counted from the database rows, not from postMedia.
            val failedCount = component.database().mediaDao()
                .getByPostId(item.postId).count { it.error != null }
            component.database().downloadDao()
                .updateProcessedCount(item.processedCount + failedCount, item.id)
        }
    } else {
        // Adds the items not yet processed to the shared progress; for example, totalCount 5 and
        // processedCount 3 add 2.
        progress.count += item.totalCount - item.processedCount
        // The in-memory flag is cleared first, and that same value is then written to the download
        // row.
        item.inProgress = false
        component.database().downloadDao()
            .updateInProgress(item.inProgress, item.id)
        // The downloaded-media statistic rises once per download, not once per file, and only when
        // at least one item was processed.
        if (item.processedCount > 0)
            component.statistics.value.increaseValue("KEY_COUNT_MEDIA_DOWNLOADED")
        // records with a non-null error are failed downloads
        val failedCount = postMedia.count { it.error != null }
        when {
            failedCount == 0 -> {
                component.analytics.value.completeDownloadingSuccess(
                    item.url,
                    postInfo.type,
                    component.authManager.value
                )
            }

            // With totalCount 5, from 1 to 4 failures take this branch, while 5 failures take the
            // failure branch below.
            failedCount in 1 until item.totalCount -> {
                component.analytics.value.completeDownloadingWithErrors(
                    item.url,
                    postInfo.type,
                    component.authManager.value
                )
                logDownloadError("Download completed with errors", item, postMedia)
            }

            failedCount == item.totalCount -> {
                component.analytics.value.completeDownloadingFailure(
                    item.url,
                    postInfo.type,
                    component.authManager.value
                )
                logDownloadError("Download failed", item, postMedia)
            }
        }
    }
}

@Suppress("LongParameterList", "UNCHECKED_CAST")
private fun CoroutineScope.startVastAd(
    ad: com.appodeal.ads.nativead.a,
    context: Context,
    renderer: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.t,
    content: String
): Job {
    // Two coroutines are launched in this scope: the first job is stored in VastActivity.n, and
    // only the second is returned to the caller.
    VastActivity.n = launch(
        block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.a(0, ad, null)
            as suspend CoroutineScope.() -> Unit
    )
    return launch(
        block = AdRenderBlock(context, renderer, content, null, 18) as suspend CoroutineScope.() -> Unit
    )
}

/**
 * Reads one tag's event and offset values and its trimmed text into the given refs, stopping at
 * that tag's end tag. The event and offset refs are always overwritten, null included, while text
 * is written only when non-blank and otherwise keeps its prior value.
 */
private fun CoroutineScope.readTrackingEvent(
    parser: XmlPullParser,
    event: Ref.ObjectRef<c0?>,
    offset: Ref.ObjectRef<Any?>,
    text: Ref.ObjectRef<String?>
) {
    // Throws CancellationException if this scope's job is cancelled, before any parser state is
    // touched.
    ensureActive()
    if (k1.B(parser)) {
        parser.nextTag()
    }
    // At the end of the document there is no tag to read, so all refs are left unchanged.
    if (parser.eventType == XmlPullParser.END_DOCUMENT) return
    if (parser.eventType != XmlPullParser.START_TAG) {
        throw XmlPullParserException("iterateCurrentTagEvents call is allowed only for START_TAG event")
    }
    // This is the depth of the starting tag; the loop runs while the parser is at this tag or
    // inside it.
    val depth = parser.depth
    // walk the events of the current tag; nested tags are skipped
    while (parser.depth >= depth) {
        when (parser.depth - depth) {
            0 -> if (parser.eventType == XmlPullParser.START_TAG) {
                // Event names not in this table set the element to null, which replaces any
                // earlier value.
                event.element = when (k1.u(parser, "event")) {
                    "midpoint" -> c0.Midpoint
                    "thirdQuartile" -> c0.ThirdQuartile
                    "progress" -> c0.Progress
                    "resume" -> c0.Resume
                    "rewind" -> c0.Rewind
                    "unmute" -> c0.UnMute
                    "complete" -> c0.Complete
                    "closeLinear" -> c0.CloseLinear
                    "mute" -> c0.Mute
                    "skip" -> c0.Skip
                    "pause" -> c0.Pause
                    "start" -> c0.Start
                    "firstQuartile" -> c0.FirstQuartile
                    "creativeView" -> c0.CreativeView
                    else -> null
                }
                offset.element = k1.u(parser, "offset")?.let { k1.y(it) }
            } else if (parser.eventType == XmlPullParser.TEXT && !parser.text.isNullOrBlank()) {
                text.element = parser.text.trim()
            } else if (parser.eventType == XmlPullParser.END_TAG) {
                // An END_TAG at the starting depth closes this tag and ends the read without
                // advancing past it.
                return
            }

            1 -> k1.C(parser)
        }
        parser.next()
    }
}
