/*
 * Pools heap ByteBuffers of 4098 bytes through ObjectPool's hooks: createItem allocates them,
 * resetItem rewinds them for reuse, and validateItem fails any buffer of another capacity or any
 * direct buffer.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteBufferPool extends ObjectPool {
    public ByteBufferPool(int i) {
        super(i);
    }

    @Override
    public final Object resetItem(Object obj) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        ((Buffer) byteBuffer).clear();
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        return byteBuffer;
    }

    @Override
    public final Object createItem() {
        ByteBuffer allocate = ByteBuffer.allocate(4098);
        allocate.getClass();
        return allocate;
    }

    @Override
    public final void validateItem(Object obj) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        byteBuffer.getClass();
        if (byteBuffer.capacity() != 4098) {
            Assertions.failCheck("Check failed.");
        } else {
            if (!byteBuffer.isDirect()) {
                return;
            }
            Assertions.failCheck("Check failed.");
        }
    }
}
