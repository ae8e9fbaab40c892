package com.duolingo.open.rtlviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the RtlViewPager library (not served by Maven Central): a plain ViewPager, which
 * is what the app's layouts and bindings use it as.
 */
public class RtlViewPager extends ViewPager {
    /**
     * Pages keep their order in right-to-left layouts, whereas the real RtlViewPager reverses
     * them.
     */
    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
