/*
 * Reads lines from a file stream through an 8192-byte buffer and accepts only one supported
 * charset. readLine first scans the buffered bytes for a line feed. If none is found, it copies
 * the partial line into a growing byte stream and refills the buffer until a line feed appears.
 * Both reading and closing lock on the input stream. close drops the buffer, and later readLine
 * calls treat a missing buffer as the closed state.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    
    public final FileInputStream input;
    
    public final Charset charset;
    
    public byte[] buffer;
    
    public int bufferPos;
    
    public int bufferLimit;
    
    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) {
            throw null;
        } else if (charset.equals(CharsetConstants.DEFAULT)) {
            this.input = in;
            this.charset = charset;
            this.buffer = new byte[8192];
        } else {
            ThrowHelper.throwIllegalArgumentWithMessage("Unsupported encoding");
            throw null;
        }
    }
    
    @Override
    public final void close() throws IOException {
        synchronized (this.input) {
            // Clearing the buffer marks the reader as closed, so a second close does not close the
            // stream again.
            if (this.buffer != null) {
                this.buffer = null;
                this.input.close();
            }
        }
    }
    
    public final String readLine() throws IOException {
        synchronized (this.input) {
            byte[] buf = this.buffer;
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }
            int start = this.bufferPos;
            // An exhausted buffer is refilled from its start. If the file ends before any byte of
            // a new line, an EOFException is thrown instead of returning null.
            if (start >= this.bufferLimit) {
                int read = this.input.read(buf, 0, buf.length);
                if (read == -1) {
                    throw new EOFException();
                }
                this.bufferPos = 0;
                this.bufferLimit = read;
                start = 0;
            }
            for (int pos = start; pos != this.bufferLimit; pos++) {
                if (this.buffer[pos] == 10) {
                    int lineStart = this.bufferPos;
                    int lineEnd = pos;
                    // drop a carriage return before the line feed
                    if (pos != lineStart) {
                        if (this.buffer[pos - 1] == 13) {
                            lineEnd = pos - 1;
                        }
                    }
                    String line = new String(this.buffer, this.bufferPos, lineEnd - this.bufferPos, this.charset.name());
                    this.bufferPos = pos + 1;
                    return line;
                }
            }
            // Sized to hold the leftover bytes plus 80 more.
            PooledByteStream pooledByteStream = new PooledByteStream(this, this.bufferLimit - this.bufferPos + 80);
            while (true) {
                byte[] pending = this.buffer;
                int pendingStart = this.bufferPos;
                pooledByteStream.write(pending, pendingStart, this.bufferLimit - pendingStart);
                this.bufferLimit = -1;
                InputStream stream = this.input;
                byte[] target = this.buffer;
                int read = stream.read(target, 0, target.length);
                // Reaching end of file before a line feed throws an EOFException, even when part
                // of the line has already been gathered.
                if (read == -1) {
                    throw new EOFException();
                }
                this.bufferPos = 0;
                this.bufferLimit = read;
                // Scanning restarts at 0 after each refill. When no line feed is found, the outer
                // loop appends the whole buffer and reads again, so one line can span any number
                // of refills.
                for (int pos = 0; pos != this.bufferLimit; pos++) {
                    if (this.buffer[pos] == 10) {
                        int chunkStart = this.bufferPos;
                        if (pos != chunkStart) {
                            pooledByteStream.write(this.buffer, chunkStart, pos - chunkStart);
                        }
                        // bufferPos moves past the line feed so the next readLine call starts on
                        // the following line.
                        this.bufferPos = pos + 1;
                        return pooledByteStream.toString();
                    }
                }
            }
        }
    }
}
