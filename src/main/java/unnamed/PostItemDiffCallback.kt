package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * Grid items are the same post when their keys match, and unchanged when equal.
 */
object PostItemDiffCallback : DiffUtil.ItemCallback<PostItem>() {
    override fun areItemsTheSame(oldItem: PostItem, newItem: PostItem) = oldItem.sharedItem.key == newItem.sharedItem.key

    /**
     * Data-class equality: any changed count or mark rebinds the item.
     */
    override fun areContentsTheSame(oldItem: PostItem, newItem: PostItem) = oldItem == newItem
}
