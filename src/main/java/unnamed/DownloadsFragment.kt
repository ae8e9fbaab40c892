/*
 * Hosts the downloads history list. The view model is built around the app's worker component, the
 * adapter is attached to the list, and each emission of items refreshes the adapter and marks the
 * shown errors viewed.
 */
package unnamed

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.databinding.FragmentDownloadsBinding
import ru.melronia.threads.downloader.main.App

/**
 * The downloads history, opened from the side menu: each download with its state, and cancel,
 * retry and delete.
 */
class DownloadsFragment : BaseBindingFragment<DownloadsHistoryViewModel>() {

    override val layoutId: Int = R.layout.fragment_downloads

    /**
     * A factory is needed because the view model takes the worker component as an argument.
     */
    override val viewModel: DownloadsHistoryViewModel by viewModels(factoryProducer = {
        viewModelFactory { initializer { DownloadsHistoryViewModel(App.instance.workerComponent) } }
    })

    private val adapter by lazy { DownloadsAdapter(viewModel) }

    override fun setupViews() {
        val binding = FragmentDownloadsBinding.bind(requireView())
        binding.toolbar.setOnBackClickListener { onBackPressed() }
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
    }

    override fun bindObservers() {
        launchCollect(viewModel.items) {
            adapter.items = it
            // Marking writes to DownloadInfo, which makes items emit again, but those rows then
            // pass the filter no more.
            viewModel.markErrorsViewed(it)
        }
    }
}
