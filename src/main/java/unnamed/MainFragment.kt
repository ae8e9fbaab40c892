package unnamed

import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import java.util.Objects

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

/**
 * Fragment for the downloader's main screen: a two-page pager, main page at index 0 and menu page
 * at index 1, with view state pushed from DownloaderMainViewModel.
 */
class MainFragment : BaseBindingFragment<DownloaderMainViewModel>(), ContentFragment, HiddenChangeListener {

    companion object {
        @JvmField
        val LOG_KEY = LogKey(10)
    }

    // layout resource id of this fragment
    private val layoutResId = 2131558702

    override fun getLayoutId(): Int = layoutResId

    val viewModel: DownloaderMainViewModel by viewModels(factoryProducer = ValueProducer(12))

    private var imageAnimator: ImageAnimator? = null

    private val binding: FragmentMainBinding by ViewBindingDelegate(MainBindingFactory(27))

    private val bindingMainPage: LayoutMainBinding by ViewBindingDelegate(SharedFunction(27))

    private val bindingMenuPage: LayoutMainMenuBinding by ViewBindingDelegate(SharedFunction(28))

    private val tabAdapterDelegate = lazy(MainFragmentAction(this, 2))

    private val pagesAdapterDelegate = lazy(MainFragmentAction(this, 3))

    private val backHandlerDelegate = lazy(ValueProducer(13))

    private val listenerDelegate = lazy(MainFragmentAction(this, 4))

    private val menuListenerDelegate = lazy(ValueProducer(14))

    /**
     * Subscriptions are split between collectState for state values and collect or collectEvent
     * for one-shot events.
     */
    override fun bindObservers() {
        lifecycleScope.launch(block = StartupJob(this, null))

        collectState(viewModel.fabState, MainObserver(this, 0))
        collect(viewModel.menuOpenedEvent, MainObserver(this, 10))
        collectState(viewModel.refreshState, MainObserver(this, 21))
        collectState(viewModel.settingsVisibility, MainStateObserver(this, 0))
        collectState(viewModel.menuVisibility, MainStateObserver(this, 3))
        collectState(viewModel.copyVisibility, MainStateObserver(this, 4))
        collect(viewModel.backEvent, MainStateObserver(this, 5))
        collect(viewModel.checkVisibility, MainStateObserver(this, 6))
        collect(viewModel.pasteVisibility, MainStateObserver(this, 7))
        collect(viewModel.closeVisibility, MainStateObserver(this, 8))
        collect(viewModel.saveDataEvent, MainObserver(this, 1))
        collect(viewModel.editTextValue, MainObserver(this, 2))
        collect(viewModel.copyToastEvent, MainObserver(this, 3))
        collect(viewModel.selectionEvent, MainObserver(this, 4))
        collect(viewModel.inputEnabled, MainObserver(this, 5))
        collect(viewModel.readOnlyEvent, SharedFunction(26))
        collect(viewModel.expandEnabled, MainObserver(this, 6))
        collect(viewModel.openCropperEvent, MainObserver(this, 7))
        collect(viewModel.resolverTimerStart, MainObserver(this, 8))
        collect(viewModel.removeObserversEvent, MainObserver(this, 9))
        collect(viewModel.resolverTimerStop, MainObserver(this, 11))
        collectState(viewModel.downloadButtonState, MainObserver(this, 12))
        collectState(viewModel.backEnabled, MainObserver(this, 13))
        collectState(viewModel.scrollTopVisibility, MainObserver(this, 14))
        collectState(viewModel.tabLayoutVisibility, MainObserver(this, 15))
        collectState(viewModel.timerState, MainObserver(this, 16))
        collect(viewModel.navigationTypeEvent, MainObserver(this, 17))
        collect(viewModel.indicatorPositionEvent, MainObserver(this, 18))
        collect(viewModel.logoAnimationUrl, MainObserver(this, 19))
        collect(viewModel.logoTag, MainObserver(this, 20))
        collect(viewModel.downloadVisibility, MainObserver(this, 22))
        collectEvent(viewModel.dimensionEvent, FragmentCallback(this, 3))
        collectState(viewModel.logoCornerState, MainObserver(this, 23))
        collectState(viewModel.downloadCornerState, MainObserver(this, 24))

        // holds a value shared between calls of the crop result observer
        val cropResultRef = Ref.ObjectRef<Any>()
        collect(viewModel.cropResultEvent, SharedObserver(18, cropResultRef, this))

        collect(viewModel.logoLoadingEvent, MainObserver(this, 25))
        collect(viewModel.bindEvent, MainObserver(this, 26))
        collect(viewModel.scrollState, MainObserver(this, 27))
        collect(viewModel.scrollChangeEvent, MainObserver(this, 28))
        collectState(viewModel.loadState, MainObserver(this, 29))
        collectState(viewModel.pageState, MainStateObserver(this, 1))
        collectState(viewModel.backHandlerState, MainStateObserver(this, 2))
    }

