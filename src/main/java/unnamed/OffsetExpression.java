/*
 * Expression node whose value is its operand's value plus two; an operand that evaluates to 5
 * yields 7.
 */
package unnamed;

public final class OffsetExpression extends ExpressionNode {
    public OffsetExpression(Expression expression) {
        super(expression);
    }

    @Override
    public final int evaluate() {
        return this.operand.evaluate() + 2;
    }

    @Override
    public final String toString() {
        return String.format("%s + ", this.operand);
    }
}
