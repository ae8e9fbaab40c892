/*
 * Decorates a connector: the scheduled executor, the channel list and close all go straight to the
 * delegate. connect wraps the delegate's new connection in an ExecutorBoundConnection together
 * with this connector and the options' authority. Both constructor arguments are null-checked
 * through Preconditions, so a missing delegate or executor fails at construction and not on first
 * use.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.net.SocketAddress;
import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Wrapper around a {@link Connector} that forwards to a delegate and wraps every connection it
 * opens together with a reference back to this connector.
 */
public final class ExecutorBoundConnector implements Connector {
    public final Connector delegate;
    public final Executor appExecutor;

    public ExecutorBoundConnector(final BaseConnector delegate, final AppExecutor appExecutor) {
        this.delegate = Preconditions.checkNotNull(delegate, "delegate");
        this.appExecutor = Preconditions.checkNotNull(appExecutor, "appExecutor");
    }

    @Override
    public ScheduledExecutorService getScheduledExecutor() {
        return delegate.getScheduledExecutor();
    }

    @Override
    public Collection getChannels() {
        return delegate.getChannels();
    }

    @Override
    public Connection connect(final SocketAddress remoteAddress, final ConnectOptions options, final ChannelTag channelTag) {
        // The delegate connects before options.authority is read, so a null options value fails
        // only after that call.
        return new ExecutorBoundConnection(this, delegate.connect(remoteAddress, options, channelTag), options.authority);
    }

    @Override
    public void close() {
        delegate.close();
    }
}
