/*
 * Serves prebuilt views as ViewPager pages: instantiateItem attaches pages[position] and returns
 * the view itself as the page key, isViewFromObject matches it by identity, and destroyItem only
 * detaches it, so the list keeps each page for reuse.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages of a ViewPager that are ready-made views: page i is pages[i].
 */
class CardPagerAdapter(context: Context, private val pages: List<ViewGroup>) : PagerAdapter() {
    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, page: Any): Boolean = view === page

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        pages[position].also { container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        container.removeView(page as View)
    }
}
