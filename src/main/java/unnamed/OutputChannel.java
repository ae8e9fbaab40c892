/*
 * Contract for a flow-controlled output sink that takes buffer chunks and reports whether it is
 * ready.
 */
package unnamed;

public interface OutputChannel {
    void setWindowSize(int i);

    void write(ByteBufferChunk byteBufferChunk);

    boolean isReady();

    void flush();

    void setListener(WriteListener writeListener);

    void complete();
}
