/*
 * Carries a typed payload from a sender to a target on a given Looper. send may be called only
 * once; it posts the message to the player's internal handler unless the player is released or its
 * playback thread has died.
 */
package unnamed;

import android.os.Looper;

public final class PlayerMessage {
    public int type;
    public Object payload;
    public boolean isSent;
    public final MessageSender sender;
    public final MessageTarget target;
    public final Looper looper;

    public PlayerMessage(MessageSender sender, MessageTarget target, PlaybackTimeline timeline, int index, Looper looper) {
        this.sender = sender;
        this.target = target;
        this.looper = looper;
    }

    /**
     * Synchronized because notifyAll needs this object's monitor; it wakes any thread waiting on
     * the message.
     */
    public final synchronized void markAsProcessed(boolean delivered) {
        notifyAll();
    }

    public final void send() {
        // A second send throws here because isSent is already true.
        SdkFactory.checkState(!this.isSent);
        this.isSent = true;
        // The sender must be a PlayerInternal, or this cast throws.
        PlayerInternal player = (PlayerInternal) this.sender;
        synchronized (player) {
            // The check and the post both happen while the player's monitor is held.
            if (!player.released && player.playbackLooper.getThread().isAlive()) {
                player.handler.obtainMessage(14, this).sendToTarget();
            } else {
                StateHolder.warn("ExoPlayerImplInternal", "Ignoring messages sent after release.");
                markAsProcessed(false);
            }
        }
    }
}
