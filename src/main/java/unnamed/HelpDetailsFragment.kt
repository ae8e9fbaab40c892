/*
 * Shows help pages in a tabbed pager and connects the fragment to its view model's content, event
 * and error streams.
 */
package unnamed

import androidx.fragment.app.viewModels

import com.google.android.material.tabs.TabLayoutMediator
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.databinding.FragmentHelpDetailsBinding

class HelpDetailsFragment : BaseBindingFragment<HelpDetailsViewModel>() {

    override val layoutId: Int = R.layout.fragment_help_details

    override val viewModel: HelpDetailsViewModel by viewModels { HelpDetailsViewModelFactory(this) }

    val binding: FragmentHelpDetailsBinding by viewBinding(FragmentHelpDetailsBinding::bind)

    val pagerDelegate = lazy { HelpPagesAdapter() }

    override fun bindObservers() {
        // Each stream gets its own HelpDetailsObserver on this fragment, and the observers differ
        // only in their numeric argument.
        launchCollectState(viewModel.content, HelpDetailsObserver(this, 0))
        launchCollect(viewModel.events, HelpDetailsObserver(this, 1))
        launchCollect(viewModel.errors, HelpDetailsObserver(this, 2))
    }

    override fun setupViews() {
        binding.toolbar.setupInsets()

        // Setup adapter and tabs
        val views = binding
        // The adapter must be set before attach, because TabLayoutMediator.attach throws when the
        // pager has no adapter. The lazy adapter is created on first use and reused after that.
        views.pages.adapter = pagerDelegate.value
        // Tab titles come from HelpType.entries by position. If the pager shows more pages than
        // there are entries, the lookup throws IndexOutOfBoundsException.
        TabLayoutMediator(views.tabLayout, views.pages) { tab, position -> tab.setText(HelpType.entries[position].title) }.attach()

        // Set back click callback
        binding.toolbar.setOnBackClickListener { onBackPressed() }
    }
}
