/*
 * Wraps a ByteWriter and tracks how many bytes have been written and how many of an initial budget
 * remain.
 */
package unnamed;

public final class CountingOutput {
    public final ByteWriter out;
    public int remaining;
    public int written;

    public CountingOutput(ByteWriter out2, int i) {
        this.out = out2;
        this.remaining = i;
    }

    /**
     * Counters change only after the wrapped write returns, so a write that throws leaves them
     * unchanged; for example remaining 10 and count 4 give remaining 6 and written 4.
     */
    public final void write(byte[] buff, int start, int count) {
        this.out.write(buff, start, count);
        this.remaining -= count;
        this.written += count;
    }
}
