/*
 * Helpers that copy optional integers and codec-specific data buffers into a MediaFormat.
 */
package unnamed;

import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.List;

public abstract class MediaFormatUtil {
    public static void setIntegerIfSet(MediaFormat mediaFormat, String str, int i) {
        // -1 marks an unset value, and the key is then left absent.
        if (i != -1) {
            mediaFormat.setInteger(str, i);
        }
    }

    public static void setCsdBuffers(MediaFormat mediaFormat, List list) {
        for (int i = 0; i < list.size(); i++) {
            // The key is built from the csd- prefix and the index. Each list element must be a
            // byte[], and it is wrapped, so the format shares the array rather than copying it.
            mediaFormat.setByteBuffer(MiscUtils.appendIntToString(i, "csd-"), ByteBuffer.wrap((byte[]) list.get(i)));
        }
    }
}
