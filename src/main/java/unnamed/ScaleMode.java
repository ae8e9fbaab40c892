/*
 * Scaling modes, each holding a fixed lowercase string value set at construction.
 */
package unnamed;

public enum ScaleMode {

    FILL("fill"),
    NO_SCALE("no_scale"),
    FIT("fit"),
    STRETCH("stretch");

    public final String value;
    ScaleMode(String v) {
        value = v;
    }
}
