/*
 * Buffers outgoing bytes in memory and passes the real work to an executor. write and flush only
 * record data and flags under lock, then schedule a SinkTask: 0 for writing, 1 for flushing. close
 * schedules an IndexedRunnable with 3. becomeConnected must supply the delegate sink and socket
 * once, before a write can pass the byte limit, because that path closes socket. A running total
 * of buffered bytes is kept, and the first time it passes 10000 the socket is closed instead of
 * scheduling a write.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.net.Socket;

public final class AsyncSink implements DataSink {

    /**
     * Guards buffer, the two scheduling flags and the byte counters inside write and flush; closed
     * is read and set outside it.
     */
    public final Object lock;

    public final SegmentBuffer buffer;

    public final TaskExecutor executor;
    public final ExceptionHandler exceptionHandler;

    public DataSink delegateSink;

    public Socket socket;

    /**
     * Set when a write task is queued. While this flag or flushScheduled is true, further writes
     * only add to buffer.
     */
    public boolean writeScheduled;

    public boolean flushScheduled;

    public boolean closed;

    public int pendingBytes;

    public int totalBytes;

    /**
     * Latches the first time totalBytes passes 10000, so this sink closes the socket for the limit
     * only once.
     */
    public boolean sizeExceeded;


    @Override
    public final void write(SegmentBuffer source, long byteCount) {
        Preconditions.checkNotNull(source, "source");
        if (closed) {
            Failures.fail("closed");
            return;
        }
        Tracing.startTask();
        try {
            boolean closeSocket = false;
            boolean scheduleWrite = false;
            synchronized (lock) {
                buffer.write(source, byteCount);
                // pendingBytes is added into the running total and reset to 0, so each pending
                // amount is counted once.
                int writeBuffer = this.totalBytes + this.pendingBytes;
                this.totalBytes = writeBuffer;
                this.pendingBytes = 0;
                // Past the limit the socket is closed instead of scheduling another write
                if (!this.sizeExceeded && writeBuffer > 10000) {
                    this.sizeExceeded = true;
                    closeSocket = true;
                } else if (!this.writeScheduled && !this.flushScheduled && this.buffer.size() > 0L) {
                    this.writeScheduled = true;
                    scheduleWrite = true;
                }
            }

            // Closing the socket and submitting the task happen after the lock is released, so
            // neither blocks other writers waiting on lock.
            if (closeSocket) {
                try {
                    socket.close();
                } catch (IOException e) {
                    ((SocketTransport) exceptionHandler).onException(e);
                }
            } else if (scheduleWrite) {
                executor.execute(new SinkTask(this, 0));
            }
        } catch (Throwable throwable) {
            // Ends the trace even when the body throws. A failure while ending it is attached as
            // suppressed, so the original throwable still propagates.
            try {
                Tracing.TASK.getClass();
            } catch (Throwable suppressed) {
                throwable.addSuppressed(suppressed);
            }
            throw throwable;
        }
        Tracing.TASK.getClass();
    }

    public AsyncSink(TaskExecutor executor, SocketTransport exceptionHandler) {
        this.lock = new Object();
        this.buffer = new SegmentBuffer();
        this.writeScheduled = false;
        this.flushScheduled = false;
        this.closed = false;
        this.executor = Preconditions.checkNotNull(executor, "executor");
        this.exceptionHandler = Preconditions.checkNotNull(exceptionHandler, "exceptionHandler");
    }

    public final void becomeConnected(TransportSink sink, Socket socket) {
        Preconditions.checkState(delegateSink == null, "AsyncSink's becomeConnected should only be called once.");
        delegateSink = Preconditions.checkNotNull(sink, "sink");
        this.socket = Preconditions.checkNotNull(socket, "socket");
    }

    @Override
    public final void flush() {
        if (closed) {
            Failures.fail("closed");
            return;
        }
        Tracing.startTask();
        try {
            boolean alreadyScheduled;
            // Only the call that switches flushScheduled from false submits a task, so concurrent
            // flushes share one queued SinkTask while the flag stays set.
            synchronized (lock) {
                alreadyScheduled = flushScheduled;
                if (!alreadyScheduled) {
                    flushScheduled = true;
                }
            }
            if (!alreadyScheduled) {
                executor.execute(new SinkTask(this, 1));
            }
        } catch (Throwable throwable) {
            try {
                Tracing.TASK.getClass();
            } catch (Throwable suppressed) {
                throwable.addSuppressed(suppressed);
            }
            throw throwable;
        }
        Tracing.TASK.getClass();
    }

    @Override
    public final SinkTimeout timeout() {
        return SinkTimeout.NONE;
    }

    @Override
    public final void close() {
        // A repeat call returns early, so sequential closes queue the IndexedRunnable once.
        if (closed) {
            return;
        }

        this.closed = true;
        executor.execute(new IndexedRunnable(this, 3));
    }
}
