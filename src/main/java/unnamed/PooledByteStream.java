/*
 * ByteArrayOutputStream whose behaviour depends on which constructor built it. Mode 0 borrows its
 * backing array from a ByteArrayPool. It grows by swapping to a larger pooled array and gives the
 * array back on close or finalization, and its writes hold the stream's lock while growing and
 * copying. Mode 1 is an ordinary buffer whose toString turns the collected bytes into a single
 * line.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

// Mode 0 takes its buffers from a pool; mode 1 is a line buffer decoded with the reader's charset.
public final class PooledByteStream extends ByteArrayOutputStream {
    public final int mode;
    /**
     * The ByteArrayPool in mode 0 or the LineReader in mode 1; each method casts it to match the
     * mode.
     */
    public final Object owner;

    public PooledByteStream(ByteArrayPool byteArrayPool, int i) {
        super();
        this.mode = 0;
        this.owner = byteArrayPool;
        // The first request is at least 256 bytes, so a size hint of 10 still asks the pool for
        // 256.
        this.buf = byteArrayPool.acquire(Math.max(i, 256));
    }

    public void ensureCapacity(int i) {
        ByteArrayPool byteArrayPool = (ByteArrayPool) this.owner;
        int count = this.count;
        // The array grows only when the pending bytes would not fit, and the request is double the
        // needed total: 300 bytes held plus 100 more asks for 800. The old contents are copied up
        // to count before the old array goes back to the pool.
        if (count + i <= this.buf.length) {
            return;
        }
        byte[] newBuf = byteArrayPool.acquire((count + i) * 2);
        System.arraycopy(this.buf, 0, newBuf, 0, this.count);
        byteArrayPool.release(this.buf);
        this.buf = newBuf;
    }

    @Override // java.io.ByteArrayOutputStream, java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        switch (this.mode) {
            case 0:
                ((ByteArrayPool) this.owner).release(this.buf);
                // buf is cleared after release, so a later mode-0 write throws in ensureCapacity
                // instead of using the released array.
                this.buf = null;
                super.close();
                break;
            default:
                super.close();
                break;
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.mode) {
            case 0:
                ((ByteArrayPool) this.owner).release(this.buf);
                break;
            default:
                super.finalize();
                break;
        }
    }

    @Override // java.io.ByteArrayOutputStream
    public String toString() {
        switch (this.mode) {
            case 1:
                Object obj = this.owner;
                int i = this.count;
                if (i > 0) {
                    byte[] bArr = this.buf;
                    int i2 = i - 1;
                    // drop a trailing carriage return
                    if (bArr[i2] == 13) {
                        i = i2;
                    }
                }
                String line = null;
                try {
                    // The charset is looked up by name, and an UnsupportedEncodingException is
                    // handed to the assertion helper.
                    line = new String(this.buf, 0, i, ((LineReader) obj).charset.name());
                } catch (UnsupportedEncodingException e) {
                    ThrowHelper.throwAssertionErrorWithValue(e);
                }
                return line;
            default:
                return super.toString();
        }
    }

    @Override // java.io.ByteArrayOutputStream, java.io.OutputStream
    public void write(byte[] bArr, int i, int i2) {
        switch (this.mode) {
            case 0:
                synchronized (this) {
                    ensureCapacity(i2);
                    super.write(bArr, i, i2);
                }
                break;
            default:
                super.write(bArr, i, i2);
                break;
        }
    }

    public PooledByteStream(LineReader lineReader, int i) {
        super(i);
        this.mode = 1;
        this.owner = lineReader;
    }

    @Override // java.io.ByteArrayOutputStream, java.io.OutputStream
    public void write(int i) {
        switch (this.mode) {
            case 0:
                synchronized (this) {
                    ensureCapacity(1);
                    super.write(i);
                }
                break;
            default:
                super.write(i);
                break;
        }
    }
}
