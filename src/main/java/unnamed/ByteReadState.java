/*
 * Holds reading state for a byte source, with an 8-byte scratch buffer used to decode unsigned
 * big-endian integers.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ByteReadState {
    public SdkStartupHolder source;
    public int bufferPosition;
    public int bufferLimit;
    public long position;
    public final byte[] buffer = new byte[8];
    public final ArrayDeque pendingDeque = new ArrayDeque();
    public final ByteSequenceReader sequenceReader = new ByteSequenceReader();

    /**
     * Folds the bytes most significant first, so 0x01 0x02 gives 258; length must not exceed the
     * 8-byte buffer.
     */
    public final long readUnsignedInt(ByteInput input, int length) {
        input.readFully(this.buffer, 0, length);
        long lValue = 0L;
        for (int i = 0; i < length; ++i)
            lValue = (lValue << 8) | (this.buffer[i] & 0xFF);

        return lValue;
    }
}
