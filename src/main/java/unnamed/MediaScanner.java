/*
 * Scans one file into the media store. The constructor creates a MediaScannerConnection with this
 * object as its client, but does not connect it, so the caller must call scanner.connect(). Once
 * connected, the scan of the file's absolute path starts. On completion the scanner disconnects
 * and hands the path and the resulting Uri to the callback.
 */
package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

import kotlin.jvm.functions.Function2;

public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    public final MediaScannerConnection scanner;
    public final File file;
    public final Function2 callback;

    public MediaScanner(Context context, File file, Function2 callback) {
        context.getClass();
        file.getClass();
        this.file = file;
        this.callback = callback;
        this.scanner = new MediaScannerConnection(context, this);
    }

    @Override
    public final void onMediaScannerConnected() {
        String absolutePath = this.file.getAbsolutePath();
        // A null MIME type lets the media scanner infer the type from the file extension.
        this.scanner.scanFile(absolutePath, null);
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // A null path or uri throws here, before disconnect, so the connection stays open and the
        // callback is not called.
        path.getClass();
        uri.getClass();
        this.scanner.disconnect();
        this.callback.invoke(path, uri);
    }
}
