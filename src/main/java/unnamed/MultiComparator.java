/*
 * One Comparator whose sortKind, set at construction, selects one of 29 numbered orderings or a
 * default. Each compare call casts both arguments to the type of its branch, so a mismatched
 * sortKind fails with ClassCastException. Some branches compare fields inline, ascending or
 * descending with tie-breakers, and the others forward both arguments to static comparison helpers
 * of other libraries.
 */
package unnamed;

import android.net.wifi.ScanResult;

import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;

import io.bidmachine.protobuf.Waterfall;

import java.io.File;
import java.util.Comparator;
import java.util.List;

public final class MultiComparator implements Comparator {
    /**
     * Unchecked: any value outside 0 to 28 takes the default branch, which expects List arguments.
     */
    public final int sortKind;

    public MultiComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object a1, Object a2) {
        int result;
        switch (this.sortKind) {
            case 0: {
                WeightedEntry first = (WeightedEntry) a1;
                WeightedEntry second = (WeightedEntry) a2;
                // Ascending by index; indices 3 and 5 give -2, so the first entry sorts earlier.
                result = (first.index - second.index);
                break;
            }
            case 1: {
                WeightedEntry first = (WeightedEntry) a1;
                WeightedEntry second = (WeightedEntry) a2;
                // Float.compare orders NaN above every other value and -0.0 below 0.0, which
                // subtraction would not.
                result = Float.compare(first.weight, second.weight);
                break;
            }
            case 2: {
                result = SlowMotionData.Segment.a((SlowMotionData.Segment) a1, (SlowMotionData.Segment) a2);
                break;
            }
            case 3: {
                result = androidx.media3.extractor.metadata.mp4.SlowMotionData.Segment.a((androidx.media3.extractor.metadata.mp4.SlowMotionData.Segment) a1,
                        (androidx.media3.extractor.metadata.mp4.SlowMotionData.Segment) a2);
                break;
            }
            case 4: {
                RankedEntry first = (RankedEntry) a1;
                RankedEntry second = (RankedEntry) a2;
                // Arguments are swapped, so the ordering is descending by secondScore; ties are
                // ascending by firstKey, then by secondKey. Scores 7 and 4 put the 7 entry first,
                // and equal scores with keys "a" and "b" put "a" first.
                result = Integer.compare(second.secondScore, first.secondScore);
                if (result == 0) {
                    result = first.firstKey.compareTo(second.firstKey);
                    if (result == 0) {
                        result = first.secondKey.compareTo(second.secondKey);
                    }
                }
                break;
            }
            case 5: {
                RankedEntry first = (RankedEntry) a1;
                RankedEntry second = (RankedEntry) a2;
                // Fully descending: firstScore first, then firstKey and secondKey are compared
                // with the arguments swapped.
                result = Integer.compare(second.firstScore, first.firstScore);
                if (result == 0) {
                    result = second.firstKey.compareTo(first.firstKey);
                    if (result == 0) {
                        result = second.secondKey.compareTo(first.secondKey);
                    }
                }
                break;
            }
            case 6: {
                // Natural Double order; a null argument throws NullPointerException.
                result = ((Double)a1).compareTo((Double)a2);
                break;
            }
            case 7: {
                EventDispatchSource first = (EventDispatchSource) a1;
                EventDispatchSource second = (EventDispatchSource) a2;
                // The arguments are cast to AbstractEventDispatch to reach key, so a source of
                // another kind throws ClassCastException.
                result = ((AbstractEventDispatch)first).key.compareWith(((AbstractEventDispatch)second).key);
                break;
            }
            case 8: {
                OrderedEvent first = (OrderedEvent) a1;
                OrderedEvent second = (OrderedEvent) a2;
                result = first.key.compareWith(second.key);
                break;
            }
            case 9: {
                Waterfall.Configuration.AdUnit first = (Waterfall.Configuration.AdUnit) a1;
                Waterfall.Configuration.AdUnit second = (Waterfall.Configuration.AdUnit) a2;
                // Negated so that the higher price sorts first; prices 2.5 and 1.0 give -1.
                result = -Double.compare(first.getPrice(), second.getPrice());
                break;
            }
            case 10: {
                PriorityWrapper first = (PriorityWrapper) a1;
                PriorityWrapper second = (PriorityWrapper) a2;
                // Ascending by the priority of each wrapped item.
                result = Integer.compare(first.item.priority, second.item.priority);
                break;
            }
            case 11: {
                TimedEntry first = (TimedEntry) a1;
                TimedEntry second = (TimedEntry) a2;
                // Ascending by timestamp, using Long.compare so that large gaps cannot overflow.
                result = Long.compare(first.timestamp, second.timestamp);
                break;
            }
            case 12: {
                // Cases 12 to 28, except 15, delegate to external static helpers, with both
                // arguments cast to the type each helper takes.
                result = com.zmaticoo.sdk.base.common.download.utils.b.a((File) a1, (File) a2);
                break;
            }
            case 13: {
                result = com.applovin.impl.b8.b((com.applovin.impl.c8) a1, (com.applovin.impl.c8) a2);
                break;
            }
            case 14: {
                result = com.zmaticoo.sdk.video.exo.trackselection.c.a((com.zmaticoo.sdk.video.exo.n0) a1,
                        (com.zmaticoo.sdk.video.exo.n0) a2);
                break;
            }
            case 15: {
                // Lexicographic String order, which is case-sensitive, so "B" sorts before "a".
                result = ((String) a1).compareTo((String) a2);
                break;
            }
            case 16: {
                result = com.my.tracker.obfuscated.d0.b((ScanResult) a1, (ScanResult) a2);
                break;
            }
            case 17: {
                result = com.zmaticoo.sdk.okhttp3.f.a((String) a1, (String) a2);
                break;
            }
            case 18: {
                result = com.chartboost.sdk.impl.k6.a((File) a1, (File) a2);
                break;
            }
            case 19: {
                result = yads.lo.a((yads.yv0) a1, (yads.yv0) a2);
                break;
            }
            case 20: {
                result = yads.md1.a((yads.qr) a1, (yads.qr) a2);
                break;
            }
            case 21: {
                result = yads.no.a((yads.mo) a1, (yads.mo) a2);
                break;
            }
            case 22: {
                result = yads.ny2.a((yads.my2) a1, (yads.my2) a2);
                break;
            }
            case 23: {
                result = yads.ny2.b((yads.my2) a1, (yads.my2) a2);
                break;
            }
            case 24: {
                result = yads.qe0.a((yads.qe0) a1, (yads.qe0) a2);
                break;
            }
            case 25: {
                result = yads.qe0.b((yads.qe0) a1, (yads.qe0) a2);
                break;
            }
            case 26: {
                result = yads.qi0.a((yads.oi0) a1, (yads.oi0) a2);
                break;
            }
            case 27: {
                // Both arguments are passed as Integer objects; how null is handled depends on the
                // helper.
                result = yads.re0.a(((Integer)a1), ((Integer)a2));
                break;
            }
            case 28: {
                result = yads.re0.b(((Integer)a1), ((Integer)a2));
                break;
            }
            default: {
                // Catch-all for every sortKind not listed, with the arguments cast to List.
                result = yads.ne0.a((List) a1, (List) a2);
            }
        }
        return result;
    }
}
