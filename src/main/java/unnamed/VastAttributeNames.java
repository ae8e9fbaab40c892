/*
 * Text matcher whose attribute names and enabled state depend on kind: 0 matches apiFramework, 1
 * matches creativeType, and any other value matches event.
 */
package unnamed;

public final class VastAttributeNames extends TextMatcher {
    public static final String[] creativeTypeNames = {"creativeType"};
    public static final String[] apiFrameworkNames = {"apiFramework"};
    public static final String[] eventNames = {"event"};
    public final int kind;

    public VastAttributeNames(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final String[] getNames() {
        switch (this.kind) {
            case 0:
                return apiFrameworkNames;
            case 1:
                return creativeTypeNames;
            default:
                return eventNames;
        }
    }

    @Override
    public boolean isEnabled() {
        // Kinds 0 and 1 are always enabled; other kinds defer to the TextMatcher check.
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return super.isEnabled();
        }
    }
}
