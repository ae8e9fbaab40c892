/*
 * A dialog that shows only the menu rows for the actions in one lazily fetched list. A click
 * passes the chosen action to every handler in a second fetched list and then dismisses the
 * dialog.
 */
package unnamed

import android.view.View
import ru.melronia.threads.downloader.R

class MediaViewerMenuDialog : BindingDialogBase(R.layout.dialog_media_viewer_menu) {

    val menuLayoutLazy = Fetcher(FragmentMenuProvider(this, 0))
    val bindingDelegate = ViewBindingDelegate { DialogMediaViewerMenuBinding.bind(it) }
    val menuItemsLazy = Fetcher(FragmentMenuProvider(this, 1))

    companion object {
        @JvmField
        val sharedPool = ElementKeyImpl(16, false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun bindMenuItems() {
        // Each action is matched to its row by ordinal, so reordering the action constants changes
        // which row appears. An ordinal above 5 throws. Rows whose action is not in the list keep
        // the visibility set in their layout.
        for (item in menuItemsLazy.getValue() as List<MediaMenuAction>) {
            val menuView: View = when (item.ordinal) {
                0 -> binding.downloadItem
                1 -> binding.deleteItem
                2 -> binding.shareItem
                3 -> binding.copyItem
                4 -> binding.hideItem
                5 -> binding.copyLinkItem
                else -> throw NoWhenBranchMatchedException()
            }.apply { visibility = View.VISIBLE }
            // The handler list is read when the click happens, not when the menu is bound.
            // dismissAllowingStateLoss lets the dismiss go ahead even after the host state has
            // been saved.
            menuView.setOnClickListener {
                (menuLayoutLazy.getValue() as List<*>).forEach { (it as MenuActionHandler).onMenuAction(item) }
                dismissAllowingStateLoss()
            }
        }
    }

    val binding: DialogMediaViewerMenuBinding by bindingDelegate
}
