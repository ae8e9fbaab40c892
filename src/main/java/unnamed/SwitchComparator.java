/*
 * One Comparator that carries out many unrelated orderings, chosen by the kind given at
 * construction. Each case casts both arguments to the type it expects, so using a kind with the
 * wrong element type throws ClassCastException. Some cases delegate to static comparison helpers,
 * others compare fields directly. Kind 14 builds ComparisonChains that reuse kinds 18 and 19 on
 * Variants. Any kind outside 0 to 28 compares Crashlytics custom attributes by their key strings.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics_androidKt;
import androidx.constraintlayout.core.utils.GridCore;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.smaato.sdk.core.csm.Network;
import com.smaato.sdk.core.mvvm.model.csm.CsmRemoteSource;
import com.yandex.div.core.state.DivStatePath;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.Pair;

public final class SwitchComparator implements Comparator {
    public final int kind;

    public SwitchComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0:
                // Kinds 0 and 2 apply the same track-selection helper, to exoplayer2 Formats and
                // to media3 Formats respectively.
                return BaseTrackSelection.a((Format) obj, (Format) obj2);
            case 1:
                io.bidmachine.media3.common.b bVar = (io.bidmachine.media3.common.b) obj;
                // Subtracting the first value from the second puts larger j values first.
                return ((io.bidmachine.media3.common.b) obj2).j - bVar.j;
            case 2:
                return androidx.media3.exoplayer.trackselection.BaseTrackSelection.a((androidx.media3.common.Format) obj, (androidx.media3.common.Format) obj2);
            case 3:
                TrackItem trackItem = (TrackItem) obj;
                TrackItem trackItem2 = (TrackItem) obj2;
                int compare = Integer.compare(trackItem.priority, trackItem2.priority);
                // Ascending by priority, with ties broken by the natural order of id.
                return compare == 0 ? trackItem.id.compareTo(trackItem2.id) : compare;
            case 4:
                return BaseUrlExclusionList.a((BaseUrl) obj, (BaseUrl) obj2);
            case 5:
                // The arguments are swapped, so larger values sort first.
                return Integer.compare(((SortableItem) obj2).value, ((SortableItem) obj).value);
            case 6:
                // Swapped arguments put the most recently modified file first.
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 7:
                File file = (File) obj;
                File file2 = (File) obj2;
                Charset charset = CrashlyticsReportPersistence.e;
                // Swapped arguments give reverse alphabetical order of file names.
                return file2.getName().compareTo(file.getName());
            case 8:
                File file3 = (File) obj;
                File file4 = (File) obj2;
                Charset charset2 = CrashlyticsReportPersistence.e;
                int i6 = CrashlyticsReportPersistence.f;
                // Only the first f characters of each name are compared, so names that share that
                // prefix are equal; a name shorter than f throws StringIndexOutOfBoundsException.
                return file3.getName().substring(0, i6).compareTo(file4.getName().substring(0, i6));
            case 9:
                return CsmRemoteSource.a((Network) obj, (Network) obj2);
            case 10:
                // Kinds 10 to 12 delegate Integer comparisons to the track selector helpers of
                // exoplayer2 and media3.
                return DefaultTrackSelector.d((Integer) obj, (Integer) obj2);
            case 11:
                return androidx.media3.exoplayer.trackselection.DefaultTrackSelector.e((Integer) obj, (Integer) obj2);
            case 12:
                return DefaultTrackSelector.c((Integer) obj, (Integer) obj2);
            case 13:
                List list = (List) obj;
                List list2 = (List) obj2;
                // Lists are ordered by their first Segment alone, and an empty list throws
                // IndexOutOfBoundsException.
                return ((Segment) list.get(0)).compareWith((Segment) list2.get(0));
            case 14:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                // Lists of Variants are compared first by their best variant under kind 18, then
                // by size, then by their best variant under kind 19. Collections.max on an empty
                // list throws NoSuchElementException.
                return ComparisonChain.start().compare((Variant) Collections.max(list3, new SwitchComparator(18)), (Variant) Collections.max(list4, new SwitchComparator(18)), new SwitchComparator(18)).compare(list3.size(), list4.size()).compare((Variant) Collections.max(list3, new SwitchComparator(19)), (Variant) Collections.max(list4, new SwitchComparator(19)), new SwitchComparator(19)).result();
            case 15:
                List vgs1 = (List) obj;
                List output2 = (List) obj2;
                // Each list's maximum is found with the natural ordering of VariantGroup, and the
                // two maxima are then compared with compareWith.
                return ((VariantGroup) Collections.max(vgs1)).compareWith((VariantGroup) Collections.max(output2));
            case 16:
                List list5 = (List) obj;
                List list6 = (List) obj2;
                Chunk chunk = (Chunk) list5.get(0);
                Chunk chunk2 = (Chunk) list6.get(0);
                // Ascending by the order field of each list's first Chunk.
                return Integer.compare(chunk.order, chunk2.order);
            case 17:
                Integer nodeLoadDelay = (Integer) obj;
                Integer nodeLoadDelay2 = (Integer) obj2;
                // -1 sorts before every other value, and two -1 values are equal; other values
                // sort ascending by difference. For example, (-1, 5) gives -1, (5, -1) gives 1 and
                // (3, 7) gives -4.
                if (nodeLoadDelay.intValue() == -1) {
                    if (nodeLoadDelay2.intValue() == -1) {
                        return 0;
                    }
                    return -1;
                } else if (nodeLoadDelay2.intValue() != -1) {
                    return nodeLoadDelay.intValue() - nodeLoadDelay2.intValue();
                }
                return 1;
            case 18:
                Variant v1 = (Variant) obj;
                Variant v2 = (Variant) obj2;
                // Each step decides only when all steps before it tie: unselected before selected,
                // higher priority first, then smaller width and height, visible before hidden,
                // lower bitrate, unsupported before supported, and so on, with higher channel
                // count first.
                ComparisonChain compare2 = ComparisonChain.start().compareFalseFirst(v1.selected, v2.selected).compare(Integer.valueOf(v1.priority), Integer.valueOf(v2.priority), Ordering.natural().reverse()).compare(v1.width, v2.width).compare(v1.height, v2.height).compareFalseFirst(v1.hidden, v2.hidden).compare(v1.bitrate, v2.bitrate).compareFalseFirst(v1.isSupported, v2.isSupported).compareFalseFirst(v1.isForced, v2.isForced).compareFalseFirst(v1.isHdr, v2.isHdr).compare(Integer.valueOf(v1.channelCount), Integer.valueOf(v2.channelCount), Ordering.natural().reverse()).compareFalseFirst(v1.isFallback, v2.isFallback).compareFalseFirst(v1.isExtra, v2.isExtra);
                // the score only decides when the first variant is both fallback and extra
                return (v1.isFallback && v1.isExtra ? compare2.compare(v1.score, v2.score) : compare2).result();
            case 19:
                Variant v12 = (Variant) obj;
                Variant v22 = (Variant) obj2;
                boolean z = v12.isForced;
                int i7 = v12.rank;
                // When the first variant is both forced and selected, quality and rank use the
                // default ordering; otherwise both use its reverse. The choice looks only at the
                // first argument.
                Ordering ordering = z && v12.selected ? VariantOrderings.DEFAULT : VariantOrderings.DEFAULT.reverse();
                ComparisonChain compare3 = ComparisonChain.start();
                return compare3.compare(Integer.valueOf(v12.quality), Integer.valueOf(v22.quality), ordering).compare(Integer.valueOf(i7), Integer.valueOf(v22.rank), ordering).result();
            case 20:
                return ((DivStatePath.Companion) null).a((DivStatePath) obj, (DivStatePath) obj2);
            case 21:
                ScoredEntry entry = (ScoredEntry) obj;
                ScoredEntry entry2 = (ScoredEntry) obj2;
                // Negating the float comparison puts higher metric values first; kind 22 does the
                // same with item values.
                return -Float.compare(entry.metrics.value, entry2.metrics.value);
            case 22:
                WeightedItem item = (WeightedItem) obj;
                WeightedItem item2 = (WeightedItem) obj2;
                return -Float.compare(item.value, item2.value);
            case 23:
                return GridCore.a((String) obj, (String) obj2);
            case 24:
                CampaignProto.ThickContent thickContent = (CampaignProto.ThickContent) obj;
                CampaignProto.ThickContent thickContent2 = (CampaignProto.ThickContent) obj2;
                // A test campaign comes before a non-test one; otherwise the lower priority value
                // comes first.
                if (thickContent.getIsTestCampaign() && !thickContent2.getIsTestCampaign()) {
                    return -1;
                }
                if (!thickContent2.getIsTestCampaign() || thickContent.getIsTestCampaign()) {
                    return Integer.compare(thickContent.getPriority().getValue(), thickContent2.getPriority().getValue());
                }
                return 1;
            case 25:
                return LayoutIntrinsics_androidKt.a((Pair) obj, (Pair) obj2);
            case 26:
                return LayoutNode.a((LayoutNode) obj, (LayoutNode) obj2);
            case 27:
                // Kinds 27 and 28 apply the same eviction ordering to exoplayer2 cache spans and
                // to media3 cache spans.
                return LeastRecentlyUsedCacheEvictor.a((CacheSpan) obj, (CacheSpan) obj2);
            case 28:
                return androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor.a((androidx.media3.datasource.cache.CacheSpan) obj, (androidx.media3.datasource.cache.CacheSpan) obj2);
            default:
                CrashlyticsReport.CustomAttribute lhs = (CrashlyticsReport.CustomAttribute) obj;
                CrashlyticsReport.CustomAttribute rhs = (CrashlyticsReport.CustomAttribute) obj2;
                return lhs.getKey().compareTo(rhs.getKey());
        }
    }
}
