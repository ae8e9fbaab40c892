/*
 * Hosts the main screen. initViews inflates the layout through PresenterState, and onRestoreState
 * puts a MainFragment into the root container when it is empty. handleIntent sends a download id
 * to the media-selection screen and a shared URL to every MainFragment's view model. initViewModel
 * subscribes to view-model events that start the ad SDK, show an interstitial, offer an update
 * snackbar or open the rate dialog. Update listeners store the found update on updateViewModel,
 * and startUpdate reads it back from there. presenterState must be set by initViews before
 * getPresenterState or the update snackbar reads it.
 */
package ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.appodeal.ads.Appodeal
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.core.domain.entity.download.DownloadInfo
import ru.melronia.threads.downloader.core.mvvm.base.presentation.activity.BaseActivity
import unnamed.AppConfig
import unnamed.AppUpdateViewModel
import unnamed.AppodealInitCallback
import unnamed.CrashReporter
import unnamed.FirebaseEventLogger
import unnamed.MainFragment
import unnamed.RateAppDialogFragment
import unnamed.UpdateSnackbar
import unnamed.MediaSelectionFragment
import unnamed.BillingProduct
import unnamed.DownloadsViewModel
import unnamed.Fetcher
import unnamed.PresenterState
import unnamed.PreferencesHolder
import unnamed.PurchaseHandler
import unnamed.PurchaseStateListener
import unnamed.PurchaseType
import unnamed.VMP_Protected
import unnamed.ViewModelStateHolder

class MainActivity : BaseActivity(), PurchaseStateListener {
    /**
     * Created through NewInstanceFactory, which calls the class's no-argument constructor, so this
     * view model gets no injected dependencies; getViewModel hands it out.
     */
    private val mainViewModel: DownloadsViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

    /**
     * Shared by onResume, the update event and startUpdate: it holds the info task, the update
     * manager and the last update info found.
     */
    private val updateViewModel: AppUpdateViewModel by viewModels()

    private val progressBottomSheetController: Fetcher by lazy { Fetcher(this) }

    private val errorBottomSheetController: Fetcher by lazy { Fetcher() }

    private val unsubscribeBottomSheetController: Fetcher by lazy { Fetcher() }

    private val apkInstallBottomSheetController: Fetcher by lazy { Fetcher() }

    private val premiumBottomSheetController: Fetcher by lazy { Fetcher(this) }

    private val contentViewId = R.id.main_activity_root_layout

    /**
     * Each handler gets its own PreferencesHolder.instance.create() result. The product list has
     * four entries: two one-time products of type ACKNOWLEDGED and two of type SUBSCRIPTION.
     */
    internal val purchaseController = ViewModelStateHolder(
        this,
        PurchaseHandler(PreferencesHolder.instance.create()),
        PurchaseHandler(PreferencesHolder.instance.create()),
        listOf(
            BillingProduct("premium", PurchaseType.ACKNOWLEDGED),
            BillingProduct("premium2", PurchaseType.ACKNOWLEDGED),
            BillingProduct("monthly_subscription", PurchaseType.SUBSCRIPTION),
            BillingProduct("monthly_subscription2", PurchaseType.SUBSCRIPTION)
        )
    )

    /**
     * Assigned only in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var presenterState: PresenterState

    /**
     * A false value does nothing. The query runs in lifecycleScope, so it is cancelled if the
     * activity is destroyed first.
     */
    @VMP_Protected
    override fun onChanged(value: Boolean) {
        // The app came back to the foreground: the purchases may have changed meanwhile.
        if (value) lifecycleScope.launch { purchaseController.queryAllPurchases() }
    }

    @VMP_Protected
    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    @VMP_Protected
    override fun onDestroy() {
        super.onDestroy()
    }

