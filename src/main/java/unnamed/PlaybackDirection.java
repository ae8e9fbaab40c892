/*
 * Lists four playback directions, each paired with its lowercase serialized string.
 */
package unnamed;

public enum PlaybackDirection {

    NORMAL("normal"),
    REVERSE("reverse"),
    ALTERNATE("alternate"),
    ALTERNATE_REVERSE("alternate_reverse");

    public final String value;

    PlaybackDirection(String value) {
        this.value = value;
    }
}
