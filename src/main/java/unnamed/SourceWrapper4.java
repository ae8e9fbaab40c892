/*
 * Holds one stream handle in a final field and does nothing else.
 */
package unnamed;

public final class SourceWrapper4 {
    public final StreamHandle source;

    public SourceWrapper4(StreamHandle streamHandle) {
        this.source = streamHandle;
    }
}
