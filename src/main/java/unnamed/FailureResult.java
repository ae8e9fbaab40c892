/*
 * MediaResult variant that holds a Throwable as its error.
 */
package unnamed;

public final class FailureResult extends MediaResult {
    public final Throwable error;

    public FailureResult(Throwable error) {
        this.error = error;
    }
}
