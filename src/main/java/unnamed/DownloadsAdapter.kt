/*
 * Renders the downloads history list. A running download becomes a worker-info row, and a link
 * gets the layout that layout() derives from its info row and stored post. The layout resource id
 * doubles as the view type, so onCreateViewHolder inflates the matching binding and
 * onBindViewHolder fills it by the binding's class. Every button forwards to
 * DownloadsHistoryViewModel: cancel by tag or downloadId, and delete and retry by the row.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.io.File
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.databinding.ItemDownloadsDeletedBinding
import ru.melronia.threads.downloader.databinding.ItemDownloadsDownloadedBinding
import ru.melronia.threads.downloader.databinding.ItemDownloadsErrorBinding
import ru.melronia.threads.downloader.databinding.ItemDownloadsInfoDownloadBinding
import ru.melronia.threads.downloader.databinding.ItemDownloadsMediaDownloadBinding
import ru.melronia.threads.downloader.databinding.ItemDownloadsWorkerInfoBinding

/** A row of the downloads history. */
sealed class DownloadsItem {
    /** A download that runs now. */
    data class Running(val state: ProgressState) : DownloadsItem()

    /** A link handed to a download, with what it led to, and whether its download runs now. */
    data class Link(val row: DownloadWithRelations, val isRunning: Boolean) : DownloadsItem()
}

/**
 * The rows of the downloads history, each in the layout of its state: a running download, a link
 * whose info is asked, a post whose media download, a downloaded post, a failed link or post, and
 * a link whose post was deleted.
 */