    @VMP_Protected
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes the activity's intent the newest one, and handleIntent
        // strips its extras after use.
        setIntent(intent)
        handleNewIntent(intent)
    }

    @VMP_Protected
    override fun onResume() {
        super.onResume()
        // An immediate update already under way goes on (MainActivityCallback case 3).
        updateViewModel.appUpdateInfoTask.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // Stored so that startUpdate can read it; startUpdate returns early while this is
                // still null.
                updateViewModel.updateInfo = info
                startUpdate()
            }
        }
    }

    /** The store's immediate update flow for the update found (MainActivityCallback case 5). */
    private fun startUpdate() {
        // Null until one of the update listeners has found an update.
        val info = updateViewModel.updateInfo ?: return
        updateViewModel.appUpdateManager.startUpdateFlow(info, this, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
    }

    @VMP_Protected
    override fun initListeners() {
    }

    @VMP_Protected
    override fun initViewModel() {
        val viewModel = getViewModel()
        // What the view model's checks at start ask for (MainActivityCallback cases 6 and 20 and
        // its default case): the ad SDK's start, the interstitial, the rate-app dialog.
        launchWithCallback(viewModel.appodealKeyEvent) { key ->
            if (key != null) Appodeal.initialize(this, key, Appodeal.INTERSTITIAL, AppodealInitCallback())
        }
        launchWithCallback(viewModel.adsEnabledEvent) {
            // The boolean tells whether the interstitial was actually shown, and it picks the
            // analytics event name below.
            val shown = Appodeal.show(this, Appodeal.INTERSTITIAL)
            if (FirebaseEventLogger.enabled) {
                FirebaseEventLogger.analytics.logEvent(if (shown) "success_interstitial_ads" else "failure_interstitial_ads", null)
            }
            // A failed display is reported only when the LOGGING_ADS_ENABLED config flag is true.
            if (!shown && AppConfig.instance.values.getBoolean("LOGGING_ADS_ENABLED")) {
                CrashReporter.report(Exception("Error displaying interstitial ad"))
            }
        }
        // An update available is offered in a snackbar; dismissed, it is not asked for again for a
        // day (MainActivityCallback cases 2 and 4).
        launchWithCallback(viewModel.updateDialogEvent) {
            updateViewModel.appUpdateInfoTask.addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    updateViewModel.updateInfo = info
                    // The snackbar action starts the immediate update flow. The trailing lambda
                    // stores the current time in milliseconds under
                    // KEY_APP_UPDATE_USER_DISMISS_MILLIS.
                    UpdateSnackbar(presenterState.coordinator, ::startUpdate) {
                        PreferencesHolder.instance.get().store.putPreference(System.currentTimeMillis(), "KEY_APP_UPDATE_USER_DISMISS_MILLIS")
                    }.snackbar.show()
                }
            }
        }
        // Each event creates a new dialog instance, shown under the tag "RateAppDialog".
        launchWithCallback(viewModel.rateDialogEvent) { RateAppDialogFragment().show(supportFragmentManager, "RateAppDialog") }
    }

    @VMP_Protected
    override fun initViews() {
        presenterState = PresenterState.inflate(layoutInflater)
        // The content view comes from the inflated binding root.
        setContentView(presenterState.root)
    }

    @VMP_Protected
    override fun onRestoreState(savedInstanceState: Bundle?) {
        // With no current screen the main screen is shown (as MainActivityCallback case 18 does).
        if (supportFragmentManager.findFragmentById(R.id.main_activity_root_layout) == null) {
            // commit() is asynchronous, so this fragment is not yet in the manager until pending
            // transactions run; handleIntent forces them to run.
            supportFragmentManager.beginTransaction().replace(R.id.main_activity_root_layout, MainFragment()).commit()
        }
        // A fresh start handles the intent that started the activity; a recreated one already did.
        if (savedInstanceState == null) handleIntent(intent)
    }

    @VMP_Protected
    fun getPresenterState(): PresenterState {
        return presenterState
    }

    @VMP_Protected
    fun getViewModel(): DownloadsViewModel {
        return mainViewModel
    }

    @VMP_Protected
    fun handleNewIntent(intent: Intent) {
        handleIntent(intent)
    }

    @VMP_Protected
    fun handleIntent(intent: Intent) {
        // The "choose media" notification opens the choice of its download's media.
        val downloadId = intent.getStringExtra("KEY_DOWNLOAD_ID")
        if (downloadId != null) {
            // The extra is removed so that handling the same intent again does not reopen the
            // media choice.
            intent.removeExtra("KEY_DOWNLOAD_ID")
            navigate(MediaSelectionFragment().apply { arguments = Bundle().apply { putString("ARG_DOWNLOAD_ID", downloadId) } })
        }
        // Text shared to the app that was not downloaded in the background goes to the main screen.
        val url = intent.getStringExtra("KEY_SHARE_URL") ?: return
        // The extra is removed so that the same link is not pushed twice. One intent carrying both
        // extras gets both handled, with the download id first.
        intent.removeExtra("KEY_SHARE_URL")
        // On a fresh start the MainFragment committed in onRestoreState is still pending. Without
        // this call it would be missing from the fragments list, and the URL would be lost.
        supportFragmentManager.executePendingTransactions()
        // If no MainFragment is attached, nothing receives the URL and it is dropped.
        supportFragmentManager.fragments.filterIsInstance<MainFragment>().forEach { it.viewModel.sharedLink.update(url) }
    }

    @VMP_Protected
    fun showDownloadInfo(newDownloadsSize: String?, downloadingSize: String?, errorsSize: String?, downloadInfo: DownloadInfo?) {
    }
}
