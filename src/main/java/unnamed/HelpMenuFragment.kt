package unnamed

import androidx.navigation.fragment.findNavController

class HelpMenuFragment : BaseBindingFragment<ServiceViewModel>() {
    override val layoutId: Int = R.layout.fragment_help_menu
    private val viewModel: ServiceViewModel by viewModel()
    val binding: FragmentHelpMenuBinding by viewBinding { FragmentHelpMenuBinding.bind(it) }
    /**
     * Lazy so the click callback reaches viewModel only after the fragment is attached.
     */
    private val adapter: HelpMenuAdapter by lazy {
        HelpMenuAdapter { item -> viewModel.onItemSelected(item) }
    }

    override fun bindObservers() {
        launchHandleState(viewModel.state) {
            adapter.setData(it)
        }
        // requireView and requireContext throw if a message arrives after the view is gone;
        // collection must stop with the view.
        launchCollect(viewModel.snackbarMessages) { requireView().makeSnackbar(it) }
        launchCollect(viewModel.toastMessages) { requireContext().makeToast(it) }
    }

    override fun setupViews() = with(binding) {
        toolbar.setup()
        recyclerView.disableChangeAnimations()
        // The adapter is wrapped before attaching; setData above updates the same lazily created
        // instance.
        recyclerView.adapter = Adapters.of(adapter)
        toolbar.setOnBackClickListener {
            findNavController().navigateUp()
            // Explicit Unit return keeps the listener lambda's type regardless of navigateUp's
            // Boolean result.
            Unit
        }
    }

    companion object
}
