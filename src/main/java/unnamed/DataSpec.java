/*
 * Immutable description of a data read: a Uri, an HTTP method, an optional body and headers, a
 * byte position and length, a key and flags. The constructor validates the range and normalizes
 * the body and headers, and skipBytes derives a new spec further into the same resource.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec {
    public static final int NO_FLAGS = 0;
    public final long length;
    public final long position;
    public final Uri uri;
    public final byte[] httpBody;
    public final int flags;
    public final String key;
    public final int httpMethod;
    public final Map httpRequestHeaders;

    static {
        ModuleRegistry.register("media3.datasource");
    }

    public DataSpec(Uri uri, int httpMethod, byte[] httpBody, Map httpRequestHeaders, long position, long length, String key, int flags) {
        SdkFactory.checkArgument(position >= 0);
        SdkFactory.checkArgument(position >= 0);
        // Length must be positive or exactly -1, the value skipBytes keeps as an unbounded length;
        // zero is rejected.
        SdkFactory.checkArgument(length > 0 || length == -1);
        // Calling getClass() on a null uri throws a NullPointerException, so a null Uri fails
        // here.
        uri.getClass();
        this.uri = uri;
        this.httpMethod = httpMethod;
        // An empty body is stored as null, so "no body" has a single representation.
        this.httpBody = httpBody != null && httpBody.length != 0 ? httpBody : null;
        // The headers are copied into a new map and wrapped read-only, so later changes to the
        // caller's map don't show here.
        this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap(httpRequestHeaders));
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    @Override
    public final String toString() {
        String tag;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DataSpec[");
        // Only method codes 1, 2 and 3 have names; any other code throws instead of printing.
        switch (this.httpMethod) {
            case 1:
                tag = "GET";
                break;
            case 2:
                tag = "POST";
                break;
            case 3:
                tag = "HEAD";
                break;
            default:
                ThrowHelper.throwIllegalStateEmpty();
                return null;
        }
        stringBuilder.append(tag).append(" ");
        stringBuilder.append(this.uri).append(", ");
        stringBuilder.append(this.position).append(", ");
        stringBuilder.append(this.length).append(", ");
        stringBuilder.append(this.key).append(", ");
        return MiscUtils.appendIntTo(stringBuilder, "]", this.flags);
    }

    /**
     * With a known length, skipping 30 bytes of a 100-byte spec at position 10 gives position 40
     * and length 70, while a -1 length stays -1. Skipping zero returns this same object, and
     * skipping the whole known length throws at the constructor's positive-length check.
     */
    public final DataSpec skipBytes(long skipAmount) {
        long length = this.length;
        long remaining = length != -1 ? length - skipAmount : -1;
        return (skipAmount == 0 && length == remaining) ? this : new DataSpec(this.uri, this.httpMethod, this.httpBody, this.httpRequestHeaders, this.position + skipAmount, remaining, this.key, this.flags);
    }
}
