package unnamed

import androidx.fragment.app.viewModels

import com.google.android.material.tabs.TabLayoutMediator

class HelpDetailsFragment : BaseBindingFragment<HelpDetailsViewModel>() {

    override val layoutId: Int = 2131558700

    /**
     * The factory receives this fragment, so the view model is scoped to it.
     */
    val viewModel: HelpDetailsViewModel by viewModels { HelpDetailsViewModelFactory(this) }

    val binding: HelpDetailsBinding by ViewBindingProperty(InflaterLambda(25))

    val pagerDelegate: LazyValue = LazyValue(DelegateLambda(13))

    /**
     * Content is collected as state while events and errors are collected as one-off events, each
     * routed to its own observer variant.
     */
    override fun bindObservers() {
        collectState(viewModel.content, HelpDetailsObserver(this, 0))
        collectEvents(viewModel.events, HelpDetailsObserver(this, 1))
        collectEvents(viewModel.errors, HelpDetailsObserver(this, 2))
    }

    override fun setupViews() {
        binding.toolbar.prepare()

        // Setup adapter and tabs
        val views = binding
        // The adapter must be set before TabLayoutMediator attaches, since attach reads the
        // pager's adapter.
        views.viewPager.adapter = DelegateAdapters.create(pagerDelegate.value as ItemDelegate)
        TabLayoutMediator(views.tabLayout, views.viewPager, TabConfigurator(this, 23)).attach()

        // Set back click callback
        binding.toolbar.setOnBackClickListener(ClickAction(this, 20))
    }
}
