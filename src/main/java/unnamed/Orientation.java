/*
 * Two orientations, each holding its lowercase text form in value.
 */
package unnamed;

public enum Orientation {
    VERTICAL("vertical"),
    HORIZONTAL("horizontal");

    public final String value;

    Orientation(String value) {
        this.value = value;
    }
}
