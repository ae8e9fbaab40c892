/*
 * Tracks a primary renderer and an optional secondary renderer that serve the same track index,
 * and moves each through renderer states 0, 1 and 2, with onDisabled, onStopped and onStarted
 * marking the moves. The group's own state picks the renderer meant to be reading: 2 and 4 mean
 * the primary, 3 the secondary. readOrDrop, canPlay and findTrackChunk match each renderer's
 * stream against the period's sampleStreams entry at index. releaseRenderer resets a renderer only
 * when its NeedsReset flag is set and it is already disabled.
 */
package unnamed;

public final class TrackGroupState {
    public final BaseRenderer2 primary;
    public final BaseRenderer2 secondary;
    public int state;
    public boolean primaryNeedsReset;
    public boolean secondaryNeedsReset;
    public final int index;

    public TrackGroupState(BaseRenderer2 BaseRenderer2, BaseRenderer2 BaseRenderer2b, int index) {
        this.primary = BaseRenderer2;
        this.index = index;
        this.secondary = BaseRenderer2b;
        this.state = 0;
        this.primaryNeedsReset = false;
        this.secondaryNeedsReset = false;
    }

    /**
     * Only a started renderer (state 2) goes back to 1 with onStopped; a renderer in any other
     * state is left unchanged.
     */
    public static void cancelPending(BaseRenderer2 BaseRenderer2) {
        if (BaseRenderer2.state == 2) {
            SdkFactory.checkState(BaseRenderer2.state == 2);
            BaseRenderer2.state = 1;
            BaseRenderer2.onStopped();
        }
    }

    public static boolean isActive(BaseRenderer2 BaseRenderer2) {
        return BaseRenderer2.state != 0;
    }

    /**
     * The stream is marked final in every case, and a StreamEndRenderer also records j as its
     * final stream end position.
     */
    public static void setStreamOffset(BaseRenderer2 BaseRenderer2, long j) {
        BaseRenderer2.streamIsFinal = true;
        if (BaseRenderer2 instanceof StreamEndRenderer) {
            StreamEndRenderer streamEndRenderer = (StreamEndRenderer) BaseRenderer2;
            SdkFactory.checkState(streamEndRenderer.streamIsFinal);
            streamEndRenderer.finalStreamEndPositionUs = j;
        }
    }

    public final void disable(BaseRenderer2 BaseRenderer2, MediaClockSelector clock) {
        // The renderer must be one of this group's two; any other renderer fails the state check.
        SdkFactory.checkState(this.primary == BaseRenderer2 || this.secondary == BaseRenderer2);
        if (isActive(BaseRenderer2)) {
            // If this renderer supplies the media clock, the selector drops it and falls back to
            // its standalone clock before the renderer is disabled.
            if (BaseRenderer2 == (BaseRenderer2) clock.clockRenderer) {
                clock.rendererClock = null;
                clock.clockRenderer = null;
                clock.useStandaloneClock = true;
            }
            cancelPending(BaseRenderer2);
            SdkFactory.checkState(BaseRenderer2.state == 1);
            BaseRenderer2.formatHolder.clear();
            BaseRenderer2.state = 0;
            BaseRenderer2.stream = null;
            BaseRenderer2.streamFormats = null;
            BaseRenderer2.streamIsFinal = false;
            BaseRenderer2.onDisabled();
        }
    }

    /**
     * Gives 0, 1 or 2, with a missing secondary counted as inactive.
     */
    public final int countActiveTracks() {
        int i = isActive(this.primary) ? 1 : 0;
        BaseRenderer2 BaseRenderer2 = this.secondary;
        return i + ((BaseRenderer2 == null || !isActive(BaseRenderer2)) ? 0 : 1);
    }

    /**
     * Returns whichever renderer holds the period's stream at index, or null when the period or
     * that stream is null or neither renderer holds it.
     */
    public final BaseRenderer2 findTrackChunk(PeriodHolder periodHolder) {
        if (periodHolder != null) {
            SampleStream sampleStream = periodHolder.sampleStreams[this.index];
            if (sampleStream != null) {
                BaseRenderer2 primary = this.primary;
                if (primary.stream == sampleStream) {
                    return primary;
                }
                BaseRenderer2 BaseRenderer2 = this.secondary;
                if (BaseRenderer2 != null && BaseRenderer2.stream == sampleStream) {
                    return BaseRenderer2;
                }
            }
        }
        return null;
    }

    /**
     * A null renderer, or one with no stream, gives true.
     */
    public final boolean canPlay(PeriodHolder periodHolder, BaseRenderer2 BaseRenderer2) {
        if (BaseRenderer2 != null) {
            SampleStream sampleStream = periodHolder.sampleStreams[this.index];
            if (BaseRenderer2.stream != null) {
                if (BaseRenderer2.stream == sampleStream) {
                    // A renderer still on this period's stream is done when the period has no
                    // stream at this index or the renderer has read it to the end.
                    if (sampleStream == null || BaseRenderer2.hasReadStreamToEnd()) {
                        return true;
                    }
                    // It is also done on a final period whose next period is prepared, if it is a
                    // StreamEndRenderer or an AlwaysReadyRenderer or has read up to the next
                    // start. For example, a reading position of 5,000,000 µs against a next start
                    // of 4,000,000 µs gives true.
                    if (periodHolder.info.isFinal && periodHolder.next != null && periodHolder.next.prepared
                            && (BaseRenderer2 instanceof StreamEndRenderer || BaseRenderer2 instanceof AlwaysReadyRenderer
                                    || BaseRenderer2.readingPositionUs >= periodHolder.next.getStartPositionUs())) {
                        return true;
                    }
                }
                // Otherwise the result is true only when the renderer already holds the next
                // period's stream for this index.
                return periodHolder.next != null && periodHolder.next.sampleStreams[this.index] == BaseRenderer2.stream;
            }
        }
        return true;
    }

