/*
 * Callback with two outcomes, onReady and onFailed, and neither carries any data.
 */
package unnamed;

public interface PlaybackCallback {
    void onReady();

    void onFailed();
}
