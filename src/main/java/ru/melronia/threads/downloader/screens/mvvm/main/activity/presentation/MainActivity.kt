package ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation

import Epic.Protect
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.core.domain.entity.download.DownloadInfo
import ru.melronia.threads.downloader.core.mvvm.base.presentation.activity.BaseActivity
import unnamed.BillingProduct
import unnamed.DownloadsViewModel
import unnamed.Fetcher
import unnamed.PresenterState
import unnamed.PurchaseHandler
import unnamed.PurchaseStateListener
import unnamed.PurchaseType
import unnamed.TaskContext
import unnamed.TaskScope
import unnamed.VMP_Protected

// The method bodies are executed by the Protect virtual machine, selected by the index argument.
class MainActivity : BaseActivity(), PurchaseStateListener {
    /**
     * The view model is built with the no-argument factory, so DownloadsViewModel needs a public
     * constructor that takes no parameters.
     */
    private val mainViewModel: DownloadsViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

    private val progressBottomSheetController: Fetcher by lazy { Fetcher(this) }

    private val errorBottomSheetController: Fetcher by lazy { Fetcher() }

    private val unsubscribeBottomSheetController: Fetcher by lazy { Fetcher() }

    private val apkInstallBottomSheetController: Fetcher by lazy { Fetcher() }

    private val premiumBottomSheetController: Fetcher by lazy { Fetcher(this) }

    private val contentViewId = R.id.main_activity_root_layout

    /**
     * Built when the activity is constructed, before onCreate, and it lists four product ids: two
     * acknowledged purchases and two subscriptions.
     */
    private val purchaseController = PurchaseHandler(
        this,
        TaskScope(TaskContext.provider.create()),
        TaskScope(TaskContext.provider.create()),
        listOf(
            BillingProduct("premium", PurchaseType.ACKNOWLEDGED),
            BillingProduct("premium2", PurchaseType.ACKNOWLEDGED),
            BillingProduct("monthly_subscription", PurchaseType.SUBSCRIPTION),
            BillingProduct("monthly_subscription2", PurchaseType.SUBSCRIPTION)
        )
    )

    @VMP_Protected
    override fun onChanged(value: Boolean) {
        // Each override forwards to Protect with a fixed index and packs its arguments into an
        // array that has the receiver first; the index picks the body, so it must stay unique per
        // method.
        Protect.VmVoid(0, arrayOf<Any?>(this, value))
    }

    @VMP_Protected
    override fun getLayoutId(): Int {
        return Protect.VmInt(1, arrayOf<Any?>(this))
    }

    @VMP_Protected
    override fun onDestroy() {
        Protect.VmVoid(2, arrayOf<Any?>(this))
    }

    @VMP_Protected
    override fun onNewIntent(intent: Intent) {
        Protect.VmVoid(3, arrayOf<Any?>(this, intent))
    }

    @VMP_Protected
    override fun onResume() {
        Protect.VmVoid(4, arrayOf<Any?>(this))
    }

    @VMP_Protected
    override fun initListeners() {
        Protect.VmVoid(5, arrayOf<Any?>(this))
    }

    @VMP_Protected
    override fun initViewModel() {
        Protect.VmVoid(6, arrayOf<Any?>(this))
    }

    @VMP_Protected
    override fun initViews() {
        Protect.VmVoid(7, arrayOf<Any?>(this))
    }

    @VMP_Protected
    override fun onRestoreState(savedInstanceState: Bundle) {
        Protect.VmVoid(8, arrayOf<Any?>(this, savedInstanceState))
    }

    @VMP_Protected
    fun getPresenterState(): PresenterState {
        // The result is cast without a check, so a value of another type throws ClassCastException
        // here.
        return Protect.VmObject(9, arrayOf<Any?>(this)) as PresenterState
    }

    @VMP_Protected
    fun getViewModel(): DownloadsViewModel {
        return Protect.VmObject(10, arrayOf<Any?>(this)) as DownloadsViewModel
    }

    @VMP_Protected
    fun handleNewIntent(intent: Intent) {
        Protect.VmVoid(11, arrayOf<Any?>(this, intent))
    }

    @VMP_Protected
    fun handleIntent(intent: Intent) {
        Protect.VmVoid(12, arrayOf<Any?>(this, intent))
    }

    @VMP_Protected
    fun showDownloadInfo(newDownloadsSize: String?, downloadingSize: String?, errorsSize: String?, downloadInfo: DownloadInfo?) {
        // The counts arrive as nullable strings rather than numbers, and the receiver comes before
        // the four arguments in the same order as the signature.
        Protect.VmVoid(13, arrayOf<Any?>(this, newDownloadsSize, downloadingSize, errorsSize, downloadInfo))
    }
}
