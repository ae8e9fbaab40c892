/*
 * FrameWriter decorator that forwards every call to a delegate, which must not be null, and counts
 * certain frames by incrementing pendingBytes on a shared AsyncSink. Only three kinds of frame are
 * counted: stream resets, settings acknowledgements, and pings whose first flag is true. Every
 * other method passes straight through. Each increment happens before the delegate call, so the
 * count rises even when the delegate then throws.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.List;

public final class CountingFrameWriter implements FrameWriter {

    public final AsyncSink counter;
    public final FrameWriter delegate;

    public CountingFrameWriter(AsyncSink mockTransport, WrappedFrameWriter mockHandler) {
        this.counter = mockTransport;
        // checkNotNull throws a NullPointerException for a null delegate; the counter is stored
        // without any check.
        this.delegate = Preconditions.checkNotNull(mockHandler, "delegate");
    }

    @Override
    public final void goAway(ErrorCode errorCode, byte[] bArr) throws IOException {
        this.delegate.goAway(errorCode, bArr);
    }

    @Override
    public final void rstStream(int i, ErrorCode errorCode) throws IOException {
        // One increment per reset frame, whatever the stream id or error code.
        this.counter.pendingBytes++;
        this.delegate.rstStream(i, errorCode);
    }

    @Override
    public final void data(boolean z, int i, Buffer buffer, int i2) throws IOException {
        this.delegate.data(z, i, buffer, i2);
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void connectionPreface() throws IOException {
        this.delegate.connectionPreface();
    }

    @Override
    public final void settings(Settings settings) throws IOException {
        this.delegate.settings(settings);
    }

    @Override
    public final void ackSettings(Settings settings) throws IOException {
        this.counter.pendingBytes++;
        this.delegate.ackSettings(settings);
    }

    @Override
    public final void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public final int maxDataLength() {
        return this.delegate.maxDataLength();
    }

    @Override
    public final void ping(boolean z, int i, int i2) throws IOException {
        // A ping with z false is forwarded without touching the counter.
        if (z) {
            this.counter.pendingBytes++;
        }
        this.delegate.ping(z, i, i2);
    }

    @Override
    public final void headers(boolean z, int i, List list) throws IOException {
        this.delegate.headers(z, i, list);
    }

    @Override
    public final void windowUpdate(int i, long j) throws IOException {
        this.delegate.windowUpdate(i, j);
    }
}