    override fun setupViews() {
        // Binds the timer to the fragment lifecycle so it follows start and stop without manual
        // calls.
        bindingMainPage.timerView.bindLifecycle(lifecycle)

        (backHandlerDelegate.value as BackHandler).attach(this)

        with(bindingMainPage) {
            InsetsUtils.doOnApplyInsets(recyclerView, MainInsetsCallback(this, 0))
            InsetsUtils.applyInsets(headerLayout)
            InsetsUtils.doOnApplyInsets(bottomBar, MainInsetsCallback(this, 1))
        }
        InsetsUtils.doOnApplyInsets(bindingMenuPage.scrollView, InsetsCallback(5))

        val directionView = bindingMainPage.directionView
        // Under right-to-left layout the direction view is mirrored around its vertical axis so
        // its arrow points the right way.
        if (ViewUtils.isRtl()) {
            directionView.rotationY = 180.0f
        }

        val viewPager = binding.viewPager
        // Page order in this list sets pager indices: 0 is the main page and 1 the menu, which
        // onBackPressed relies on.
        viewPager.adapter = CardPagerAdapter(
            requireContext(),
            listOf<ViewGroup>(
                bindingMainPage.rootView,
                bindingMenuPage.rootView,
            ),
        )
        viewPager.setPageTransformer(false, CardPageTransformer(Objects.requireNonNull(requireContext())))
        viewPager.addOnPageChangeListener(PageChangeListener(this))

        with(bindingMainPage) {
            buttonExpand.setImageDrawable(AnimatedVectorDrawableCompat.create(requireContext(), 2131231337))
            imageAnimator = ImageAnimator(buttonExpand)
        }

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
        (pagesAdapterDelegate.value as ItemPagingAdapter).registerAdapterDataObserver(AdapterObserver(this))
        (pagesAdapterDelegate.value as ItemPagingAdapter).addOnPagesUpdatedListener(MainFragmentAction(this, 0))

        with(bindingMainPage) {
            ViewUtils.setOnSingleClickListener(buttonDownload, MainClickListener(this@MainFragment, 2), 3)
            ViewUtils.setOnSingleClickListener(buttonBack, MainClickListener(this@MainFragment, 5), 3)
            directionView.setOnClickListener(MainClickListener(this@MainFragment, 6))
            ViewUtils.setOnSingleClickListener(buttonSettings, MainClickListener(this@MainFragment, 7), 3)
            ViewUtils.setOnSingleClickListener(buttonMenu, MainClickListener(this@MainFragment, 9), 3)
            // The expand button is passed 1 where the other single-click buttons get 3.
            ViewUtils.setOnSingleClickListener(buttonExpand, MainClickListener(this@MainFragment, 10), 1)
            ViewUtils.setOnSingleClickListener(buttonCopy, MainClickListener(this@MainFragment, 11), 3)
            ViewUtils.setOnSingleClickListener(buttonSearch, MainClickListener(this@MainFragment, 12), 3)
            ViewUtils.setOnSingleClickListener(buttonCheck, MainClickListener(this@MainFragment, 13), 3)
            ViewUtils.setOnSingleClickListener(buttonPaste, MainClickListener(this@MainFragment, 14), 3)
            timerView.setOnFinishListener(MainFragmentAction(this@MainFragment, 1))
            buttonClear.setOnClickListener(MainClickListener(this@MainFragment, 3))
            ViewUtils.setOnSingleClickListener(buttonScrollTop, MainClickListener(this@MainFragment, 4), 3)
        }

        with(bindingMenuPage) {
            buttonHelp.setOnClickListener(MainClickListener(this@MainFragment, 1))
            buttonHistory.setOnClickListener(MainClickListener(this@MainFragment, 8))
            buttonNext.setOnClickListener(MainClickListener(this@MainFragment, 15))
            buttonCompatibility.setOnClickListener(MainClickListener(this@MainFragment, 16))
            buttonFanPages.setOnClickListener(MainClickListener(this@MainFragment, 17))
            buttonApp.setOnClickListener(MainClickListener(this@MainFragment, 18))
            buttonAbout.setOnClickListener(MainClickListener(this@MainFragment, 0))
        }

        lifecycleScope.launch(block = FragmentJob(this, null, 1))
    }

    override fun onBackPressed() {
        // Page 1 is the menu, so back there closes the menu instead of going back through the main
        // page's own history.
        if (binding.viewPager.currentItem == 1) {
            viewModel.menuOpenedEvent.post(false)
        } else {
            // On the main page, back is handed to the view model as an event rather than handled
            // here.
            EventUtils.send(viewModel.backEvent)
        }
    }

    override fun onDestroyView() {
        // Dropped with the view because the animator holds the expand button; keeping it would
        // hold the old view tree.
        imageAnimator = null

        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Refreshes only when the fragment becomes visible again, not when it is hidden.
        if (!hidden) viewModel.refreshFragments()
    }
}
