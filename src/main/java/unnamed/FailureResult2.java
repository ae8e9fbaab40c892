/*
 * Failure form of ResultWrapper that carries an error type, a message and the underlying
 * throwable, each stored exactly as passed.
 */
package unnamed;

public final class FailureResult2 extends ResultWrapper {
    public final RequestErrorType details;
    public final String message;
    public final Throwable cause;

    public FailureResult2(RequestErrorType details, String message, Throwable cause) {
        this.details = details;
        this.cause = cause;
        this.message = message;
    }
}
