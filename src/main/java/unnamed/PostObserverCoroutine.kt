/*
 * Coroutine body with two roles set by label. Label 0 starts download-info observation, builds a
 * Room flow over three post tables and launches a label-1 instance as its collector. That instance
 * then handles each emitted list, either updating the any-downloaded flag or running PostsTask off
 * the main thread.
 */
package unnamed

import androidx.room.coroutines.FlowUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Label 0 starts observing the post tables in the given scope;
 * any other label handles one emitted list of posts.
 */
class PostObserverCoroutine(
    private val owner: DownloadsViewModel,
    private val label: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(input: Any?) {
        when (label) {
            0 -> {
                // For label 0 the input must be a CoroutineScope, or the cast throws.
                val coroutineScope = input as CoroutineScope
                owner.observeDownloadInfos(coroutineScope)
                val downloadDao = owner.coordinator.dao
                // Room re-emits whenever any of the three named tables is invalidated.
                val flow = FlowUtil
                    .createFlow(
                        downloadDao.database,
                        false,
                        arrayOf("PostInfo", "DownloadPostInfo", "Post"),
                        BindingDispatcher(downloadDao, 13)
                    )
                // Collection runs in the same scope, so cancelling that scope stops it.
                AppUtils.launchIn(
                    ActionFlow(WrappedFlow(flow, 6), PostObserverCoroutine(owner, 1), 3),
                    coroutineScope
                )
                if (!AdsManager.isAdFree) {
                    owner.showAdsIfNeeded()
                }
            }

            else -> {
                val posts = input as List<*>
                // Empty emissions are ignored, leaving the flag and PostsTask untouched.
                if (posts.isNotEmpty()) {
                    val anyDownloadedFlag = owner.mediaAnyDownloadedFlag
                    if (anyDownloadedFlag.enabled) {
                        anyDownloadedFlag.update(AppUtils.wrapPosts(posts))
                    } else {
                        // Suspends this invocation until PostsTask finishes on the IO dispatcher.
                        withContext(
                            Dispatchers.IO,
                            PostsTask(AppUtils.wrapPosts(posts), owner, null, 4)
                        )
                    }
                }
            }
        }
    }
}
