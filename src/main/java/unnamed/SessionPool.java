/*
 * Hands out one ChannelSession per name and creates it on the first request. Every session shares
 * the pool's single queue and gets the value of `closed` at the moment it is created.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class SessionPool implements SessionProvider {
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();
    public final ConcurrentHashMap sessions = new ConcurrentHashMap();
    public volatile boolean closed = false;

    @Override // unnamed.SessionProvider
    public final synchronized Session getSession(String name) {
        ChannelSession channelSession;
        channelSession = (ChannelSession) this.sessions.get(name);
        if (channelSession == null) {
            // The boolean is passed by value, so a later change to `closed` doesn't alter what
            // this constructor received.
            channelSession = new ChannelSession(name, this.queue, this.closed);
            this.sessions.put(name, channelSession);
        }
        return channelSession;
    }
}
