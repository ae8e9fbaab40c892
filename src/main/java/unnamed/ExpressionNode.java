/*
 * Unary pattern node whose complexity is three times its operand's (5 gives 15) and whose text is
 * the operand followed by " ~ ".
 */
package unnamed;

public final class ExpressionNode extends UnaryNode {

    @Override
    public final int complexity() {
        return (operand.complexity() * 3);
    }

    @Override
    public final String toString() {
        return String.format("%s ~ ", operand);
    }

    public ExpressionNode(PatternNode operand) {
        super(operand);
    }
}
