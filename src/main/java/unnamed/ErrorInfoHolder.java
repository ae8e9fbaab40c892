/*
 * Carries one ErrorInfo, fixed at construction, as a BaseWrapper subtype.
 */
package unnamed;

public final class ErrorInfoHolder extends BaseWrapper {

    public final ErrorInfo errorInfo;

    public ErrorInfoHolder(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }
}
