/*
 * Four font weights, each paired with its lowercase name string.
 */
package unnamed;

public enum FontWeight {
    LIGHT("light"),
    MEDIUM("medium"),
    REGULAR("regular"),
    BOLD("bold");
    
    public final String weightName;

    private FontWeight(final String weightName) {
        this.weightName = weightName;
    }
}
