/*
 * Mutable holder pairing an enabled flag with an integer count.
 */
package unnamed;

public final class PlaybackState {
    public boolean enabled;
    public int count;
}
