/*
 * Dispatches one of several activity-side actions chosen by a fixed case index, so a single
 * callback type can stand in for many lambdas passed around the screen. Each invocation casts its
 * argument to the type its case expects and then acts on the activity. The cases cover permission
 * and download handling, app update checks and prompts, ad setup and interstitial display, overlay
 * toggling, error dialogs, fragment navigation and notification cancelling. Several cases build
 * further SwitchCallback, MainCallback or snackbar objects that carry the activity along, so later
 * steps run after asynchronous results arrive. Any index other than 0 to 20 falls through to the
 * interstitial branch.
 */
package unnamed

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.appodeal.ads.Appodeal
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

import ru.melronia.threads.downloader.core.domain.entity.download.DownloadInfo
import ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation.MainActivity

/**
 * Implements (Any?) -> Any? so an instance fits any slot that takes a generic one-argument
 * callback; invoke returns Unit, so callers get no useful result. caseIndex is fixed at
 * construction and picks the branch on every call.
 */
class MainActivityCallback(val activity: MainActivity, val caseIndex:Int) : (Any?) -> Any? {

    /**
     * The argument must match the case's cast; for example, passing a String to case 0 makes the
     * cast throw before any work is done, as does passing null to a case that casts to a non-null
     * type.
     */
    override fun invoke(obj: Any?) {
        when (caseIndex) {
            0 -> {
                val downloadsInfo = obj as DownloadInfo
                // The download info is wrapped inside a SwitchCallback so it travels with the
                // permission request instead of being stored on the activity.
                activity.secondLazy.value.requestPermissions(SwitchCallback(17, activity, downloadsInfo))
            }
            1 -> {
                val resumeInfo = obj as DownloadInfo
                activity.fourthLazy.value.handleDownloadInfo(resumeInfo)
            }
            2 -> {
                val it = obj as Unit
                val viewModel = activity.fifthLazy.value
                // This case and the next differ only in the SwitchCallback index (0 vs 1) and the
                // MainCallback index (4 vs 3).
                val onUpdateInfo = SwitchCallback(0, viewModel, MainCallback(activity, 4))
                // Only a successful task result reaches the callback; a failed update-info task
                // triggers nothing here.
                viewModel.appUpdateInfoTask.addOnSuccessListener { info -> onUpdateInfo(info) }
            }
            3 -> {
                val it = obj as Unit
                val viewModel = activity.fifthLazy.value
                val onUpdateInfo = SwitchCallback(1, viewModel, MainCallback(activity, 3))
                viewModel.appUpdateInfoTask.addOnSuccessListener { info -> onUpdateInfo(info) }
            }
            4 -> {
                val it = obj as Unit
                val view = UpdateSnackbar(activity.presenterState.coordinator,
                    MainCallback(activity, 1), MainCallback(activity, 2))
                // The snackbar's two actions are wired to MainCallback cases 1 and 2.
                view.holder.snackbar.show()
            }
            5 -> {
                val it = obj as Unit
                val viewModel = activity.fifthLazy.value
                val updateInfo: AppUpdateInfo? = viewModel.appUpdateInfo
                // If the update info has not been loaded yet, the call is skipped silently and no
                // update flow starts.
                if (updateInfo != null) {
                    viewModel.appUpdateManager.startUpdateFlow(
                        updateInfo,
                        activity,
                        AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                    )
                }
            }
            6 -> {
                val it = obj as String
                val adsManager = activity.thirdLazy.value
                // The argument string is used as the app key, and only the interstitial ad type is
                // initialised.
                Appodeal.initialize(
                    activity,
                    it,
                    Appodeal.INTERSTITIAL,
                    AppodealInitCallback()
                )
                val appContext: Application = activity.application
                if (RemoteConfigManager.getInstance().remoteConfig.getBoolean("FIXED_AD_ACTIVITIES_ENABLED")) {
                    val tracker = ActivityLifecycleTracker2.instance
                    // Unregistering first means running this case more than once still leaves a
                    // single registration of the tracker.
                    appContext.unregisterActivityLifecycleCallbacks(tracker)
                    appContext.registerActivityLifecycleCallbacks(tracker)
                }
            }
            7 -> {
                val it = obj as Boolean
                val enabled = activity.presenterState.overlay.visibility == View.VISIBLE
                // The overlay is touched only when its state actually changes. For example, if it
                // is already VISIBLE and true arrives, the running animation is not restarted.
                if (enabled != it) {
                    activity.presenterState.overlay.visibility = if (it) View.VISIBLE else View.GONE
                    if (it) {
                        val blinkAnim =
                            AnimationUtils.loadAnimation(activity, 2130771982)
                        activity.presenterState.animatedView.startAnimation(blinkAnim)
                    } else activity.presenterState.animatedView.clearAnimation()
                }
            }
            8 -> {
                val it = obj as Unit
                NonCancelableDialog(activity, 2131951905).show()
            }
            9 -> {
                val it = obj as String
                // Every ContentFragment currently attached is treated as a MainFragment, and both
                // of its view model flags receive the same string.
                val fragments: MutableList<Fragment> = activity.supportFragmentManager.fragments
                for (fragment in fragments) {
                    if (fragment is ContentFragment) {
                        val contentFragment: MainFragment = fragment as MainFragment
                        val viewModel = contentFragment.viewModel3
                        viewModel.firstFlag.update(it)
                        viewModel.secondFlag.update(it)
                    }
                }
            }
            10 -> {
                val it = obj as List<ItemInfo>
                // Exactly one failed item gives a specific title and message taken from that item.
                // Any other count, such as 3 items, gives no title and a generic message from
                // resources.
                val snackbarHelper: SnackbarHolder = SnackbarHolder(activity.presenterState.coordinator,
                    if (it.size == 1) ErrorTitleFormatter.getTitle(it.first().errorSource, activity) else null,
                    if (it.size == 1) CollectionUtils2.toMessage(
                            it.first().error, activity
                        ) else activity.getString(2131951921),
                    activity.getString(2131951781), MainCallback(activity, 5),
                    MainCallback(activity, 6)
                )
                (snackbarHelper.tertiary as AlertDialogHolder).dialog.show()
                // The errors are recorded in the view model after the dialog is shown.
                activity.getViewModel().updateDownloadErrorInfo(it)
            }
            11 -> {
                val targetPostError = obj as ErrorItem
                val snackbarHelper: SnackbarHolder = SnackbarHolder(activity.presenterState.coordinator,
                    null,
                    activity.getString(
                        when (targetPostError.messageErrorType.ordinal) {
                            0 -> 2131951921
                            1 -> 2131951912
                            else -> throw NoWhenBranchMatchedException()
                        }
                    ), activity.getString(2131951781), MainCallback(activity, 7),
                    MainCallback(activity, 8)
                )
                (snackbarHelper.tertiary as AlertDialogHolder).dialog.show()
                activity.getViewModel().updatePostErrorInfo(targetPostError)
            }
            12 -> {
                val it = obj as Unit
                activity.replaceFragment(DownloadsFragment(), 12)
            }
            13 -> {
                val state = obj as DialogRequest
                val title: String? =
                    when (state.status) {
                        CompletionStatus.COMPLETE -> activity.getString(2131951658)
                        CompletionStatus.INCOMPLETE -> activity.getString(2131951657)
                    }
                val body: String? = activity.getString(2131951660)
                val button: String? = activity.getString(2131951656)
                activity.showDownloadInfo(title, body, button, state.downloadInfo)
            }
            14 -> {
                val downloadsInfo_ = obj as DownloadInfo
                val title: String? = activity.getString(2131951870)
                val body: String? = activity.getString(2131951869)
                val button: String? = activity.getString(2131951868)
                activity.showDownloadInfo(title, body, button, downloadsInfo_)
            }
            15 -> {
                val info = obj as PostPosition
                val fragment: Fragment = PostFragment()
                val args = Bundle()
                // PostFragment reads the post position back from its arguments under this key.
                args.putSerializable("ARG_POST_INFO", info)
                fragment.arguments = args
                activity.replaceFragment(fragment, 12)
            }
            16 -> {
                val it = obj as Unit
                val notificationManager: NotificationManager =
                    activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Cancels by a fixed notification id; if no notification with that id is showing,
                // the call has no effect.
                notificationManager.cancel(16082021)
            }
            17 -> {
                val it = obj as Boolean
                val viewModel = activity.getViewModel()
                // Both flags are set to the inverse of the argument, so true clears them and false
                // sets them.
                viewModel.mediaAllDownloadedFlag.value = !it
                viewModel.mediaAnyDownloadedFlag.value = !it
            }
            18 -> {
                val it = obj as Unit
                val fragment = activity.stateHolder.getCurrentFragment(activity.containerId)
                // With no current fragment, MainFragment is added. If a different fragment is
                // showing, the back stack is unwound. If MainFragment is already current, nothing
                // happens.
                if (fragment == null) activity.replaceFragment(
                    MainFragment(),
                    14
                ) else if (fragment.javaClass != MainFragment::class.java) {
                    val fragmentManager: FragmentManager =
                        activity.stateHolder.host.supportFragmentManager
                    // popBackStack is asynchronous, so the entry count is read once and counted
                    // down locally rather than re-read inside the loop.
                    var backStackCount: Int = fragmentManager.backStackEntryCount
                    while (backStackCount > 0) {
                        fragmentManager.popBackStack()
                        --backStackCount
                    }
                }
            }
            19 -> {
                val it = obj as Unit
                val notificationManager: NotificationManager =
                    activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(30082021)
            }
            20 -> {
                val it = obj as Unit
                val dialogFragment = RateAppDialogFragment()
                dialogFragment.show(activity.supportFragmentManager, "RateAppDialog")
            }
            else -> {
                val it = obj as Unit
                val adsManager = activity.thirdLazy.value
                // The result of the show call is kept in the shared flag, then a success or
                // failure event is logged when analytics is on.
                AdsManager.interstitialShown = Appodeal.show(activity, Appodeal.INTERSTITIAL)
                if (AdsManager.interstitialShown) {
                    if (isAnalyticsEnabled) {
                        firebaseAnalytics.logEvent("success_interstitial_ads", null)
                    }
                } else {
                    if (isAnalyticsEnabled) {
                        firebaseAnalytics.logEvent("failure_interstitial_ads", null)
                    }
                    // A failed display is additionally reported as an exception only when the
                    // remote config flag allows it.
                    if (RemoteConfigManager.getInstance().remoteConfig.getBoolean("LOGGING_ADS_ENABLED")) {
                        sendExceptionToCrashlytics(
                            Exception("Error displaying interstitial ad")
                        )
                    }
                }
            }
        }
    }
}
