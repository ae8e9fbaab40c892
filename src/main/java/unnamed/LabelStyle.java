/*
 * A mutable holder of a text string and a float value, with no logic.
 */
package unnamed;

public final class LabelStyle {
    public String text;
    public float value;
}
