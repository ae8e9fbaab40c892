/*
 * Shows the saved media of a post in a swipeable pager and acts on the media currently shown.
 * PostViewModel is built for the post id in ARG_MEDIA_INFO. Each emission of its post refills
 * MediaPagerAdapter, the author, the caption and the page indicator. Page changes and new data
 * both go through showPosition, which keeps the counter and indicator in step. The buttons and the
 * menu dialog end in onMenuAction, which works on the adapter item at the pager's current page.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import java.io.File
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.databinding.FragmentMediaViewerBinding
import ru.melronia.threads.downloader.databinding.ItemMediaViewerErrorBinding
import ru.melronia.threads.downloader.databinding.ItemMediaViewerPhotoBinding
import ru.melronia.threads.downloader.databinding.ItemMediaViewerVideoBinding
import ru.melronia.threads.downloader.main.App

/**
 * The media viewer (ARG_MEDIA_INFO, a PostPosition): a pager of the post's media, opened at the one
 * tapped, with the counter "i/n", the author and caption, the download of the media shown, and
 * its menu.
 */
class MediaFragment : BaseBindingFragment<PostViewModel>(), MenuActionHandler {

    override val layoutId: Int = R.layout.fragment_media_viewer

    /**
     * Reads the arguments again on each access. The cast throws if ARG_MEDIA_INFO is missing or is
     * not a PostPosition.
     */
    private val info get() = requireArguments().getSerializable("ARG_MEDIA_INFO") as PostPosition

    /**
     * The factory lambda runs only on the first use of viewModel, when the arguments are already
     * set.
     */
    override val viewModel: PostViewModel by viewModels(factoryProducer = {
        viewModelFactory { initializer { PostViewModel(App.instance.workerComponent, info.postId) } }
    })

    /**
     * Set in setupViews, and touching it before then throws.
     */
    private lateinit var binding: FragmentMediaViewerBinding

    /**
     * The adapter lives as long as the fragment, not its view. When the view is rebuilt its items
     * are still filled, so bindObservers does not jump to the tapped position again.
     */
    private val adapter = MediaPagerAdapter()

    override fun setupViews() {
        binding = FragmentMediaViewerBinding.bind(requireView())
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showPosition(position)
        })
        binding.firstButton.setOnClickListener { onBackPressed() }
        binding.secondButton.setOnClickListener { onMenuAction(MediaMenuAction.DOWNLOAD) }
        // The menu (as PostFragment case 1 shows it): its items are the actions given as ARG_MENU_ITEMS.
        binding.thirdButton.setOnClickListener {
            val items = arrayListOf(MediaMenuAction.DOWNLOAD, MediaMenuAction.DELETE, MediaMenuAction.SHARE, MediaMenuAction.COPY, MediaMenuAction.COPY_LINK)
            val manager = requireActivity().supportFragmentManager
            // The tag check keeps a second tap from stacking another menu dialog while one is
            // open.
            if (manager.findFragmentByTag("MenuDialog") == null) {
                MediaViewerMenuDialog().apply { arguments = bundleOf("ARG_MENU_ITEMS" to items) }.show(manager, "MenuDialog")
            }
        }
    }

    override fun onMenuAction(action: MediaMenuAction) {
        // Both returns make any action a no-op until the post has arrived, or when the pager has
        // no page.
        val shown = viewModel.post.value ?: return
        val media = adapter.items.getOrNull(binding.viewPager.currentItem) ?: return
        when (action) {
            MediaMenuAction.DOWNLOAD -> viewModel.downloadMedia(media)
            MediaMenuAction.DELETE -> viewModel.deleteMedia(media)
            MediaMenuAction.COPY -> PermissionHelper.copyToClipboard(requireContext(), shown.post.postInfo.caption)
            MediaMenuAction.COPY_LINK -> PermissionHelper.copyToClipboard(requireContext(), shown.post.postInfo.url)
            MediaMenuAction.SHARE -> share(media)
            MediaMenuAction.HIDE -> Unit
        }
    }

    /**
     * Shares the saved file of media, as PostFragment case 11 does; a file of the default folder goes
     * out through the app's FileProvider, since Android lets no file:// address leave the app.
     */
    private fun share(media: DownloadRecord) {
        val context = requireContext()
        // A media with no uri was not saved, so there is nothing to share and the method returns
        // quietly.
        val saved = Uri.parse(media.uri ?: return)
        val uri = if (saved.scheme == "file") {
            androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".files", File(saved.path!!))
        } else saved
        val intent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri)
            .setType(if (media.type == "VIDEO") "video/*" else "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(Intent.createChooser(intent, context.getText(R.string.share_title)))
        } catch (e: ActivityNotFoundException) {
            showToast(R.string.share_no_app)
        }
    }

    override fun bindObservers() {
        launchCollect(viewModel.post) { shown ->
            if (shown != null) {
                // Must be read before items are replaced, because it marks the first fill.
                val isFirst = adapter.items.isEmpty()
                adapter.items = shown.media
                requireView().findViewById<TextView>(R.id.text_author).text = "@" + shown.post.postInfo.username
                binding.subtitleView.text = shown.post.postInfo.caption
                binding.pageIndicator.setCount(shown.media.size)
                // The jump runs only on the first fill, so later emissions, such as after a
                // download or delete, leave the user on their page. The false makes it happen
                // without animation.
                if (isFirst) binding.viewPager.setCurrentItem(info.position, false)
                // Called here as well, since a refill can change the total without any page being
                // selected.
                showPosition(binding.viewPager.currentItem)
            }
        }
    }

    private fun showPosition(position: Int) {
        // For example, position 0 with 3 media shows the counter with 1 and 3.
        binding.titleView.text = getString(R.string.media_counter, position + 1, adapter.itemCount)
        binding.pageIndicator.setSelection(position)
    }
}

/** The pages of the media viewer: a saved photo, a saved video, or the error of a media not saved. */
class MediaPagerAdapter : RecyclerView.Adapter<MediaPagerAdapter.Holder>() {
    /**
     * The holder keeps only the generic binding, and onBindViewHolder picks the page kind by its
     * runtime class.
     */
    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    var items: List<DownloadRecord> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    /**
     * The view types are layout ids, so onCreateViewHolder can map them straight back. A missing
     * uri is checked first, so a photo that failed to save gets the error page.
     */
    override fun getItemViewType(position: Int): Int = when {
        items[position].uri == null -> R.layout.item_media_viewer_error
        items[position].mediaType == ThumbnailType.PHOTO -> R.layout.item_media_viewer_photo
        else -> R.layout.item_media_viewer_video
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                R.layout.item_media_viewer_photo -> ItemMediaViewerPhotoBinding.inflate(inflater, parent, false)
                R.layout.item_media_viewer_video -> ItemMediaViewerVideoBinding.inflate(inflater, parent, false)
                else -> ItemMediaViewerErrorBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val media = items[position]
        when (val binding = holder.binding) {
            is ItemMediaViewerPhotoBinding -> binding.photoView.setImageURI(Uri.parse(media.uri))
            is ItemMediaViewerVideoBinding -> binding.videoPlayer.setMedia(media.uri!!)
            is ItemMediaViewerErrorBinding -> binding.errorView.showErrors(
                media.error ?: holder.itemView.context.getString(R.string.error_unknown), arrayListOf()
            ) {}
        }
    }
}