    public final boolean isReadingState() {
        return this.state == 2 || this.state == 4 || this.state == 3;
    }

    public final boolean isStreamReady() {
        boolean z = true;
        // In states 0, 2 and 4 the result depends on the primary. In any other state the secondary
        // must exist, since getClass throws on null, and must not be disabled.
        if (this.state != 0 && this.state != 2 && this.state != 4) {
            this.secondary.getClass();
            if (this.secondary.state == 0) {
                z = false;
            }
            return z;
        } else if (isActive(this.primary)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True when i is this group's index in states 2 or 4, or when i is any other index in state 3.
     */
    public final boolean shouldDisable(int i) {
        return ((this.state == 2 || this.state == 4) && i == this.index) || (this.state == 3 && i != this.index);
    }

    /**
     * true targets the primary and false the secondary, each only when its flag is set. The
     * renderer must already be disabled, and its flag is cleared after onReset.
     */
    public final void releaseRenderer(boolean z) {
        boolean z2 = true;
        if (z) {
            if (this.primaryNeedsReset) {
                BaseRenderer2 primary = this.primary;
                if (primary.state != 0) {
                    z2 = false;
                }
                SdkFactory.checkState(z2);
                primary.formatHolder.clear();
                primary.onReset();
                this.primaryNeedsReset = false;
                return;
            }
            return;
        }
        BaseRenderer2 BaseRenderer2;
        if (this.secondaryNeedsReset) {
            BaseRenderer2 = this.secondary;
            BaseRenderer2.getClass();
            if (BaseRenderer2.state != 0) {
                z2 = false;
            }
            SdkFactory.checkState(z2);
            BaseRenderer2.formatHolder.clear();
            BaseRenderer2.onReset();
            this.secondaryNeedsReset = false;
        }
    }

    /**
     * Returns 1 when nothing needs doing, 3 after the renderer was given the period's new stream,
     * and 0 while a final stream has not yet ended.
     */
    public final int readOrDrop(BaseRenderer2 BaseRenderer2, PeriodHolder periodHolder, TrackSelectionResult selectionResult, MediaClockSelector clock) {
        if (BaseRenderer2 != null && BaseRenderer2.state != 0) {
            // The renderer that the group state marks as reading is left alone.
            if (BaseRenderer2 == this.primary && (this.state == 2 || this.state == 4)) {
                return 1;
            }
            if (BaseRenderer2 == this.secondary && this.state == 3) {
                return 1;
            }
            int i;
            SampleStream currentStream = BaseRenderer2.stream;
            SampleStream periodStream = periodHolder.sampleStreams[this.index];
            int i2 = 0;
            if (currentStream != periodStream) {
                i = 1;
            } else {
                i = 0;
            }
            boolean enabled = selectionResult.isRendererEnabled(this.index);
            // An enabled renderer that is already on the period's stream needs no change and falls
            // through to 1.
            if (!enabled || i != 0) {
                if (!BaseRenderer2.streamIsFinal) {
                    // A missing selection gives an empty format array; otherwise the formats are
                    // copied in order from the selection for replaceStream.
                    FormatSelection selection = ((FormatSelection[]) selectionResult.selections)[this.index];
                    if (selection != null) {
                        i = selection.length();
                    } else {
                        i = 0;
                    }
                    io.bidmachine.media3.common.b[] formats = new io.bidmachine.media3.common.b[i];
                    while (i2 < i) {
                        formats[i2] = selection.getFormat(i2);
                        i2++;
                    }
                    SampleStream newStream = periodHolder.sampleStreams[this.index];
                    newStream.getClass();
                    BaseRenderer2.replaceStream(formats, newStream, periodHolder.getStartPositionUs(), periodHolder.positionOffsetUs, periodHolder.info.id);
                    return 3;
                }
                if (!BaseRenderer2.isEnded()) {
                    return 0;
                }
                // A final stream that has ended is disabled, and the renderer is also reset when
                // its track is no longer selected or the group is in a reading state.
                disable(BaseRenderer2, clock);
                if (!enabled || isReadingState()) {
                    releaseRenderer(this.primary == BaseRenderer2);
                }
            }
        }
        return 1;
    }

    public final void update() {
        // A disabled primary is reset if flagged. The secondary is reset only when it is present
        // and disabled, because an active secondary returns early.
        if (!isActive(this.primary)) {
            releaseRenderer(true);
        }
        BaseRenderer2 BaseRenderer2 = this.secondary;
        if (BaseRenderer2 != null) {
            if (BaseRenderer2.state != 0) {
                return;
            }
            releaseRenderer(false);
        }
    }

    public final void advance() {
        boolean z = false;
        BaseRenderer2 BaseRenderer2 = this.primary;
        // At most one renderer starts per call: an enabled primary starts in any group state but 4
        // and the method returns; otherwise an enabled secondary starts in any state but 3.
        if (BaseRenderer2.state == 1 && this.state != 4) {
            if (BaseRenderer2.state == 1) {
                z = true;
            }
            SdkFactory.checkState(z);
            BaseRenderer2.state = 2;
            BaseRenderer2.onStarted();
            return;
        }
        BaseRenderer2 = this.secondary;
        if (BaseRenderer2 != null && BaseRenderer2.state == 1 && this.state != 3) {
            if (BaseRenderer2.state == 1) {
                z = true;
            }
            SdkFactory.checkState(z);
            BaseRenderer2.state = 2;
            BaseRenderer2.onStarted();
        }
    }
}
