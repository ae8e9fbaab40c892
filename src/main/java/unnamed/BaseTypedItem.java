/*
 * Abstract base that adds nothing to TextMatcher and only passes its int argument up to that
 * constructor.
 */
package unnamed;

public abstract class BaseTypedItem extends TextMatcher {
    public BaseTypedItem(final int n) {
        super(n);
    }
}
