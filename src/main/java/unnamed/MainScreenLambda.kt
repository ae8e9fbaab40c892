/*
 * Two suspend entry points that work on a DownloaderMainViewModel. The scope version logs an
 * analytics event when enabled, loads settings and profile, and starts observers in the given
 * scope, so they stop when that scope is cancelled. It then runs the permission and premium
 * checks. The list version updates item counts and the premium flag from the given items.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.FlowUtil
import kotlinx.coroutines.CoroutineScope

class MainScreenLambda(private val kind: Int, private val source: DownloaderMainViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val container = source.container
        if (FirebaseCrashLogger.isEnabled) {
            FirebaseCrashLogger.analytics.logEvent("open_main_screen", null)
        }
        source.loadBlurSetting()
        source.loadProfile()
        source.observeNotifications(scope)
        // A Room flow over the Post and DownloadPostInfo tables, which emits again when either
        // table changes.
        val flow = FlowUtil.createFlow(
            (source.databaseHolder.dao as DownloadDatabase).database as RoomDatabase,
            false,
            arrayOf("Post", "DownloadPostInfo"),
            FlowMapper(10)
        )
        // PostCollector consumes each emission in scope.
        CollectionUtils2.launchIn(FlowCollectorWrapper(flow, PostCollector(source, null, 5), 3), scope)
        source.observeDownloads(scope)
        source.checkNotificationPermission()
        source.checkFreePremiumExpiry()
    }

    suspend operator fun invoke(items: List<*>) {
        source.countMatchingItems(items)
        source.setPremiumFlag(items)
    }
}
