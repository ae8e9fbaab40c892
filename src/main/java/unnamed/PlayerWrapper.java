/*
 * Adapts a media player to the BasePlayer interface and exposes an overlay view bound to it.
 * Simple queries and play, pause, prepare and seek delegate to AudioSessionOwner. setVolume,
 * clearVideo, release and setMediaUri carry out the owner's bookkeeping inline, sending numbered
 * messages to the playback thread's messenger and queueing listener events. The view shows no
 * controller, and release stops progress tracking and tears down the player before it detaches the
 * view.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.View;

import com.google.common.collect.ImmutableList;

import io.bidmachine.media3.common.IllegalSeekPositionException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PlayerWrapper extends BasePlayer {
    public final AudioSessionOwner player;
    public final OverlayView playerView;

    public PlayerWrapper(Context context) {
        PlayerBuilder playerBuilder = new PlayerBuilder(context);
        // A builder may be built only once; the flag is set right after the check, so a second use
        // of the same builder fails it.
        Preconditions2.checkState(!playerBuilder.built);
        playerBuilder.built = true;
        AudioSessionOwner audioSessionOwner = new AudioSessionOwner(playerBuilder);
        this.player = audioSessionOwner;
        // The listener bridges player events back to this wrapper and is registered before the
        // view is attached.
        audioSessionOwner.listeners.add(new PlayerListener(this));
        OverlayView overlayView = new OverlayView(context);
        this.playerView = overlayView;
        overlayView.setPlayer(audioSessionOwner);
        // The built-in controller is hidden, so playback is driven only through this class's
        // methods.
        overlayView.setUseController(false);
    }

    @Override // unnamed.BasePlayer
    public final long getCurrentPosition() {
        return this.player.getPlaybackPosition();
    }

    @Override // unnamed.BasePlayer
    public final long getDuration() {
        return this.player.getDurationMs();
    }

    @Override // unnamed.BasePlayer
    public final float getVolume() {
        AudioSessionOwner audioSessionOwner = this.player;
        // Each read or change of player state first calls verifyApplicationThread on the owner.
        audioSessionOwner.verifyApplicationThread();
        return audioSessionOwner.volume;
    }

    @Override // unnamed.BasePlayer
    public final void pause() {
        this.player.setPlayWhenReadyInternal(false);
    }

    @Override // unnamed.BasePlayer
    public final void play() {
        this.player.setPlayWhenReadyInternal(true);
    }

    @Override // unnamed.BasePlayer
    public final void prepare() {
        this.player.prepare();
    }

    @Override // unnamed.BasePlayer
    public final void seekTo(long j) {
        AudioSessionOwner audioSessionOwner = this.player;
        // Seeks within the current window to position j, passing false as the last argument.
        audioSessionOwner.seekToInternal(audioSessionOwner.getCurrentWindowIndex(), j, false);
    }

    @Override // unnamed.BasePlayer
    public final void setVolume(float volume) {
        AudioSessionOwner audioSessionOwner = this.player;
        audioSessionOwner.verifyApplicationThread();
        // Volume is clamped to the range 0 to 1, so 1.5 becomes 1.0; an unchanged value returns
        // early and sends no message or event.
        float clamped = AudioUtil.clamp(volume, 0.0f, 1.0f);
        if (audioSessionOwner.volume == clamped) {
            return;
        }
        audioSessionOwner.volume = clamped;
        // Message 32 carries the new volume to the playback thread, and event 22 tells the
        // listeners about it.
        audioSessionOwner.owner.messenger.obtainMessage(32, Float.valueOf(clamped)).sendToTarget();
        audioSessionOwner.listeners.queueEvent(22, new VolumeEvent(clamped, 0));
    }

    @Override // unnamed.BasePlayer
    public final void clearVideo() {
        AudioSessionOwner audioSessionOwner = this.player;
        audioSessionOwner.verifyApplicationThread();
        audioSessionOwner.clearVideoSurfaceInternal(null);
        CueGroupHolder cueGroupHolder = CueGroupHolder.EMPTY;
        ImmutableList cues = ImmutableList.of();
        long positionUs = audioSessionOwner.playbackInfo.positionUs;
        // The cue group is replaced with one holding an empty cue list.
        audioSessionOwner.cueGroup = new CueGroupHolder(cues);
    }

    @Override // unnamed.BasePlayer
    public final View getView() {
        return this.playerView;
    }

    @Override // unnamed.BasePlayer
    public final boolean isPlaying() {
        AudioSessionOwner audioSessionOwner = this.player;
        // Reports playing only when the state is 3, play-when-ready is set and the suppression
        // reason is 0; any other combination gives false.
        if (audioSessionOwner.getPlaybackState() == 3 && audioSessionOwner.getPlayWhenReady()) {
            audioSessionOwner.verifyApplicationThread();
            if (audioSessionOwner.playbackInfo.suppressionReason == 0) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.BasePlayer
    public final void release() {
        // Reporting stops first: the callback is cleared, the tracker's started flag is reset, the
        // tracker is cancelled if it is Stoppable, and its pending callbacks are removed from the
        // main handler.
        this.callback = null;
        VideoProgressTracker videoProgressTracker = this.progressTracker;
        ((AtomicBoolean) videoProgressTracker.started).set(false);
        MainThreadPoster.instance.getClass();
        try {
            if ((Object) videoProgressTracker instanceof Stoppable) {
                ((Stoppable) (Object) videoProgressTracker).cancel(true);
            }
        } catch (Throwable ignored) {
        }
        MainHandlerHolder.handler.removeCallbacks(videoProgressTracker);
        AudioSessionOwner audioSessionOwner = this.player;
        audioSessionOwner.getClass();
        // The log line holds the player's identity hash in hex, the device info and the session
        // id, which is read under the SessionIdHolder lock.
        StringBuilder builder = new StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(audioSessionOwner)))
                .append(" [AndroidXMedia3/1.7.1] [").append(AudioUtil.deviceInfo).append("] [");
        HashSet sessionIds = SessionIdHolder.sessionIds;
        String sessionId;
        synchronized (SessionIdHolder.class) {
            sessionId = SessionIdHolder.sessionId;
        }
        StateHolder.logInfo("ExoPlayerImpl", builder.append(sessionId).append("]").toString());
        audioSessionOwner.verifyApplicationThread();
        AudioFocusManager audioFocusManager = audioSessionOwner.audioFocusManager;
        audioFocusManager.release();
        audioSessionOwner.wakeLockManager.setEnabled(false);
        audioSessionOwner.wifiLockManager.setEnabled(false);
        Owner owner = audioSessionOwner.owner;
        boolean released;
        synchronized (owner) {
            // Release message 7 is sent only when the owner is not yet released and its looper
            // thread is alive; otherwise the owner counts as released at once.
            if (!owner.released && owner.looper.getThread().isAlive()) {
                owner.messenger.sendEmpty(7);
                // released is read after waiting up to 500 ms for the looper to mark it, so it is
                // false only when the release timed out.
                owner.waitUninterruptibly(new ReleaseTask(owner, 1), 500L);
                released = owner.released;
            } else {
                released = true;
            }
        }
        // A timed-out release queues listener event 10 before the listener set is released.
        if (!released) {
            audioSessionOwner.listeners.queueEvent(10, new MultiTypeHandler(22));
        }
        audioSessionOwner.listeners.release();
        audioSessionOwner.playbackHandler.handler.removeCallbacksAndMessages(null);
        TransferListener transferListener = audioSessionOwner.transferListener;
        SessionHandler sessionHandler = audioSessionOwner.sessionHandler;
        // Detach the session handler from the transfer listener's event listeners
        CopyOnWriteArrayList eventListeners = (CopyOnWriteArrayList) transferListener.eventDispatcher.listeners;
        // Iteration runs over a snapshot of the CopyOnWriteArrayList, so entries can be removed
        // inside the loop; each matching entry is also marked released.
        for (EventListenerEntry entry : (CopyOnWriteArrayList<EventListenerEntry>) eventListeners) {
            if (entry.listener == sessionHandler) {
                entry.released = true;
                eventListeners.remove(entry);
            }
        }
        PlaybackInfo playbackInfo = audioSessionOwner.playbackInfo;
        // A pending playback info is replaced by its copy before it is moved to state 1.
        if (playbackInfo.isPending) {
            playbackInfo = playbackInfo.copy();
            audioSessionOwner.playbackInfo = playbackInfo;
        }
        PlaybackInfo idlePlaybackInfo = AudioSessionOwner.withPlaybackState(playbackInfo, 1);
        audioSessionOwner.playbackInfo = idlePlaybackInfo;
        PlaybackInfo resetPlaybackInfo = idlePlaybackInfo.copyWithPeriodId(idlePlaybackInfo.periodId);
        audioSessionOwner.playbackInfo = resetPlaybackInfo;
        // The buffered position is set to the current position and the total buffered duration to
        // zero.
        resetPlaybackInfo.bufferedPositionUs = resetPlaybackInfo.positionUs;
        audioSessionOwner.playbackInfo.totalBufferedDurationUs = 0L;
        SessionHandler releasingHandler = audioSessionOwner.sessionHandler;
        TaskHandler taskHandler = releasingHandler.handler;
        Preconditions2.checkNotNull(taskHandler);
        // The session handler's release is posted to its own handler; checkNotNull fails when that
        // handler is missing.
        taskHandler.post(new SessionReleaseTask(releasingHandler, 1));
        audioSessionOwner.cleanUpResources();
        Surface surface = audioSessionOwner.surface;
        // Any surface is released and its field cleared; then the cue group is reset to empty and
        // the view is detached last.
        if (surface != null) {
            surface.release();
            audioSessionOwner.surface = null;
        }
        audioSessionOwner.cueGroup = CueGroupHolder.EMPTY;
        this.playerView.setPlayer(null);
    }

    @Override // unnamed.BasePlayer
    public final void setMediaUri(Uri uri) {
        ConfigBuilder configBuilder = new ConfigBuilder();
        new IndexedFactory(14);
        List keys = Collections.EMPTY_LIST;
        ImmutableList entries = ImmutableList.of();
        LiveConfigBuilder liveConfigBuilder = new LiveConfigBuilder();
        NoOpKey noOpKey = NoOpKey.INSTANCE;
        // A null URI yields no local configuration, so the request carries no media location.
        LocalConfiguration localConfiguration = uri != null ? new LocalConfiguration(uri, null, null, keys, entries, -9223372036854775807L) : null;
        MediaRequest mediaRequest = new MediaRequest("", new MediaConfig(configBuilder), localConfiguration, new LiveConfiguration(liveConfigBuilder), TextStyleConfig.DEFAULT, noOpKey);
        AudioSessionOwner audioSessionOwner = this.player;
        audioSessionOwner.getClass();
        List requests = ImmutableList.of(mediaRequest);
        audioSessionOwner.verifyApplicationThread();
        ArrayList mediaSources = new ArrayList();
        // Builds one media source per request; only one request is created above.
        for (int i = 0; i < requests.size(); i++) {
            mediaSources.add(audioSessionOwner.mediaSourceFactory.createMediaSource((MediaRequest) requests.get(i)));
        }
        audioSessionOwner.verifyApplicationThread();
        audioSessionOwner.resetPendingState(audioSessionOwner.playbackInfo);
        audioSessionOwner.getPlaybackPosition();
        audioSessionOwner.pendingOperations++;
        ArrayList holders = audioSessionOwner.mediaSourceHolders;
        // Removes every existing holder from the back and rebuilds the shuffle order without the
        // removed indices: each index in the range 0 to size is dropped, and higher indices are
        // shifted down by size. For example, [3,0,2,1] with size 2 becomes [1,0]. Negative indices
        // are kept unchanged.
        if (!holders.isEmpty()) {
            int size = holders.size();
            for (int i = size - 1; i >= 0; i--) {
                holders.remove(i);
            }
            ShuffleOrder shuffleOrder = audioSessionOwner.shuffleOrder;
            int[] shuffledIndices = shuffleOrder.shuffledIndices;
            int[] remainingIndices = new int[shuffledIndices.length - size];
            int removedCount = 0;
            for (int i = 0; i < shuffledIndices.length; i++) {
                int index = shuffledIndices[i];
                if (index < 0 || index >= size) {
                    int target = i - removedCount;
                    if (index >= 0) {
                        index -= size;
                    }
                    remainingIndices[target] = index;
                } else {
                    removedCount++;
                }
            }
            // The new order gets a Random seeded from the old one's next long.
            audioSessionOwner.shuffleOrder = new ShuffleOrder(remainingIndices, new Random(shuffleOrder.random.nextLong()));
        }
        ArrayList newHolders = new ArrayList();
        for (int i = 0; i < mediaSources.size(); i++) {
            MediaHolder mediaHolder = new MediaHolder((MediaSource2) mediaSources.get(i), audioSessionOwner.playerId);
            newHolders.add(mediaHolder);
            // New holders are inserted at positions 0 onward, in request order.
            holders.add(i, new PlaylistEntry(mediaHolder.sourceInfo, mediaHolder.holderUid));
        }
        // The shuffle order is extended by the number of new holders before the timeline is built
        // from them.
        audioSessionOwner.shuffleOrder = audioSessionOwner.shuffleOrder.cloneAndInsert(newHolders.size());
        ExoPlayer3 timeline = new ExoPlayer3(holders, audioSessionOwner.shuffleOrder);
        boolean isEmpty = timeline.isEmpty();
        int windowCount = timeline.windowCount;
        if (!isEmpty && -1 >= windowCount) {
            throw new IllegalSeekPositionException();
        }
        int firstWindowIndex = timeline.getFirstWindowIndex(audioSessionOwner.shuffleState);
        PlaybackInfo resolvedPlaybackInfo = audioSessionOwner.resolvePlaybackInfo(audioSessionOwner.playbackInfo, timeline, audioSessionOwner.getPositionFromTimeline(timeline, firstWindowIndex, -9223372036854775807L));
        int playbackState = resolvedPlaybackInfo.playbackState;
        // The state is recomputed only when a first window exists and the state is not 1: an empty
        // timeline or an index at or past the window count gives 4, and anything else gives 2.
        if (firstWindowIndex != -1 && playbackState != 1) {
            playbackState = (timeline.isEmpty() || firstWindowIndex >= windowCount) ? 4 : 2;
        }
        PlaybackInfo newPlaybackInfo = AudioSessionOwner.withPlaybackState(resolvedPlaybackInfo, playbackState);
        Owner owner = audioSessionOwner.owner;
        long startPositionMs = AudioUtil.convertTime(-9223372036854775807L);
        ShuffleOrder shuffleOrder = audioSessionOwner.shuffleOrder;
        // Message 17 hands the new holders, the shuffle order, the first window and the start
        // position to the playback thread.
        owner.messenger.obtainMessage(17, new SetMediaItemsMessage(newHolders, shuffleOrder, firstWindowIndex, startPositionMs)).sendToTarget();
        // The third argument is true only when the period uid changes and the previous timeline
        // was not empty.
        audioSessionOwner.applyPlaybackInfo(newPlaybackInfo, 0, (audioSessionOwner.playbackInfo.periodId.periodUid.equals(newPlaybackInfo.periodId.periodUid) || audioSessionOwner.playbackInfo.timeline.isEmpty()) ? false : true, 4, audioSessionOwner.getPlaybackInfoPosition(newPlaybackInfo), -1, false);
    }
}
