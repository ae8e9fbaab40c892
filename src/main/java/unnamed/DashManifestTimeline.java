/*
 * Exposes a DASH manifest as a timeline with exactly one window whose periods are the manifest's
 * periods. Period uids are absolute Integers, firstPeriodIndex plus the relative index, so
 * getIndexOfPeriod and getUidOfPeriod convert between the two. getPeriod places each period
 * relative to the window using start times taken from the manifest. getWindow sets the window's
 * default start position, and for a live manifest it first adds the caller's projection and then
 * moves the result back to the start of a segment from the first adaptation set of type 2.
 */
package unnamed;

import java.util.List;

public final class DashManifestTimeline extends MediaTimeline {
    public final long presentationStartTimeMs;
    public final long windowStartTimeMs;
    public final long elapsedRealtimeEpochOffsetMs;
    public final int firstPeriodIndex;
    public final long durationUs;
    public final DashManifest manifest;
    public final MediaRequest mediaItem;
    public final long defaultPositionUs;
    public final LiveConfiguration liveConfiguration;
    public final long positionInFirstPeriodUs;

    public DashManifestTimeline(long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, int firstPeriodIndex, long positionInFirstPeriodUs, long windowDurationUs, long defaultPositionUs, DashManifest manifest, MediaRequest mediaRequest, LiveConfiguration liveConfiguration) {
        // A dynamic manifest must come with a live configuration and a static one must come
        // without; any other pairing fails the state check before a field is set.
        Assertions.checkState(manifest.dynamic == (liveConfiguration != null));
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.durationUs = windowDurationUs;
        this.defaultPositionUs = defaultPositionUs;
        this.manifest = manifest;
        this.mediaItem = mediaRequest;
        this.liveConfiguration = liveConfiguration;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        if (!(uid instanceof Integer)) {
            return -1;
        }
        // With firstPeriodIndex 5, uid 7 maps to index 2, while uid 4 gives -5 and returns -1, as
        // does any value at or beyond the period count.
        int relativeIndex = ((Integer) uid).intValue() - firstPeriodIndex;
        if (relativeIndex < 0 || relativeIndex >= getPeriodCount()) {
            return -1;
        }
        return relativeIndex;
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        Assertions.checkIndex(periodIndex, getPeriodCount());
        DashManifest manifest = this.manifest;
        // The id and uid are filled in only when setIds is true; otherwise the period is set with
        // nulls.
        String periodId = setIds ? manifest.getPeriod(periodIndex).id : null;
        Integer periodUid = setIds ? Integer.valueOf(firstPeriodIndex + periodIndex) : null;
        long periodDurationUs = manifest.getPeriodDurationUs(periodIndex);
        // Offset of this period's start from the first period's start, converted to microseconds,
        // minus positionInFirstPeriodUs; with period 1 starting 10000 ms after period 0 and
        // 2000000 us into the first period, the result is 8000000 us, and period 0 itself gets
        // -2000000.
        long positionInWindowUs = AudioUtil.msToUs(manifest.getPeriod(periodIndex).startMs - manifest.getPeriod(0).startMs) - positionInFirstPeriodUs;
        AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
        period.set(periodId, periodUid, 0, periodDurationUs, positionInWindowUs, false);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return manifest.periods.size();
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Assertions.checkIndex(periodIndex, getPeriodCount());
        return firstPeriodIndex + periodIndex;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        boolean isLive;
        int videoIndex;
        // Only window index 0 is valid because there is one window.
        Assertions.checkIndex(windowIndex, 1);
        DashManifest manifest = this.manifest;
        boolean dynamic = manifest.dynamic;
        long windowDefaultStartPositionUs = defaultPositionUs;
        adjustDefaultPosition:
        if (dynamic && manifest.minUpdatePeriodMs != -9223372036854775807L && manifest.durationMs == -9223372036854775807L) {
            if (defaultPositionProjectionUs > 0) {
                // A positive projection moves the default forward; if the result passes the window
                // duration, the default becomes -9223372036854775807 and the labeled break skips
                // the segment search.
                windowDefaultStartPositionUs += defaultPositionProjectionUs;
                if (windowDefaultStartPositionUs > durationUs) {
                    windowDefaultStartPositionUs = -9223372036854775807L;
                    break adjustDefaultPosition;
                }
            }
            // Walks from the first period, subtracting whole period durations; with an offset of 1
            // s, a default of 5 s and a first period of 4 s, it stops in period 1 at 2 s. The last
            // period absorbs any remainder.
            long defaultStartPositionInPeriodUs = positionInFirstPeriodUs + windowDefaultStartPositionUs;
            long periodDurationUs = manifest.getPeriodDurationUs(0);
            int periodIndex = 0;
            while (periodIndex < manifest.periods.size() - 1 && defaultStartPositionInPeriodUs >= periodDurationUs) {
                defaultStartPositionInPeriodUs -= periodDurationUs;
                periodIndex++;
                periodDurationUs = manifest.getPeriodDurationUs(periodIndex);
            }
            ManifestPeriod period = manifest.getPeriod(periodIndex);
            List adaptationSets = period.adaptationSets;
            int size = adaptationSets.size();
            // Index of the first adaptation set of type 2, or -1 if there is none.
            videoIndex = 0;
            while (true) {
                if (videoIndex >= size) {
                    videoIndex = -1;
                    break;
                }
                if (((AdaptationSet) adaptationSets.get(videoIndex)).type == 2) {
                    break;
                }
                videoIndex++;
            }
            if (videoIndex != -1) {
                SegmentIndex segmentIndex = ((Representation) ((AdaptationSet) period.adaptationSets.get(videoIndex)).representations.get(0)).getIndex();
                // Skipped when that representation has no segment index or the index reports zero
                // segments for the period duration.
                if (segmentIndex != null && segmentIndex.getSegmentCount(periodDurationUs) != 0L) {
                    // Moves the default back to the start of its segment: at 2.0 s into the period
                    // with the segment starting at 1.5 s, the default drops by 0.5 s.
                    windowDefaultStartPositionUs = segmentIndex.getTimeUs(segmentIndex.getSegmentNum(defaultStartPositionInPeriodUs, periodDurationUs)) + windowDefaultStartPositionUs - defaultStartPositionInPeriodUs;
                }
            }
        }
        Object singleWindowUid = TimelineWindow.SINGLE_WINDOW_UID;
        // Same condition as the adjustment, so a window is marked live exactly when its default
        // position could have been projected.
        if (manifest.dynamic && manifest.minUpdatePeriodMs != -9223372036854775807L && manifest.durationMs == -9223372036854775807L) {
            isLive = true;
        } else {
            isLive = false;
        }
        // The last period index passed is getPeriodCount() minus one, and the first is the
        // window's own period 0.
        window.set(mediaItem, manifest, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, true, isLive, liveConfiguration, windowDefaultStartPositionUs, durationUs, getPeriodCount() - 1, positionInFirstPeriodUs);
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
