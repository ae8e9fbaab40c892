/*
 * Streams an HTTP chunked response body. read() parses each hexadecimal chunk-size line, passes
 * through at most the rest of the current chunk to the parent ChunkedSource, and subtracts what
 * was read. On the zero-size final chunk, it reads the trailer lines, stores them on the exchange,
 * hands them to the client's cookie jar and marks the response body complete. close() tries to
 * drain any unread chunks. If draining fails, it stops the connection from carrying new exchanges
 * so it is not reused mid-body.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;
import kotlin.text.StringsKt;

public final class ChunkedBodySource extends ChunkedSource {
    /**
     * A value of -1 means no chunk header has been read yet. A value of 0 means the current chunk
     * is used up and its trailing line ending is still pending. Any other value counts the bytes
     * left in the current chunk.
     */
    public long bytesRemaining;
    public final StreamExchange exchange;
    /**
     * Becomes false once the terminating zero-size chunk and its trailers have been consumed.
     * After that, read() returns -1.
     */
    public boolean hasMoreChunks;
    public final HttpUrl url;

    public ChunkedBodySource(StreamExchange exchange, HttpUrl url) {
        super(exchange);
        url.getClass();
        this.exchange = exchange;
        this.url = url;
        this.bytesRemaining = -1;
        this.hasMoreChunks = true;
    }

    @Override
    public final void close() {
        boolean completed;
        if (this.closed) {
            return;
        }
        // A body that was read to the end needs no draining, so only a partly read chunked body
        // reaches the discard attempt.
        if (this.hasMoreChunks) {
            byte[] emptyBytes = CertificateUtils.EMPTY_BYTE_ARRAY;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            timeUnit.getClass();
            try {
                // allows the IOException handler even when discard declares no checked exception
                if (false) {
                    throw (IOException) null;
                }
                // An IOException from draining counts as a failed drain, the same as a false
                // result.
                completed = CertificateUtils.discard(this, 100);
            } catch (IOException unused) {
                completed = false;
            }
            // A body that cannot be fully drained leaves the stream position unknown, so the
            // connection is barred from further exchanges before the body is marked complete.
            if (!completed) {
                this.exchange.connection.noNewExchanges();
                responseBodyComplete();
            }
        }
        this.closed = true;
    }

    @Override
    public final long read(DataBuffer sink, long byteCount) {
        HeaderList headers;
        try {
            StreamExchange streamExchange = this.exchange;
            BufferedInput source = streamExchange.source;
            sink.getClass();
            // A negative byteCount is rejected with IllegalArgumentException. A closed source
            // throws IllegalStateException.
            if (byteCount >= 0) {
                if (this.closed) {
                    Assertions.throwIllegalStateMessage("closed");
                    return 0L;
                } else if (!this.hasMoreChunks) {
                    return -1L;
                } else {
                    long remaining = this.bytesRemaining;
                    // A new size line is needed before the first chunk (-1) and after each
                    // finished chunk (0).
                    if (remaining == 0 || remaining == -1) {
                        // After a finished chunk, the line ending that follows its data must be
                        // consumed before the next size line. No such line precedes the first
                        // chunk.
                        if (remaining != -1) {
                            source.readUtf8LineStrict();
                        }
                        try {
                            this.bytesRemaining = source.readHexadecimalUnsignedLong();
                            String extensions = StringsKt.trim(source.readUtf8LineStrict()).toString();
                            // The size may be followed only by extensions that start with ';'.
                            // "1a;x=y" gives a 26-byte chunk, while "1a foo" leaves "foo" and
                            // throws ProtocolException. Malformed hexadecimal also becomes a
                            // ProtocolException.
                            if (this.bytesRemaining < 0 || (extensions.length() > 0 && !StringMatching.startsWith(extensions, ";", false))) {
                                throw new ProtocolException("expected chunk size and optional extensions but was \"" + this.bytesRemaining + extensions + "\"");
                            }
                        } catch (NumberFormatException e) {
                            throw new ProtocolException(e.getMessage());
                        }
                        if (this.bytesRemaining == 0) {
                            this.hasMoreChunks = false;
                            ValueHolder headersReader = streamExchange.headersReader;
                            HeaderListBuilder builder = new HeaderListBuilder();
                            while (true) {
                                // Each trailer line's length is subtracted from the reader's
                                // limit, which caps the total trailer size. An empty line ends the
                                // trailers.
                                String line = ((BufferedInput) headersReader.value).readUtf8LineStrict(headersReader.limit);
                                headersReader.limit -= line.length();
                                if (line.length() == 0) {
                                    break;
                                }
                                builder.addLine(line);
                            }
                            streamExchange.trailers = builder.build();
                            HttpClient client = streamExchange.client;
                            client.getClass();
                            MultiTypeAdapter multiTypeAdapter = client.cookieJar;
                            headers = streamExchange.trailers;
                            headers.getClass();
                            // Trailer headers go to the client's cookie jar for this URL before
                            // the body is marked complete.
                            CookieHeaders.receiveHeaders(multiTypeAdapter, this.url, headers);
                            responseBodyComplete();
                        }
                        if (!this.hasMoreChunks) {
                            return -1L;
                        }
                    }
                    // Never reads past the current chunk. With byteCount 8192 and 26 bytes
                    // remaining, at most 26 bytes are requested.
                    long bytesRead = super.read(sink, Math.min(byteCount, this.bytesRemaining));
                    if (bytesRead != -1) {
                        this.bytesRemaining -= bytesRead;
                        return bytesRead;
                    }
                    // End of stream inside a chunk means the body was truncated. The connection
                    // stops taking new exchanges and the body is completed before the exception is
                    // thrown.
                    streamExchange.connection.noNewExchanges();
                    ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                    responseBodyComplete();
                    throw protocolException;
                }
            }
            MediaHelpers.throwIllegalArgument(MiscUtils.appendLongToString("byteCount < 0: ", byteCount));
            return 0L;
        } catch (Throwable th) {
            // Rethrows the original Throwable unchanged, including checked ProtocolException or
            // IOException, although read() declares no checked exceptions.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to the inferred type parameter lets javac accept throwing any Throwable
     * without a throws clause. At runtime the original exception propagates as is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
