/*
 * Creates AsciiKey values with a marshaller and a flag telling whether the name starts with a
 * colon. It also exposes the US-ASCII charset and a shared BaseEncoding.
 */
package unnamed;

import com.google.common.io.BaseEncoding;

import java.nio.charset.Charset;
import java.util.BitSet;

public abstract class TokenUtil {
    public static final Charset ASCII = Charset.forName("US-ASCII");
    public static final BaseEncoding ENCODING = EncodingConstants.DEFAULT_ENCODING;

    public static AsciiKey create(String str, AsciiMarshaller marshaller) {
        // names starting with ':' are pseudo headers
        boolean pseudoHeader = !str.isEmpty() && str.charAt(0) == ':';
        BitSet bitSet = KeyValidator.ALLOWED_CHARS;
        // The isEmpty test keeps charAt(0) from throwing, so an empty name is simply not a pseudo
        // header.
        return new AsciiKey(str, pseudoHeader, marshaller);
    }
}
