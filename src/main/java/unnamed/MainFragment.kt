package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.color.MaterialColors

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.core.data.database.AppDatabase
import ru.melronia.threads.downloader.databinding.FragmentMainBinding
import ru.melronia.threads.downloader.databinding.LayoutMainBinding
import ru.melronia.threads.downloader.databinding.LayoutMainMenuBinding
import ru.melronia.threads.downloader.main.App

/**
 * Fragment for the downloader's main screen: a two-page pager, main page at index 0 and menu page
 * at index 1, with view state pushed from DownloaderMainViewModel.
 */
class MainFragment : BaseBindingFragment<DownloaderMainViewModel>() {

    // The fragment's layout is the pager; the main page (layout_main) and the menu page are
    // inflated into it in setupViews.
    override val layoutId: Int = R.layout.fragment_main

    override val viewModel: DownloaderMainViewModel by viewModels(factoryProducer = {
        viewModelFactory {
            initializer {
                DownloaderMainViewModel(
                    AppContainer(PreferencesHolder.instance.create(), AppConfig.instance, AppDatabase.database),
                    PrefsFlowHolder(PreferencesHolder.instance.create(), AppConfig.instance),
                    DatabaseHolder(AppDatabase.database)
                )
            }
        }
    })

    private lateinit var binding: FragmentMainBinding

    private lateinit var bindingMainPage: LayoutMainBinding

    private lateinit var bindingMenuPage: LayoutMainMenuBinding

    /** The notices' badge on the bottom bar's notices button. */
    lateinit var noticesBadge: BadgeDrawable

    // A tap on a post opens the post's screen (MainActivityCallback case 15); a long press, its
    // actions (FragmentActionLambda case 22).
    private val pagesAdapterDelegate = lazy {
        ItemPagingAdapter(object : ItemClickHandler {
            override fun onClick(item: PostItem) {
                host?.navigate(PostScreenFragment().apply { arguments = bundleOf("ARG_POST_INFO" to PostPosition(item.sharedItem.post.post.id)) })
            }

            override fun onLongClick(item: PostItem) = ActionDialog(requireContext()) { action ->
                lifecycleScope.launch { action.runOn(item.sharedItem.post, App.instance.workerComponent) }
            }.show()
        })
    }

    private val menuListenerDelegate = lazy { DownloadStore() }

