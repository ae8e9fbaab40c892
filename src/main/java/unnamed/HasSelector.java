/*
 * Selector node for :has(...) that wraps a selector list. Its specificity is ten times the inner
 * one's, and toString renders ":has(inner)".
 */
package unnamed;

public final class HasSelector extends ExpressionNode {
    static {
        SelectorCache cache = new SelectorCache(13);
        new SelectorRegistry(cache);
    }

    public HasSelector(SelectorList andNode) {
        super(andNode);
    }

    @Override
    public final int getSpecificity() {
        return inner.getSpecificity() * 10;
    }

    @Override
    public final String toString() {
        return String.format(":has(%s)", inner);
    }
}
