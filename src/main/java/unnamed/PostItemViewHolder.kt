/*
 * Binds one PostItem to a grid cell and forwards taps and long taps, with the item, to the
 * adapter's listener.
 */
package unnamed

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import ru.melronia.threads.downloader.databinding.ItemMainPostBinding

/**
 * One post of the main grid: its preview, the downloaded/all count, and the progress, error and
 * type marks of PostItem.
 */
class PostItemViewHolder(private val adapter: ItemPagingAdapter, private val binding: ItemMainPostBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PostItem) {
        val path = item.thumbnailPath
        // A stored path whose file is gone gets an empty image, and clearing it also drops a
        // recycled cell's old preview.
        if (path != null && File(path).exists()) {
            binding.imageFirst.setImageURI(Uri.fromFile(File(path)))
        } else {
            binding.imageFirst.setImageDrawable(null)
        }
        // Downloaded over all, e.g. 3 of 5 media gives 3/5.
        binding.titleText.text = "${item.countDownloadedMedia}/${item.countAllMedia}"
        binding.progressBar.visibility = if (item.isProgressVisible) View.VISIBLE else View.GONE
        binding.imageThird.visibility = if (item.isErrorVisible) View.VISIBLE else View.GONE
        binding.imageSecond.visibility = if (item.isPostTypeVisible) View.VISIBLE else View.GONE
        binding.root.setOnClickListener { adapter.listener.onClick(item) }
        binding.root.setOnLongClickListener {
            adapter.listener.onLongClick(item)
            // Returning true marks the long tap handled, so no tap follows it.
            true
        }
    }
}
