/*
 * Adapts a media data source and its data spec into a java.io.InputStream. The source is opened
 * lazily on the first read and closed at most once through close. Reads pass straight through to
 * the source, and the single-byte read goes through a one-byte buffer.
 */
package unnamed;

import io.bidmachine.media3.common.ParserException;
import io.bidmachine.media3.datasource.AssetDataSource$AssetDataSourceException;
import io.bidmachine.media3.datasource.ContentDataSource$ContentDataSourceException;
import io.bidmachine.media3.datasource.DataSourceException;
import io.bidmachine.media3.datasource.FileDataSource$FileDataSourceException;
import io.bidmachine.media3.datasource.HttpDataSource$HttpDataSourceException;
import io.bidmachine.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public final class LoadOptions extends InputStream {

    public final Closeable2 dataSource;
    public final DataSpec dataSpec;
    /**
     * One-byte buffer reused by read() so single-byte reads need no new array.
     */
    public final byte[] singleByteBuffer;

    public boolean opened = false;
    public boolean closed = false;

    public LoadOptions(Closeable2 dataSource, DataSpec dataSpec) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.singleByteBuffer = new byte[1];
    }

    @Override
    public final void close() throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException {
        // closed becomes true only after dataSource.close returns, so a close that throws can be
        // tried again; closing before any read closes a source that was never opened.
        if (!closed) {
            dataSource.close();
            closed = true;
        }
    }

    public final void open() throws ParserException, DataSourceException, UnsupportedEncodingException {
        if (!opened) {
            // opened is set only after open succeeds, so a failed open is tried again on the next
            // read.
            dataSource.open(dataSpec);
            opened = true;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws ParserException, DataSourceException, UnsupportedEncodingException {
        // Any read after close fails this check instead of reaching the source.
        Assertions.checkState(!closed);
        open();
        int bytesRead = dataSource.read(buffer, offset, length);
        return bytesRead != -1 ? bytesRead : -1;
    }

    @Override
    public final int read(byte[] buffer) throws ParserException, DataSourceException, UnsupportedEncodingException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final int read() throws ParserException, DataSourceException, UnsupportedEncodingException {
        byte[] buf = singleByteBuffer;
        // Masks the byte into 0 to 255, so a stored byte of -1 returns 255 rather than the -1 that
        // means end of stream.
        return read(buf, 0, buf.length) != -1 ? (buf[0] & 0xFF) : -1;
    }
}
