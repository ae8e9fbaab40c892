/*
 * Three layout choices, each carrying its lowercase label string.
 */
package unnamed;

public enum LayoutMode {

    VERTICAL("vertical"),
    HORIZONTAL("horizontal"),
    OVERLAP("overlap");

    public final String label;

    LayoutMode(String label) {
        this.label = label;
    }
}
