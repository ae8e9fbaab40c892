/*
 * Growable byte store whose size field counts the used bytes; getValue copies only those bytes.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuffer extends MutableCounter {
    public byte[] buffer;
    public int size;

    @Override // unnamed.MutableCounter
    public final void setValue(int size) {
        byte[] bArr = this.buffer;
        if (bArr.length < size) {
            int length = bArr.length * 2;
            // Grows to the larger of the request and double the old length: length 8 asking for 10
            // gives 16, asking for 20 gives 20.
            if (size < length) {
                size = length;
            }
            this.buffer = Arrays.copyOf(bArr, size);
        }
    }

    @Override // unnamed.MutableCounter
    public final Object getValue() {
        return Arrays.copyOf(this.buffer, this.size);
    }

    @Override // unnamed.MutableCounter
    public final int getIntValue() {
        return this.size;
    }
}
