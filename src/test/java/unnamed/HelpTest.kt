/*
 * Checks the help screen reached from the side menu. It opens the main page, shows the help menu,
 * picks the DOWNLOAD_SHARE item and checks that its page and tab open, then presses back and
 * expects the menu again. The menu has one item per HelpType entry, in entry order, so an entry's
 * ordinal is also its item's position and its page's index.
 */
package unnamed

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation.MainActivity

/** Help, from the side menu: its menu, and the details of the item chosen. */
@RunWith(RobolectricTestRunner::class)
class HelpTest {
    // The main page opens the allow-notifications screen while the app may not notify.
    @Before
    fun allowNotifications() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)


    @Test
    fun helpOpensItsMenuWhoseItemOpensItsDetailsAndBackReturns() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.menu_help).performClick()
        val items = { activity.findViewById<RecyclerView>(R.id.help_list) }
        // The list binds asynchronously; three children means every HelpType entry has its row.
        waitUntil { items()?.childCount == 3 }
        val words = List(3) { (items().getChildAt(it) as TextView).text.toString() }
        // Each row's text is its entry's title, in the same order.
        assertEquals(HelpType.entries.map { activity.getString(it.title) }, words)

        // The child at DOWNLOAD_SHARE's ordinal is that entry's row, because the rows follow entry
        // order.
        items().getChildAt(HelpType.DOWNLOAD_SHARE.ordinal).performClick()
        val pages = { activity.findViewById<ViewPager2>(R.id.help_pages) }
        // The details pager opens on the chosen entry's page, and that page's content is on
        // screen.
        waitUntil { pages()?.currentItem == HelpType.DOWNLOAD_SHARE.ordinal && activity.findViewById<View>(R.id.share_text)?.isShown == true }
        // The selected tab is titled with the same help text.
        assertEquals(activity.getString(R.string.help_download_share), activity.findViewById<TabLayout>(R.id.tab_layout).let { it.getTabAt(it.selectedTabPosition)!!.text })

        activity.onBackPressedDispatcher.onBackPressed()
        // Back removes the pager and shows the help menu again.
        waitUntil { pages() == null && items()?.isShown == true }
    }
}