    /**
     * Subscriptions are split between collectState for state values and collect for the grid's
     * pages.
     */
    override fun bindObservers() {
        // Each new page generation replaces the one before in the grid.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel._medias.collectLatest((pagesAdapterDelegate.value as ItemPagingAdapter)::submitData)
        }
        launchCollectState(viewModel._tasksInExecution) { count -> if (count != null) bindingMainPage.downloadCounter.setCount(count) }
        launchCollectState(viewModel._hasTasksInProgressChanged) { visible ->
            if (visible != null) bindingMainPage.downloadCounter.visibility = if (visible) View.VISIBLE else View.GONE
        }
        launchCollectState(viewModel._downloadNumber) { count -> if (count != null) bindingMainPage.errorCounter.setCount(count) }
        launchCollectState(viewModel._downloadTaskDone) { visible ->
            if (visible != null) bindingMainPage.errorCounter.visibility = if (visible) View.VISIBLE else View.GONE
        }
        // Without notices to give, their button and menu item go; the badge counts the notices
        // while they are new.
        launchCollectState(viewModel._hasNotificationsInfo) { has ->
            if (has != null) {
                bindingMainPage.imageButton4.visibility = if (has) View.VISIBLE else View.GONE
                bindingMenuPage.menuButton7.visibility = if (has) View.VISIBLE else View.GONE
            }
        }
        launchCollectState(viewModel._hasNotificationsInfoChanged) { changed ->
            noticesBadge.number = viewModel.notificationsInfoEntity?.notifications?.size ?: 0
            noticesBadge.isVisible = changed == true
        }
        // With blur the panel lets what lies behind through (the stand-in BlurView draws no blur);
        // without it the panel has its plain background (FragmentActionLambda case 0).
        launchCollectState(viewModel._blurSettings) { enabled ->
            if (enabled == true) bindingMainPage.blurView.background = null
            if (enabled == false) bindingMainPage.blurView.setBackgroundColor(MaterialColors.getColor(bindingMainPage.root, android.R.attr.colorBackground))
        }
        // The lifetime sale's banner: its countdown to the sale's end while the sale runs.
        launchCollect(viewModel._showPremiumForAllDescriptionEvent) {
            val end = viewModel.container.preferences.store.preferences.getLong("KEY_LIFETIME_PREMIUM_SALE_TIMER_END_MILLIS", 0L)
            bindingMainPage.timerText.visibility = View.VISIBLE
            bindingMainPage.timerText.setTimerMillis(end)
        }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.startLifetimeSaleTimer() }
        // The free-premium offer (FragmentActionLambda case 26), listing the options not free already.
        launchCollect(viewModel._showFreeOfferEvent) {
            viewLifecycleOwner.lifecycleScope.launch {
                val checker = viewModel.premiumChecker
                val sheet = OfferBottomSheet().apply {
                    arguments = bundleOf(
                        "ARG_CHOOSE_DOWNLOAD_LOCATION_VISIBLE" to !checker.checkDownloadLocationAvailable(),
                        "ARG_DOWNLOADED_MEDIA_VISIBLE" to !checker.checkDownloadMediaAvailable(),
                        "ARG_COLLECTION_DOWNLOAD_MODE_VISIBLE" to !checker.checkCollectionDownloadAvailable()
                    )
                }
                if (parentFragmentManager.findFragmentByTag("FreePremiumOfferBottomSheetDialog") == null) {
                    sheet.show(parentFragmentManager, "FreePremiumOfferBottomSheetDialog")
                }
            }
        }
        // Without the permission to notify the allow-notifications screen opens (case 27).
        launchCollect(viewModel._requestNotificationsPermissionEvent) { host?.navigate(PermissionFragment()) }
        launchCollectState(viewModel.sharedLink) { url ->
            if (url != null) bindingMainPage.rootView.findViewById<EditText>(R.id.link_field).setText(url)
        }
    }

    override fun setupViews() {
        binding = FragmentMainBinding.bind(requireView())
        bindingMainPage = LayoutMainBinding.inflate(layoutInflater)
        bindingMenuPage = LayoutMainMenuBinding.inflate(layoutInflater)

        // Binds the timer to the fragment lifecycle so it follows start and stop without manual
        // calls.
        bindingMainPage.timerText.bindLifecycle(lifecycle)
        noticesBadge = BadgeDrawable.create(requireContext()).apply { isVisible = false }
        bindingMainPage.imageButton4.doOnLayout { BadgeUtils.attachBadgeDrawable(noticesBadge, it) }
        // A tap on the sale's banner opens premium; at its end the sale is over (its end kept, the
        // timer cleared, as PremiumOfferTimers.startLifetimeSaleTimer does).
        bindingMainPage.timerText.setOnClickListener { host?.navigate(PremiumFragment()) }
        bindingMainPage.timerText.setOnFinishListener {
            bindingMainPage.timerText.visibility = View.GONE
            val store = viewModel.container.preferences.store
            store.putPreference(System.currentTimeMillis(), "KEY_LIFETIME_PREMIUM_SALE_FINISH_MILLIS")
            store.putPreference(0L, "KEY_LIFETIME_PREMIUM_SALE_TIMER_END_MILLIS")
        }

        val viewPager = binding.pages
        // Page order in this list sets pager indices: 0 is the main page and 1 the menu, which
        // onBackPressed relies on.
        viewPager.adapter = CardPagerAdapter(
            requireContext(),
            listOf<ViewGroup>(
                bindingMainPage.rootView,
                bindingMenuPage.rootView,
            ),
        )

        val recyclerView = bindingMainPage.recyclerView
        // Turning off split touches keeps two grid items from getting taps at the same time.
        recyclerView.isMotionEventSplittingEnabled = false
        // Keeps up to 20 off-screen item views bound so short scrolls do not rebind them.
        recyclerView.setItemViewCacheSize(20)
        // Lays the items out as a grid three columns wide.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
        // The adapter is lazy and this line is its first access, so it is created here, after the
        // views are bound.
        recyclerView.adapter = pagesAdapterDelegate.value as ItemPagingAdapter

        val linkField = bindingMainPage.rootView.findViewById<EditText>(R.id.link_field)
        with(bindingMainPage) {
            button.setOnClickListener {
                val url = linkField.text.toString().trim()
                if (url.isNotEmpty()) DownloadHelper.startDownload(menuListenerDelegate.value as DownloadStore, url)
            }
            // The menu button turns the pager to the menu page, animated.
            imageButton1.setOnClickListener { viewPager.setCurrentItem(1, true) }
            // "Downloads history" (FragmentActionLambda case 4).
            bindingMenuPage.menuButton2.setOnClickListener { host?.navigate(DownloadsFragment()) }
            // The notices, from the bottom bar and the menu.
            imageButton4.setOnClickListener { host?.navigate(NotificationsFragment()) }
            bindingMenuPage.menuButton7.setOnClickListener { host?.navigate(NotificationsFragment()) }
            // "Log in" (case 5): the site's login page.
            bindingMenuPage.menuButton1.setOnClickListener {
                val arguments = bundleOf("ARG_URL" to getString(R.string.login_url), "ARG_TITLE" to getString(R.string.login_title))
                host?.navigate(WebPageFragment().apply { this.arguments = arguments })
            }
            // "Open the site" (case 1).
            bindingMenuPage.menuButton6.setOnClickListener { PermissionHelper.openUrl(requireContext(), "https://www.threads.net") }
            // The blur button turns the blur behind the panels on and off (the settings' value).
            imageButton6.setOnClickListener {
                val enabled = viewModel._blurSettings.value != true
                viewModel.container.preferences.store.putPreference(enabled, "KEY_BLUR_ENABLED")
                viewModel._blurSettings.update(enabled)
            }
            // The bottom bar's premium button: the premium screen.
            imageButton5.setOnClickListener { host?.navigate(PremiumFragment()) }
            // "Download folder" (case 2) and "Settings" (case 3).
            bindingMenuPage.menuButton4.setOnClickListener { host?.navigate(ContextAwareDialog()) }
            bindingMenuPage.menuButton3.setOnClickListener { host?.navigate(SettingsFragment()) }
            // "Help" (FragmentActionLambda case 28): the help menu.
            bindingMenuPage.menuButton5.setOnClickListener { host?.navigate(HelpMenuFragment()) }
            imageButton3.setOnClickListener { host?.navigate(HelpMenuFragment()) }
            imageButton2.setOnClickListener {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val text = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(requireContext())
                if (text != null) linkField.setText(text)
            }
        }
    }

    override fun onBackPressed() {
        // Page 1 is the menu, so back there closes the menu instead of going back through the main
        // page's own history.
        if (binding.pages.currentItem == 1) {
            binding.pages.setCurrentItem(0, true)
        } else {
            super.onBackPressed()
        }
    }
}
