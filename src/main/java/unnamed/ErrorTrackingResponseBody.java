/*
 * Wraps a response body so that reads go through an ErrorRecordingSource, which is given this
 * instance. Close, length and content type pass straight to the delegate.
 */
package unnamed;

import java.io.IOException;

public final class ErrorTrackingResponseBody extends ClosableSource
{

    public final BufferedStreamSource bufferedSource;
    public final ClosableSource delegate;
    public IOException failure;

    public ErrorTrackingResponseBody(ClosableSource closablesource)
    {
        delegate = closablesource;
        // The delegate's source is taken once here, so every call to source() returns the same
        // buffered reader.
        bufferedSource = new BufferedStreamSource(new ErrorRecordingSource(ErrorTrackingResponseBody.this, closablesource.source()));
    }

    public final void close()
    {
        delegate.close();
    }

    public final long contentLength()
    {
	long result = delegate.contentLength();
        return result;
    }

    public final MimeType contentType()
    {
        return delegate.contentType();
    }

    public final ByteStreamSource source()
    {
        return bufferedSource;
    }
}
