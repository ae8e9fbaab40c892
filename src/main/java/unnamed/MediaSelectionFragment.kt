/*
 * Lets the user pick which media of a post to download. MediaSettingsViewModel is built for the
 * download id in ARG_DOWNLOAD_ID and publishes the post and the set of chosen media ids. The
 * fragment collects both into MediaSelectionAdapter and refreshes the count and check-all box
 * after each. Taps on a card or check box only call toggle, so the chosen set lives in the view
 * model and the adapter mirrors it. The view model's two events show a toast or close the screen.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.core.domain.entity.download.MediaInfo
import ru.melronia.threads.downloader.databinding.FragmentMediaSelectionBinding
import ru.melronia.threads.downloader.databinding.ItemMediaSelectionBinding
import ru.melronia.threads.downloader.main.App

/**
 * The choice of media (ARG_DOWNLOAD_ID, the download that asks): a card of each media of the post
 * with its check box, check all, the count chosen, and continue, which downloads the chosen ones.
 */
class MediaSelectionFragment : BaseBindingFragment<MediaSettingsViewModel>() {

    override val layoutId: Int = R.layout.fragment_media_selection

    override val viewModel: MediaSettingsViewModel by viewModels(factoryProducer = {
        viewModelFactory {
            // Throws if ARG_DOWNLOAD_ID is missing.
            initializer { MediaSettingsViewModel(App.instance.workerComponent, requireArguments().getString("ARG_DOWNLOAD_ID")!!) }
        }
    })

    private lateinit var binding: FragmentMediaSelectionBinding

    /**
     * The adapter is created with the fragment, but its lambda reaches viewModel only when a card
     * is tapped, after the arguments are set.
     */
    private val adapter = MediaSelectionAdapter({ viewModel.toggle(it) }, lifecycleScope)

    override fun setupViews() {
        binding = FragmentMediaSelectionBinding.bind(requireView())
        binding.viewpager.adapter = adapter
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = binding.indicator.setSelection(position)
        })
        binding.titleText.setText(R.string.choose_media_message)
        // Passes the box's new state: checked chooses every media of the post, and unchecked
        // clears the choice.
        binding.disableQuality.setOnClickListener { viewModel.checkAll(binding.disableQuality.isChecked) }
        binding.continueButton.setOnClickListener { viewModel.onContinue() }
    }

    override fun bindObservers() {
        launchCollectState(viewModel.post) { post ->
            adapter.items = post?.media.orEmpty()
            binding.indicator.setCount(adapter.itemCount)
            showChosen()
        }
        launchCollectState(viewModel.chosen) { chosen ->
            adapter.chosen = chosen
            showChosen()
        }
        launchCollect(viewModel.nothingChosenEvent) { showToast(R.string.media_selection_nothing) }
        launchCollect(viewModel.closeEvent) { onBackPressed() }
    }

    private fun showChosen() {
        // For example, 2 chosen out of 5 shows the count with 2 and 5.
        binding.subtitleText.text = getString(R.string.media_selection_count, adapter.chosen.size, adapter.itemCount)
        // The box is checked only when every media is chosen and there is at least one, so an
        // empty post leaves it unchecked. Setting isChecked from code fires no click listener, so
        // this does not call checkAll back.
        binding.disableQuality.isChecked = adapter.itemCount > 0 && adapter.chosen.size == adapter.itemCount
    }
}

/** The cards of the choice: each media's picture (its preview, else a photo itself) and check box. */
class MediaSelectionAdapter(private val onToggle: (String) -> Unit, private val scope: CoroutineScope) :
    RecyclerView.Adapter<MediaSelectionAdapter.Holder>() {
    class Holder(val binding: ItemMediaSelectionBinding) : RecyclerView.ViewHolder(binding.root)

    var items: List<MediaInfo> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var chosen: Set<String> = emptySet()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemMediaSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val media = items[position]
        val binding = holder.binding
        // The listener is cleared before the state is restored, so binding a recycled row does not
        // call onToggle and flip the choice.
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked = media.id in chosen
        binding.checkBox.setOnCheckedChangeListener { _, _ -> onToggle(media.id) }
        binding.root.setOnClickListener { onToggle(media.id) }
        binding.imageSecond.visibility = if (media.isVideo) View.VISIBLE else View.GONE
        // The preview wins. Otherwise the first resource is used only for a photo, since a video's
        // resource is not a picture, so a video without a preview gets null.
        val url = media.previewUrl ?: media.resources.firstOrNull()?.url?.takeIf { !media.isVideo }
        // The tag holds the url the image view shows or is loading. Every change of chosen redraws
        // all rows, and this check keeps such rebinds from reloading the same picture.
        if (binding.imageFirst.tag == url && url != null) return
        binding.imageFirst.tag = url
        binding.imageFirst.setImageResource(R.drawable.default_image_preview)
        // With no url the placeholder stays and no shimmer starts.
        if (url == null) return
        binding.shimmerLayout.startShimmer()
        scope.launch {
            val picture = fetchPicture(url)
            // The tag is checked again after the load, because the holder may have been rebound to
            // another media meanwhile. A failed load leaves the placeholder, and the shimmer is
            // hidden in either case.
            if (binding.imageFirst.tag == url && picture != null) binding.imageFirst.setImageBitmap(picture)
            binding.shimmerLayout.hideShimmer()
        }
    }
}
