package unnamed

import com.google.android.material.appbar.AppBarLayout
import ru.melronia.threads.downloader.screens.view.toolbar.AppToolbar

/**
 * Keeps AppToolbar.isExpanded in step with the app bar: expanded while it is not scrolled at all.
 */
class ToolbarOffsetListener(private val toolbar: AppToolbar) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset is 0 when unscrolled and negative as the bar collapses.
        toolbar.isExpanded = verticalOffset == 0
    }
}
