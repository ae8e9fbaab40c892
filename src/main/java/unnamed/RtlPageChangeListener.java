/*
 * Forwards every page event to a delegate, rewriting positions and scroll offsets when pager.c()
 * is true and the pager has an adapter, so the delegate sees indices counted from the opposite
 * end. Scroll state changes pass on unchanged.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.duolingo.open.rtlviewpager.RtlViewPager;

public final class RtlPageChangeListener implements ViewPager.OnPageChangeListener {
    public final RtlViewPager pager;
    public final ViewPager.OnPageChangeListener delegate;

    public RtlPageChangeListener(final RtlViewPager pager, final ViewPager.OnPageChangeListener delegate) {
        this.pager = pager;
        this.delegate = delegate;
    }

    @Override
    public final void onPageScrollStateChanged(final int state) {
        this.delegate.onPageScrollStateChanged(state);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        final RtlViewPager pager = this.pager;
        final int width = pager.getWidth();
        final PagerAdapter adapter = RtlViewPager.a(pager);
        if (pager.c() && adapter != null) {
            final int count = adapter.getCount();
            final float pageWidth = adapter.getPageWidth(position);
            // Adds the unused share of the current page's width in pixels; with width 1000 and
            // page width 0.8 this adds 200, before the loop walks forward page by page.
            positionOffsetPixels += (int) ((1 - pageWidth) * (float) width);
            for (; position < count && positionOffsetPixels > 0; positionOffsetPixels += -((int) ((float) width * adapter.getPageWidth(position)))) {
                 ++position;
            }

            // Mirrors the index, so with 5 pages position 1 becomes 3; the offset is then negated
            // and rescaled by the mirrored page's pixel width.
            position = count - position - 1;
            positionOffsetPixels = -positionOffsetPixels;
            float mirroredPageWidth = adapter.getPageWidth(position);
            positionOffset = (float) positionOffsetPixels / ((float) width * mirroredPageWidth);
        }

        this.delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public final void onPageSelected(int position) {
        final RtlViewPager pager = this.pager;
        final PagerAdapter adapter = RtlViewPager.b(pager);
        if (pager.c() && adapter != null) {
            // Selection uses the same mirroring, so index 0 of 5 pages is reported as 4.
            position = adapter.getCount() - position - 1;
        }

        this.delegate.onPageSelected(position);
    }
}
