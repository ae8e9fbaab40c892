/*
 * Playback component whose position can be set in microseconds.
 */
package unnamed;

public interface PositionControl extends PlaybackComponent {
    void setPositionUs(long positionUs);
}
