/*
 * Wraps another source and forwards each call to it, adding two pieces of bookkeeping: a running
 * total of bytes read, and the URI and response headers captured during open. The captured copies
 * are kept in public fields, while getUri and getResponseHeaders still answer straight from the
 * upstream.
 */
package unnamed;

import android.net.Uri;

import io.bidmachine.media3.common.ParserException;
import io.bidmachine.media3.datasource.AssetDataSource$AssetDataSourceException;
import io.bidmachine.media3.datasource.ContentDataSource$ContentDataSourceException;
import io.bidmachine.media3.datasource.DataSourceException;
import io.bidmachine.media3.datasource.FileDataSource$FileDataSourceException;
import io.bidmachine.media3.datasource.HttpDataSource$HttpDataSourceException;
import io.bidmachine.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class CountingDataSource implements Closeable2 {
    /**
     * Running total across every open and read on this wrapper; nothing here resets it.
     */
    public long bytesRead;
    public final Closeable2 upstream;
    public Uri uri;
    public Map responseHeaders;

    public CountingDataSource(Closeable2 upstream) {
        // The getClass call throws NullPointerException for a null upstream, so construction fails
        // before the field is set.
        upstream.getClass();
        this.upstream = upstream;
        this.uri = Uri.EMPTY;
        this.responseHeaders = Collections.EMPTY_MAP;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() throws FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException, AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException {
        this.upstream.close();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final long open(DataSpec dataSpec) throws ParserException, DataSourceException, UnsupportedEncodingException {
        Closeable2 closeable2 = this.upstream;
        // The requested URI is stored before the upstream open, so it is kept even when that open
        // throws.
        this.uri = dataSpec.uri;
        this.responseHeaders = Collections.EMPTY_MAP;
        try {
            return closeable2.open(dataSpec);
        } finally {
            Uri uri = closeable2.getUri();
            if (uri != null) {
                this.uri = uri;
            }
            this.responseHeaders = closeable2.getResponseHeaders();
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        int count = this.upstream.read(buffer, offset, length);
        // A count of -1 means no data and is not added; a read returning 5 raises the total by 5.
        if (count != -1) {
            this.bytesRead += count;
        }
        return count;
    }
}
