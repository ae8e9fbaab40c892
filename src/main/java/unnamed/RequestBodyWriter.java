/*
 * A request body that writes its byte array to the output stream. Mode 0 passes it to
 * LoggingInterceptor.a, and any other mode passes it to Request.a.
 */
package unnamed;

import com.smaato.sdk.core.network.Request;
import com.smaato.sdk.core.network.interceptors.LoggingInterceptor;

import java.io.IOException;
import java.io.OutputStream;

public final class RequestBodyWriter implements Request.Body {
    public final int mode;
    public final byte[] body;

    public RequestBodyWriter(byte[] body, int mode) {
        this.mode = mode;
        this.body = body;
    }

    @Override // com.smaato.sdk.core.network.Request.Body
    public final void writeTo(OutputStream outputStream) throws IOException {
        int mode = this.mode;
        byte[] body = this.body;
        switch (mode) {
            case 0:
                LoggingInterceptor.a(body, outputStream);
                return;
            // Every nonzero mode, including a negative one, takes this branch.
            default:
                Request.a(body, outputStream);
                return;
        }
    }
}
