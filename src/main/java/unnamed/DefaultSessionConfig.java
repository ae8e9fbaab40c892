/*
 * HttpClient2 settings with fixed values: 3000 from getTimeoutMillis and Integer.MAX_VALUE as the
 * size cap. Each createSession call returns a new SessionHandle bound to this object.
 */
package unnamed;

public final class DefaultSessionConfig implements HttpClient2 {
    public final Delegate delegate;

    public DefaultSessionConfig(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Long getTimeoutMillis() {
        return 3000L;
    }

    @Override
    public final Integer getMaxSize() {
        return Integer.MAX_VALUE;
    }

    @Override
    public final Object createSession() {
        return new SessionHandle(this);
    }
}
