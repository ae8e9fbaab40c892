/*
 * Creates threads in one of two ways, fixed by a code given at construction. Code 0 hands thread
 * creation to MessagingServiceImpl.e, and any other code makes a plain thread named
 * ExoPlayer:AudioTrackReleaseThread.
 */
package unnamed;

import com.applovin.impl.communicator.MessagingServiceImpl;

import java.util.concurrent.ThreadFactory;

public final class WrappedThreadFactory implements ThreadFactory {
    public final  int type;

    public WrappedThreadFactory(int r)
    {
        this.type = r;
    }

    @Override
    public final Thread newThread(Runnable runnable)
    {
        if (this.type != 0)
        {
            return new Thread(runnable, "ExoPlayer:AudioTrackReleaseThread");
        }
        else
        {
            return MessagingServiceImpl.e(runnable);
        }
    }
}
