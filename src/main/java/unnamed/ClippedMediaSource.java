/*
 * Wraps a child media source and exposes its first window clipped to a start and an optional end.
 * Each child timeline goes through updateClippedTimeline. That method either fixes the absolute
 * clip bounds, pushes them to the tracked periods and publishes a clipping timeline, or records an
 * illegal-clipping error that blocks later refreshes until release. Periods are created with the
 * current bounds and tracked in a list. Once the last one is released, the bounds are recomputed
 * from the wrapped timeline.
 */
package unnamed;

import io.bidmachine.media3.exoplayer.source.ClippingMediaSource$IllegalClippingException;

import java.util.ArrayList;

public final class ClippedMediaSource extends BaseMediaSource {
  public ClippingTimeline clippingSource;
  public ClippingMediaSource$IllegalClippingException clippingError;
  /**
   * Absolute clip bounds in the child's first period. windowEndUs is Long.MIN_VALUE when no end
   * clip is set.
   */
  public long windowStartUs;
  public long windowEndUs;
  public final long endUs;
  public final boolean allowDynamicClipping;
  public final ArrayList<ClippingMediaPeriod> mediaPeriods;
  public final TimelineWindow window;

  public ClippedMediaSource(ClippingConfig config) {
    super(config.mediaSource);
    this.endUs = config.endUs;
    this.allowDynamicClipping = config.allowDynamicClipping;
    this.mediaPeriods = new ArrayList<>();
    this.window = new TimelineWindow();
  }

  public final void updateClippedTimeline(Timeline timeline) {
    timeline.getWindow(0, this.window);
    long windowPositionUs = this.window.positionInFirstPeriodUs;
    long endUs = this.endUs;
    ArrayList<ClippingMediaPeriod> periods = this.mediaPeriods;
    long startUs;
    // While a clipping timeline exists and periods are alive, the absolute bounds stay frozen and
    // are only shifted: a start of 1000 with a new window position of 1500 gives a relative start
    // of -500.
    if (this.clippingSource != null && !periods.isEmpty()) {
      // keep the existing window, expressed relative to the new timeline
      startUs = this.windowStartUs - windowPositionUs;
      if (endUs != Long.MIN_VALUE) {
        endUs = this.windowEndUs - windowPositionUs;
      }
    } else {
      this.windowStartUs = windowPositionUs;
      // With a position of 1000 and endUs of 5000, the bounds become 1000 and 6000.
      this.windowEndUs = endUs != Long.MIN_VALUE ? windowPositionUs + endUs : Long.MIN_VALUE;
      int size = periods.size();

      for(int i = 0; i < size; ++i) {
        ClippingMediaPeriod period = periods.get(i);
        period.startUs = this.windowStartUs;
        period.endUs = this.windowEndUs;
      }

      startUs = 0L;
    }

    ClippingTimeline clippingTimeline;
    try {
      // If the constructor throws, the previous clippingSource is kept, because the assignment
      // happens only after the constructor returns.
      clippingTimeline = this.clippingSource = new ClippingTimeline(timeline, startUs, endUs);
    } catch (ClippingMediaSource$IllegalClippingException e) {
      this.clippingError = e;

      // Every tracked period gets the same error, and no timeline is published.
      for(int i = 0; i < periods.size(); ++i) {
        periods.get(i).clippingError = this.clippingError;
      }

      return;
    }

    this.publishTimeline(clippingTimeline);
  }

  @Override
  public final MediaPeriod createPeriod(EventPayload id, Allocator allocator, long startPositionUs) {
    MediaPeriod childPeriod = this.mediaSource.createPeriod(id, allocator, startPositionUs);
    // New periods take the bounds in force now. updateClippedTimeline rewrites them only in its
    // recompute branch.
    ClippingMediaPeriod period = new ClippingMediaPeriod(childPeriod, this.allowDynamicClipping, this.windowStartUs, this.windowEndUs);
    this.mediaPeriods.add(period);
    return period;
  }

  @Override
  public final void maybeThrowSourceInfoRefreshError() {
    try {
      ClippingMediaSource$IllegalClippingException error = this.clippingError;
      if (error != null) {
        throw error;
      }
      super.maybeThrowSourceInfoRefreshError();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final void releasePeriod(MediaPeriod mediaPeriod) {
    ArrayList<ClippingMediaPeriod> periods = this.mediaPeriods;
    // The period must be one this source created and has not yet released, or checkState fails.
    SdkFactory.checkState(periods.remove(mediaPeriod));
    MediaPeriod childPeriod = ((ClippingMediaPeriod)mediaPeriod).mediaPeriod;
    this.mediaSource.releasePeriod(childPeriod);
    if (periods.isEmpty()) {
      ForwardingTimeline clippingTimeline = this.clippingSource;
      // With no periods left, the clip is rebuilt from the wrapped timeline, so the bounds can
      // move to its current window.
      this.updateClippedTimeline(clippingTimeline.timeline);
    }
  }

  @Override
  public final void releaseSourceInternal() {
    super.releaseSourceInternal();
    // Clearing both lets the next prepare start with no stale error or window.
    this.clippingError = null;
    this.clippingSource = null;
  }

  @Override
  public final void refreshSourceInfo(Timeline timeline) {
    // Once a clipping error is stored, child updates are ignored until release clears it.
    if (this.clippingError != null) {
      return;
    }

    this.updateClippedTimeline(timeline);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
