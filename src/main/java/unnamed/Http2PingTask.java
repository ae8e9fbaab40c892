/*
 * Ping watchdog for an HTTP/2 connection. When the timeout fires, it asks the connection to close
 * later with code 9. It then schedules a new ping, with a one-second deadline, only if every ping
 * sent so far has had a pong. throwIfTimedOut turns an expired timeout into a
 * SocketTimeoutException for callers.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class Http2PingTask extends PingWatchdog {
    public final Http2Connection connection;

    public Http2PingTask(Http2Connection connection) {
        this.connection = connection;
    }

    @Override
    public final void timedOut() {
        this.connection.closeLater(9);
        Http2Settings http2Settings = this.connection.settings;
        synchronized (http2Settings) {
            // Fewer pongs than pings means a ping is still unanswered, so no further ping is
            // queued.
            if (http2Settings.pongsReceived < http2Settings.pingsSent) {
                return;
            }
            http2Settings.pingsSent++;
            // Counters and deadline are updated under the settings lock. The deadline is
            // 1,000,000,000 ns, one second, past the current nanoTime.
            http2Settings.pingDeadline = 1000000000 + System.nanoTime();
        }
        // The ping task is scheduled outside the lock with no delay. It is named from the settings
        // name plus " ping".
        http2Settings.taskQueue.schedule(new ConnectionTask(MiscUtils.appendTwoTo(http2Settings.name, " ping", new StringBuilder()), http2Settings, 1), 0L);
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
        if (exitTimeout()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
