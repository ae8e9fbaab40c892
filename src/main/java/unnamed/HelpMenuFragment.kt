/*
 * Shows the help menu as a list backed by ServiceViewModel. Each collected state replaces the
 * adapter's data, and snackbar and toast flows become on-screen messages. The open-details event
 * navigates to a HelpDetailsFragment whose arguments hold the chosen type under ARG_HELP_TYPE.
 * setupViews attaches the adapter to the list and sends the toolbar's back click to the activity's
 * back navigation.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.core.mvvm.base.presentation.activity.BaseActivity
import ru.melronia.threads.downloader.databinding.FragmentHelpMenuBinding

class HelpMenuFragment : BaseBindingFragment<ServiceViewModel>() {
    override val layoutId: Int = R.layout.fragment_help_menu
    override val viewModel: ServiceViewModel by viewModels()
    val binding: FragmentHelpMenuBinding by viewBinding { FragmentHelpMenuBinding.bind(it) }
    /**
     * Built on first access, and each tapped item is passed to viewModel.onItemSelected.
     */
    private val adapter: HelpMenuAdapter by lazy {
        HelpMenuAdapter { item -> viewModel.onItemSelected(item) }
    }

    override fun bindObservers() {
        launchCollectState(viewModel.state) {
            adapter.setData(it)
        }
        // requireView and requireContext throw IllegalStateException if a message arrives while
        // the fragment has no view or context.
        launchCollect(viewModel.snackbarMessages) { requireView().makeSnackbar(it) }
        launchCollect(viewModel.toastMessages) { requireContext().makeToast(it) }
        // A chosen item opens its details (ViewModelCallback case 1).
        launchCollect(viewModel.openDetailsEvent) { type ->
            host?.navigate(HelpDetailsFragment().apply { arguments = bundleOf("ARG_HELP_TYPE" to type) })
        }
    }

    override fun setupViews() = with(binding) {
        toolbar.setupInsets()
        list.disableChangeAnimations()
        list.adapter = Adapters.of(adapter)
        toolbar.setOnBackClickListener {
            (host as BaseActivity).navigateBack()
            Unit
        }
    }

    companion object
}
