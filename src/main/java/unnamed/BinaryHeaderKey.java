/*
 * Header key that converts values through a marshaller: both parsing and serializing delegate to
 * it, and the constructor rejects a null marshaller.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class BinaryHeaderKey extends HeaderKey {
    public final HeaderMarshaller marshaller;

    public BinaryHeaderKey(String name, boolean pseudo, HeaderMarshaller marshaller) {
        super(marshaller, name, pseudo);
        Preconditions.checkArgument(!name.endsWith("-bin"), "ASCII header is named %s.  Only binary headers may end with %s", name, "-bin");
        this.marshaller = Preconditions.checkNotNull(marshaller, "marshaller");
    }

    @Override
    public final Object parseBytes(byte[] bArr) {
        return this.marshaller.parseBytes(bArr);
    }

    @Override
    public final byte[] toBytes(Object obj) {
        // A null result from the marshaller fails here with a NullPointerException, so a null byte
        // array is never returned.
        return Preconditions.checkNotNull(this.marshaller.toAsciiBytes(obj), "null marshaller.toAsciiString()");
    }
}
