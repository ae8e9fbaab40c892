/*
 * Single-method callback that is handed an OutputTarget.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(OutputTarget outputTarget);
}
