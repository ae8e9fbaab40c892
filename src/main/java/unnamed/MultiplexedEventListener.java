/*
 * One object serves several unrelated callback interfaces, and each of them reads the same target
 * and the two stored ints. The two ListenerSet invoke paths and method a pass the target, both
 * ints and the given listener to a static dispatcher. measure passes them to TextLinkScope, and
 * onApplyWindowInsets treats the target as margin layout params. Only invoke looks at kind. The
 * other methods assume the target has the type they cast to and throw ClassCastException
 * otherwise.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult;
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope;
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.search.SearchView;

public final class MultiplexedEventListener implements ListenerSet.Event,
        androidx.media3.common.util.ListenerSet.Event, OnApplyWindowInsetsListener,
        TextRangeScopeMeasurePolicy, com.zmaticoo.sdk.video.exo.util.m, yads.xd1 {
    public final int kind;

    /**
     * The argument order differs from the field order: the third int becomes kind, and the first
     * two become leftMargin and rightMargin.
     */
    public MultiplexedEventListener(int i, int i2, int i3, Object obj) {
        this.kind = i3;
        this.target = obj;
        this.leftMargin = i;
        this.rightMargin = i2;
    }

    public final Object target;

    public final int leftMargin;

    public final int rightMargin;

    @Override
    public final void a(Object obj) {
        com.zmaticoo.sdk.video.exo.analytics.a target = (com.zmaticoo.sdk.video.exo.analytics.a) this.target;
        int i = this.rightMargin;
        com.zmaticoo.sdk.video.exo.analytics.b listener = (com.zmaticoo.sdk.video.exo.analytics.b) obj;
        com.zmaticoo.sdk.video.exo.analytics.d.a(target, leftMargin, i, listener);
    }

    @Override
    // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kind 0 dispatches through the exoplayer2 collector and kind 1 through the media3
        // collector; any other kind treats the target and the listener as yads types.
        switch (this.kind) {
            case 0:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
                int i = this.rightMargin;
                AnalyticsListener listener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.J(eventTime, this.leftMargin, i, listener);
                return;
            case 1:
                androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime2 = (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target;
                int i2 = this.rightMargin;
                androidx.media3.exoplayer.analytics.AnalyticsListener listener2 = (androidx.media3.exoplayer.analytics.AnalyticsListener) obj;
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.b0(eventTime2, this.leftMargin, i2, listener2);
                return;
            default:
                yads.re target = (yads.re) this.target;
                int i3 = this.rightMargin;
                yads.te listener3 = (yads.te) obj;
                yads.xa0.a(target, leftMargin, i3, listener3);
                return;
        }
    }

    @Override
    // androidx.compose.foundation.text.TextRangeScopeMeasurePolicy
    public final TextRangeLayoutMeasureResult measure(TextRangeLayoutMeasureScope textRangeLayoutMeasureScope) {
        return TextLinkScope.a((TextLinkScope) this.target, this.leftMargin, this.rightMargin, textRangeLayoutMeasureScope);
    }

    @Override
    // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.target;
        int i = SearchView.H;
        // Each margin is its stored base value plus the system-bar and display-cutout inset on
        // that side. For example, a base left of 16 with a left inset of 24 gives a leftMargin of
        // 40. The same insets object is returned, so nothing is consumed here.
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        marginLayoutParams.leftMargin = this.leftMargin + insets.left;
        marginLayoutParams.rightMargin = this.rightMargin + insets.right;
        return windowInsetsCompat;
    }
}
