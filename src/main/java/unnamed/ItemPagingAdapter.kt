/*
 * Paged RecyclerView adapter that inflates a post-item binding for each view holder and binds
 * loaded PostItem values, with PostItemDiffCallback deciding list updates. Each holder receives
 * the adapter itself. Both bind overloads ignore payloads and rebind the whole item, and a
 * position whose item is still a null placeholder is left unbound.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melronia.threads.downloader.databinding.ItemMainPostBinding

class ItemPagingAdapter(@JvmField val listener: ItemClickHandler) :
    PagingDataAdapter<PostItem, RecyclerView.ViewHolder>(PostItemDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMainPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PostItemViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PostItemViewHolder
        val item = getItem(position)
        if (item != null) {
            viewHolder.bind(item)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val viewHolder = holder as PostItemViewHolder
        val item = getItem(position)
        if (item != null) {
            viewHolder.bind(item)
        }
    }
}
