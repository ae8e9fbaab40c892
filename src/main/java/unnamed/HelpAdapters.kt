/*
 * Two RecyclerView adapters for the help screens. HelpMenuAdapter lists HelpType entries as
 * tappable titles and hands the tapped type to its callback. HelpPagesAdapter builds one fixed
 * page for each HelpType entry, in enum order.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.melronia.threads.downloader.databinding.ItemHelpDownloadCopyLinkBinding
import ru.melronia.threads.downloader.databinding.ItemHelpDownloadShareBinding
import ru.melronia.threads.downloader.databinding.ItemHelpMenuBinding
import ru.melronia.threads.downloader.databinding.ItemHelpReportErrorBinding

/** The help menu's items: a button each, which chooses it. */
class HelpMenuAdapter(private val onClick: (HelpType) -> Unit) : RecyclerView.Adapter<HelpMenuAdapter.Holder>() {
    class Holder(val binding: ItemHelpMenuBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<HelpType> = emptyList()

    /**
     * Replaces the whole list and redraws every row. Rows are not diffed.
     */
    fun setData(items: List<HelpType>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemHelpMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // title is a string resource id, so setText resolves it from the resources.
        holder.binding.rootView.setText(item.title)
        // The listener captures the item of this bind, so a recycled holder reports the item it
        // now shows.
        holder.binding.root.setOnClickListener { onClick(item) }
    }
}

/** The pages of the help's details, one for each HelpType in its order. */
class HelpPagesAdapter : RecyclerView.Adapter<HelpPagesAdapter.Holder>() {
    class Holder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The page count follows the enum. Because the when in onCreateViewHolder must cover every
     * entry, a new HelpType also needs a branch there.
     */
    override fun getItemCount() = HelpType.entries.size

    /**
     * The view type is the position, so every page has its own holder kind and no holder is reused
     * for another page. For example, position 2 gives view type 2, which is REPORT_ERROR.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (HelpType.entries[viewType]) {
                HelpType.DOWNLOAD_COPY_LINK -> ItemHelpDownloadCopyLinkBinding.inflate(inflater, parent, false)
                HelpType.DOWNLOAD_SHARE -> ItemHelpDownloadShareBinding.inflate(inflater, parent, false)
                HelpType.REPORT_ERROR -> ItemHelpReportErrorBinding.inflate(inflater, parent, false)
            }
        )
    }

    /**
     * The pages are fixed layouts with nothing to fill in.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) = Unit
}
