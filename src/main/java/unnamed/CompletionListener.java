/*
 * Callback with one argument-free method, signalled on completion.
 */
package unnamed;

public interface CompletionListener {
    void onDone();
}
