/*
 * Holds two key tables for reading a gradient from JSON and five property fields, all of which
 * stay null until something assigns them.
 */
package unnamed;

public final class GradientParser {
    /**
     * The first table covers the "nm" and "v" keys, and the second covers "ef" alone.
     */
    public static final DispatchHolder NAME_VALUE_PATH = DispatchHolder.encodeStrings(
            "nm", "v");
    public static final DispatchHolder EF_PATH = DispatchHolder.encodeStrings(
            "ef");
    public ColorProperty fillColor = null;
    public NumberProperty startPoint = null;
    public NumberProperty endPoint = null;
    public NumberProperty rotation = null;
    public NumberProperty offset = null;

}
