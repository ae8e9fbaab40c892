/*
 * Filter that matches no item at all, whose string form is the label passed to the constructor.
 */
package unnamed;

public final class ConstantLabelFilter implements ContentFilter {
    public final String label;

    public ConstantLabelFilter(String str) {
        label = str;
    }

    @Override
    public final boolean matches(ContentItem item) {
        return false;
    }

    @Override
    public final String toString() {
        return label;
    }
}
