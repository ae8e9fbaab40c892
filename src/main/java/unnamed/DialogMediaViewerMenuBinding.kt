/*
 * Gives typed access to the media viewer menu's items: bind finds the six by id under the given
 * root, in constructor order, and getRoot returns that root.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import ru.melronia.threads.downloader.R

/** The media viewer's menu (layout dialog_media_viewer_menu): one view per MediaMenuAction. */
class DialogMediaViewerMenuBinding(
    private val rootView: View,
    val downloadItem: View,
    val deleteItem: View,
    val shareItem: View,
    val copyItem: View,
    val hideItem: View,
    val copyLinkItem: View
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * A missing id makes findViewById return null, and the non-null parameters then make bind
         * throw at once.
         */
        fun bind(view: View) = DialogMediaViewerMenuBinding(
            view, view.findViewById(R.id.menu_download), view.findViewById(R.id.menu_delete), view.findViewById(R.id.menu_share),
            view.findViewById(R.id.menu_copy), view.findViewById(R.id.menu_hide), view.findViewById(R.id.menu_copy_link)
        )
    }
}
