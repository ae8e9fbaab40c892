/*
 * Relays player, surface and click events to a PlayerView: subtitles reach the subtitle view,
 * playback changes resync controls and buffering, the first rendered frame hides the shutter, and
 * timeline changes decide whether the UI must refresh. lastPeriodUid and a reused Period carry
 * state between timeline events, letting changes that keep the current period in the same window
 * skip the refresh.
 */
package unnamed;

import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import io.bidmachine.media3.ui.SubtitleView;

public final class PlayerEventListener implements MediaSetter,
        View.OnClickListener, SurfaceListener, PlayerStateListener {

        /**
         * Uid of the period last seen with tracks; it is cleared when the timeline empties or the
         * period leaves the current window.
         */
        public Object lastPeriodUid;
        public final PlayerView playerView;
        /**
         * Scratch object that getPeriod fills on each lookup.
         */
        public final Period period;

        public PlayerEventListener(PlayerView playerView) {
            this.playerView = playerView;
            period = new Period();
        }

        @Override
        public void onCues(CueGroup cueGroup) {
            SubtitleView subtitleView = playerView.subtitleView;
            // Without a subtitle view the cues are dropped.
            if (subtitleView != null) {
                subtitleView.setCues(cueGroup.cues);
            }
        }

        @Override
        public void onClick(View view) {
            playerView.onViewClicked();
        }

        @Override
        public void onPlayWhenReadyChanged(boolean z, int i) {
            PlayerView playerView = this.playerView;
            playerView.syncState();
            // While playing with keep-screen-on set, only the settings host is refreshed and
            // visibility is left alone; every other case calls updateVisibility(false).
            if (playerView.isPlaying() && playerView.shouldKeepScreenOn) {
                SettingsHost settingsHost = playerView.settingsHost;
                if (settingsHost != null) {
                    settingsHost.refresh();
                    return;
                }
                return;
            }
            playerView.updateVisibility(false);
        }

        @Override
        public void onPlaybackStateChanged(int i) {
            PlayerView playerView = this.playerView;
            playerView.syncState();
            // Same choice as onPlayWhenReadyChanged, with the buffering indicator also updated.
            playerView.updateBuffering();
            if (playerView.isPlaying()) {
                if (playerView.shouldKeepScreenOn) {
                    SettingsHost settingsHost = playerView.settingsHost;
                    if (settingsHost != null) {
                        settingsHost.refresh();
                        return;
                    }
                    return;
                }
            }
            playerView.updateVisibility(false);
        }

        @Override
        public void onRenderedFirstFrame() {
            PlayerView playerView = this.playerView;
            View shutterView = playerView.shutterView;
            if (shutterView != null) {
                // 4 is View.INVISIBLE; nothing happens when there is no shutter view. Artwork is
                // then hidden when enabled and shown through showArtwork otherwise.
                shutterView.setVisibility(4);
                if (playerView.isArtworkEnabled()) {
                    ImageView imageView = playerView.artworkView;
                    if (imageView != null) {
                        imageView.setVisibility(4);
                        return;
                    }
                    return;
                }
                playerView.showArtwork();
            }
        }

        @Override
        public void onSurfaceSizeChanged(int i, int i2) {
            // Acts only on SDK 34, with a SurfaceView surface and useSurfaceOverlay set; the work
            // is posted to the view's handler, not run inline.
            if (BuildInfo.sdkInt == 34) {
                PlayerView playerView = this.playerView;
                View view = playerView.surfaceView;
                if (view instanceof SurfaceView) {
                    if (!playerView.useSurfaceOverlay) {
                        return;
                    }
                    SurfaceView surfaceView = (SurfaceView) view;
                    SurfaceCallbacks surfaceCallbacks = playerView.surfaceCallbacks;
                    surfaceCallbacks.getClass();
                    Handler handler = playerView.handler;
                    handler.post(new SwitchRunnable4(surfaceCallbacks, surfaceView, new DeferredAction(playerView, 26), 23));
                }
            }
        }

        @Override
        public void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int i) {
            PlayerView playerView = this.playerView;
            // Only the settings-host refresh applies here; visibility is not touched.
            if (playerView.isPlaying()) {
                if (playerView.shouldKeepScreenOn) {
                    SettingsHost settingsHost = playerView.settingsHost;
                    if (settingsHost != null) {
                        settingsHost.refresh();
                        return;
                    }
                    return;
                }
            }
        }

        @Override
        public void onPlaybackParametersChanged(FormatParams formatParams) {
            // Default parameters are ignored; other parameters restart playback only when a player
            // exists and its state is not 1.
            if (!formatParams.equals(FormatParams.DEFAULT)) {
                PlayerView playerView = this.playerView;
                Player player = playerView.player;
                if (player != null && ((ExoPlayerImpl) player).getPlaybackState() != 1) {
                    playerView.restartPlayback();
                }
            }
        }

        @Override
        public void onTimelineChanged(TimelineEvent event) {
            PlayerView playerView = this.playerView;
            Player player = playerView.player;
            player.getClass();
            ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) player;
            // Without command 17 the timeline is treated as empty.
            Timeline currentTimeline = exoPlayerImpl.isCommandAvailable(17) ? exoPlayerImpl.getCurrentTimeline() : Timeline.EMPTY;
            if (currentTimeline.isEmpty()) {
                this.lastPeriodUid = null;
            } else if (exoPlayerImpl.isCommandAvailable(30) && !exoPlayerImpl.getCurrentTracks().groups.isEmpty()) {
                exoPlayerImpl.updatePeriodIndex();
                this.lastPeriodUid = currentTimeline.getPeriod(exoPlayerImpl.playbackInfo.timeline.isEmpty() ? 0 : exoPlayerImpl.playbackInfo.timeline.getIndexOfPeriod(exoPlayerImpl.playbackInfo.periodId.periodUid), this.period, true).uid;
            } else {
                // Otherwise a remembered period still present and in the current window ends the
                // call early with no UI update; any other remembered period is forgotten.
                Object obj = this.lastPeriodUid;
                if (obj != null) {
                    int indexOfPeriod = currentTimeline.getIndexOfPeriod(obj);
                    if (indexOfPeriod != -1) {
                        if (exoPlayerImpl.getCurrentWindowIndex() == currentTimeline.getPeriod(indexOfPeriod, this.period, false).windowIndex) {
                            return;
                        }
                    }
                    this.lastPeriodUid = null;
                }
            }
            // Reached after every path except that early return.
            playerView.updateUi(false);
        }
}
