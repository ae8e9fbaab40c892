/*
 * ValueMarker carrying one int code that is fixed at construction.
 */
package unnamed;

public final class IntHolder implements ValueMarker {
    public final int code;

    public IntHolder(int code) {
        this.code = code;
    }
}