class DownloadsAdapter(private val viewModel: DownloadsHistoryViewModel) :
    RecyclerView.Adapter<DownloadsAdapter.Holder>() {

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each assignment redraws every row, with no diff between the old list and the new.
     */
    var items: List<DownloadsItem> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    /**
     * The view type is the layout resource id itself, so onCreateViewHolder can switch on it
     * directly; a Link's layout also depends on whether its download is running.
     */
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is DownloadsItem.Running -> R.layout.item_downloads_worker_info
        is DownloadsItem.Link -> item.row.layout(item.isRunning)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        // getItemViewType yields only the six layouts below, so the else branch is reached only
        // for item_downloads_deleted.
        return Holder(
            when (viewType) {
                R.layout.item_downloads_worker_info -> ItemDownloadsWorkerInfoBinding.inflate(inflater, parent, false)
                R.layout.item_downloads_info_download -> ItemDownloadsInfoDownloadBinding.inflate(inflater, parent, false)
                R.layout.item_downloads_media_download -> ItemDownloadsMediaDownloadBinding.inflate(inflater, parent, false)
                R.layout.item_downloads_downloaded -> ItemDownloadsDownloadedBinding.inflate(inflater, parent, false)
                R.layout.item_downloads_error -> ItemDownloadsErrorBinding.inflate(inflater, parent, false)
                else -> ItemDownloadsDeletedBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val root = holder.itemView
        val context = root.context
        val item = items[position]
        // A Running row shows only the live ProgressState; the return keeps the Link handling
        // below from touching it.
        if (item is DownloadsItem.Running) {
            val state = item.state
            val binding = holder.binding as ItemDownloadsWorkerInfoBinding
            // A DOWNLOAD_INFO state gets the info title, and any other ProgressType gets the
            // download title.
            binding.textFirst.setText(if (state.type == ProgressType.DOWNLOAD_INFO) R.string.notification_info_title else R.string.notification_download)
            binding.textSecond.text = context.getString(R.string.downloads_progress, state.done, state.total)
            root.findViewById<ProgressBar>(R.id.progressBar).apply { max = state.total; progress = state.done }
            // Cancel stops all work under the state's tag, the same key the running map uses.
            binding.button.setOnClickListener { viewModel.cancel(state.tag) }
            return
        }
        // DownloadsItem is sealed with just these two kinds, so every item that is not Running is
        // a Link.
        val row = (item as DownloadsItem.Link).row
        val post = row.post
        // Falls back to the link's url while no post is stored.
        val title = post?.postInfo?.username ?: row.download.url
        // Only the info and media branches use this button.
        val remove = root.findViewById<View>(R.id.button_remove)
        when (val binding = holder.binding) {
            is ItemDownloadsInfoDownloadBinding -> {
                root.findViewById<TextView>(R.id.text_subtitle).text = row.download.url
                root.findViewById<TextView>(R.id.text_fourth).setText(R.string.info_status)
                // The downloadId is passed as the work tag, matching how the view model checks
                // `downloadId in running`.
                remove.setOnClickListener { viewModel.cancel(row.download.downloadId) }
            }
            is ItemDownloadsMediaDownloadBinding -> {
                // post!! holds here because layout() picks this layout only when the post's
                // downloadPostInfo is downloading, and that requires a post.
                val state = post!!.downloadPostInfo
                root.findViewById<TextView>(R.id.text_fourth).text = title
                root.findViewById<TextView>(R.id.text_second).text = post.postInfo.caption
                root.findViewById<TextView>(R.id.text_subtitle).text =
                    context.getString(R.string.downloads_progress, state.countDownloadedMedia, state.countMedia)
                root.findViewById<ProgressBar>(R.id.progressBar).apply { max = state.countMedia; progress = state.countDownloadedMedia }
                remove.setOnClickListener { viewModel.cancel(row.download.downloadId) }
            }
            is ItemDownloadsDownloadedBinding -> {
                binding.titleText.text = title
                // A row marked already downloaded can have no stored post, so its url stands in
                // for the caption.
                binding.subtitleText.text = post?.postInfo?.caption ?: row.download.url
                showThumbnail(binding.thumbnailImage, post)
                binding.actionButton.setOnClickListener { viewModel.delete(row) }
            }
            is ItemDownloadsErrorBinding -> {
                binding.titleText.text = title
                binding.subtitleText.text = row.download.url
                // A mapped info-phase message is shown only when no post is stored; otherwise the
                // stored error text is shown.
                binding.textView4.text = row.errorText(context)
                showThumbnail(binding.thumbnailImage, post)
                binding.actionButton.setOnClickListener { viewModel.delete(row) }
                // Retry deletes this row and queues the same url again, so a fresh link row takes
                // its place.
                binding.errorContainer.findViewById<View>(R.id.button_retry).setOnClickListener { viewModel.retry(row) }
            }
            is ItemDownloadsDeletedBinding -> {
                // A deleted post leaves only the url to show.
                binding.titleText.text = row.download.url
                binding.subtitleText.setText(R.string.downloads_deleted)
                binding.actionButton.setOnClickListener { viewModel.delete(row) }
            }
        }
    }

    private fun showThumbnail(view: ImageView, post: FullPost?) {
        val path = post?.postInfo?.thumbnailPath
        // The image is cleared when there is no path or the file is gone, so a recycled holder
        // keeps no image from an earlier row.
        if (path != null && File(path).exists()) view.setImageURI(Uri.fromFile(File(path))) else view.setImageDrawable(null)
    }
}

/**
 * The layout of a link's row, by the state of its info and of its post; a link that led to no post,
 * no error and no running download had its post deleted (the row's postId is cleared with it).
 */
private fun DownloadWithRelations.layout(isRunning: Boolean): Int {
    val info = downloadInfo
    val postState = post?.downloadPostInfo
    // The checks run in order, so the post's state wins over the info row: a post whose media are
    // still downloading shows progress even if the info row carries an error.
    return when {
        postState?.isDownloading == true -> R.layout.item_downloads_media_download
        // For example, 4 of 5 media with no error still counts as failed once the post stops
        // downloading.
        postState != null && (postState.error != null || postState.countDownloadedMedia != postState.countMedia) ->
            R.layout.item_downloads_error
        // Reached by a stored post that passed both checks above, or by an info row that found the
        // media already downloaded without storing a post.
        post != null || info?.isAlreadyDownloadMedia == true -> R.layout.item_downloads_downloaded
        // A throwable alone counts as a failure, as when setFailure stores one without an error
        // name.
        info != null && (info.error != null || info.throwable != null) -> R.layout.item_downloads_error
        // A link whose post waits for the choice of its media is still on its way.
        isRunning || info?.isNeedAskOrChooseMedia == true -> R.layout.item_downloads_info_download
        else -> R.layout.item_downloads_deleted
    }
}

/** What went wrong: the message of the info phase's error, else what the post or the download stored. */
private fun DownloadWithRelations.errorText(context: Context): String {
    // The stored name is matched against the entries, so an unknown name gives null where valueOf
    // would throw.
    val error = downloadInfo?.error?.let { name -> DownloadInfoError.entries.firstOrNull { it.name == name } }
    return when {
        // With no post and no known error, this falls through to the info row's throwable, then to
        // the generic message.
        post == null && error != null -> context.getString(ErrorMapper.map(error))
        else -> post?.downloadPostInfo?.error ?: downloadInfo?.throwable ?: context.getString(R.string.error_unknown)
    }
}
