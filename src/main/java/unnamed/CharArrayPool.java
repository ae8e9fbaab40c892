/*
 * Supplies a newly allocated 2048-char buffer on every request and ignores returned buffers.
 */
package unnamed;

public final class CharArrayPool implements ObjectPool3 {
    @Override
    public final Object W() {
        return new char[2048];
    }

    @Override
    public final void r(Object buffer) {
    }

    @Override
    public final void close() {
        // No-op close
    }
}
