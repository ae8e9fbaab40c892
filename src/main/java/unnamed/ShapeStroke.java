/*
 * Four direction constants, each keyed by the side it ends at, e.g. LeftRight by "right", and
 * returned from getKey.
 */
package unnamed;

public enum ShapeStroke implements KeyedEnum {
    LeftRight("right"),
    TopBottom("bottom"),
    RightLeft("left"),
    BottomTop("top");

    public final String key;

    ShapeStroke(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
