/*
 * Builds a card-style ViewPager2 screen over a SettingsController view model. setupViews wires the
 * pager and buttons, bindObservers routes each view-model flow to an observer picked by index, and
 * onDestroyView removes the page callback. Subclasses supply typeId and viewModel.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewPagerFragment<VM : SettingsController> : BaseBindingFragment<VM>() {

    override val layoutId: Int = 2131558703
    val binding by ViewBindingDelegate(FragmentMediaSelectionBinding::bind)

    val adapter by lazy(MediaSelectionLambda(this, 0))
    /**
     * Kept as one instance so onDestroyView can unregister exactly the callback that setupViews
     * registered.
     */
    val pageChangeCallback = PageChangeCallback(this)

    override fun bindObservers() {
        launchCollect(viewModel.modelCodeFlow, MediaSelectionObserver(this, 0))
        launchCollect(viewModel.titleVisibilityFlow, MediaSelectionObserver(this, 1))
        // Created per bindObservers call and shared only with the progress-visibility observer, so
        // it persists across that flow's emissions.
        val previous = ValueRef()
        launchCollect(viewModel.progressVisibilityFlow, CapturedObserver(3, previous, this))
        launchCollect(viewModel.showMessageFlow, MediaSelectionObserver(this, 2))
        launchCollect(viewModel.maxLimitMessageFlow, MediaSelectionObserver(this, 3))
        launchCollect(viewModel.isSelectionModeFlow, MediaSelectionObserver(this, 4))
        launchCollect(viewModel.isCheckAllFlow, MediaSelectionObserver(this, 5))
        launchCollect(viewModel.selectionCountFlow, MediaSelectionObserver(this, 6))
        launchCollectState(viewModel.readyForShareFlow, MediaSelectionObserver(this, 7))
        launchCollectState(viewModel.isCurrentFavoriteFlow, MediaSelectionObserver(this, 8))
    }

    override fun setupViews() {
        ViewHelper.applyInsets(binding.clContainer, InsetsLambda(2))
        binding.vpModel.apply {
            // The lazily built adapter is wrapped as the only delegate of the pager adapter.
            this.adapter = AdapterFactory.create(arrayOf(this@BaseViewPagerFragment.adapter as ItemDelegate))
            offscreenPageLimit = 1
            val pageMargin = resources.getDimensionPixelSize(2131166916)
            val pageOffset = resources.getDimensionPixelSize(2131166331)
            // Equal side padding with clipToPadding and clipChildren off lets neighbouring pages
            // draw into the padding. The same offset feeds the transformer and the item
            // decoration, so the spacing stays consistent.
            this.setPadding(pageOffset, 0, pageOffset, 0)
            clipChildren = false
            clipToPadding = false
            setPageTransformer(CardPageTransformer(pageMargin, pageOffset))
            addItemDecoration(ItemOffsetDecoration(pageOffset))
            registerOnPageChangeCallback(pageChangeCallback)
            (getChildAt(0) as RecyclerView).apply {
                // disable scroll glow
                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            }
        }

        binding.run {
            ivCheckAll.setOnClickListener(ClickLambda(this@BaseViewPagerFragment, 1))
            cvFinish.setOnClickListener(BindingClickLambda(0, this@BaseViewPagerFragment, this))
        }
    }

    final override fun onDestroyView() {
        binding.vpModel.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    abstract fun typeId(): Int
}
