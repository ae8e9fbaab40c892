/*
 * Runs the read loop of an HTTP/2 connection. The first frame must be the SETTINGS preface; after
 * that it reads frames until the reader reports no more. On every exit path it closes the session
 * with a pair of codes and quietly closes the reader.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Http2ReaderTask implements Function0 {
    public final Http2Session connection;
    public final Http2FrameReader reader;

    public Http2ReaderTask(Http2Session connection, Http2FrameReader reader) {
        this.connection = connection;
        this.reader = reader;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Http2Session connection = this.connection;
        Http2FrameReader reader = this.reader;
        try {
            if (!reader.nextFrame(true, this)) {
                throw new IOException("Required SETTINGS preface not received");
            }
            // Each nextFrame call takes one frame; a false result is the normal end of input and
            // leads to the close with codes 1 and 9.
            do {
            } while (reader.nextFrame(false, this));
        } catch (IOException e) {
            // A missing preface lands here too, because its IOException is caught: the session
            // closes with the error attached and the task returns normally. Any other Throwable
            // closes with different codes and is rethrown.
            connection.close(2, 2, e);
            CertificateUtils.closeQuietly(reader);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            connection.close(3, 3, null);
            CertificateUtils.closeQuietly(reader);
            throw th;
        }
        connection.close(1, 9, null);
        CertificateUtils.closeQuietly(reader);
        return Unit.INSTANCE;
    }
}
