/*
 * Holds a SessionState in a final field as a BaseSessionWrapper subtype.
 */
package unnamed;

public final class SessionWrapper extends BaseSessionWrapper {
    public final SessionState session;

    public SessionWrapper(SessionState session) {
        this.session = session;
    }
}
