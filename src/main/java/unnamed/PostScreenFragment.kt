/*
 * Shows one stored post. The fragment reads its PostPosition from the arguments, builds a
 * PostViewModel for its postId, and adds one borderless button per ThreadAction that hands the
 * action to the view model. bindObservers fills the toolbar, caption and PostMediaAdapter from
 * each PostWithMedia the model emits, and closes the screen on closeEvent. PostMediaAdapter
 * reports a tapped place back, and the fragment opens MediaFragment with the same post and that
 * place.
 */
package unnamed

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.main.App
import ru.melronia.threads.downloader.screens.view.toolbar.AppToolbar

/**
 * The post's screen (ARG_POST_INFO, a PostPosition): its author, caption and media, and its actions.
 */
class PostScreenFragment : BaseBindingFragment<PostViewModel>() {

    override val layoutId: Int = R.layout.fragment_post

    /**
     * Read from the arguments on each use; a missing or other-typed ARG_POST_INFO throws here.
     */
    private val info get() = requireArguments().getSerializable("ARG_POST_INFO") as PostPosition

    override val viewModel: PostViewModel by viewModels(factoryProducer = {
        viewModelFactory { initializer { PostViewModel(App.instance.workerComponent, info.postId) } }
    })

    // A tap on a media opens the media viewer at it.
    private val adapter = PostMediaAdapter { position ->
        host?.navigate(MediaFragment().apply { arguments = bundleOf("ARG_MEDIA_INFO" to info.copy(position = position)) })
    }

    override fun setupViews() {
        val view = requireView()
        view.findViewById<AppToolbar>(R.id.toolbar).setOnBackClickListener { onBackPressed() }
        view.findViewById<RecyclerView>(R.id.post_media).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = this@PostScreenFragment.adapter
        }
        val actions = view.findViewById<LinearLayout>(R.id.post_actions)
        // The buttons follow the enum's declaration order.
        ThreadAction.entries.forEach { action ->
            actions.addView(
                MaterialButton(requireContext(), null, com.google.android.material.R.attr.borderlessButtonStyle).apply {
                    setText(action.label)
                    setOnClickListener { viewModel.onAction(action) }
                }
            )
        }
    }

    override fun bindObservers() {
        // The model starts at null and gives null again once the post is no longer stored; the
        // views then keep what they last showed.
        launchCollect(viewModel.post) { shown ->
            if (shown != null) {
                requireView().findViewById<AppToolbar>(R.id.toolbar).setTitle("@" + shown.post.postInfo.username)
                requireView().findViewById<TextView>(R.id.post_caption).text = shown.post.postInfo.caption
                adapter.items = shown.media
            }
        }
        // Sent after DELETE_ALL has run, so the screen leaves a post that no longer exists.
        launchCollect(viewModel.closeEvent) { onBackPressed() }
    }
}

/** The media of the post's screen: each saved photo, or the kind of media, with its place. */
class PostMediaAdapter(private val onClick: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<DownloadRecord> = emptyList()
        set(value) {
            field = value
            // Any change redraws every row, since old and new rows are not compared.
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_post_media, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val media = items[position]
        // Any media type other than PHOTO is treated as video: no picture, and the video label.
        val isPhoto = media.mediaType == ThumbnailType.PHOTO
        val image = holder.itemView.findViewById<ImageView>(R.id.imageView)
        if (isPhoto && media.uri != null) image.setImageURI(Uri.parse(media.uri)) else image.setImageDrawable(null)
        holder.itemView.findViewById<TextView>(R.id.post_title).text =
            holder.itemView.context.getString(if (isPhoto) R.string.post_photo else R.string.post_video) + " " + (position + 1)
        // Reports the place in items, which is also the place the media viewer opens at.
        holder.itemView.setOnClickListener { onClick(position) }
    }
}
