/*
 * Wraps a value and reports one fixed type code from getType, whatever the value holds.
 */
package unnamed;

public final class TypedBox implements TypedItem {

    public final io.bidmachine.media3.common.b value;

    public TypedBox(io.bidmachine.media3.common.b value) {
        this.value = value;
    }

    @Override
    public final int getType() {
        return 1718776947;
    }
}
