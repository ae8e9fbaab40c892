/*
 * Base of conditions that each wrap one typed value expression (text, long, double, int, boolean,
 * link, map or list) and share operations dispatched on the runtime subclass. matchesValue
 * evaluates this condition's expression with one resolver and the other condition's with a second,
 * and reports equality only when both hold the same kind of value; getValue exposes the wrapped
 * value for that kind check. hash combines the subclass with the value's hash and memoizes the sum
 * in cachedHash, and writeToJSON hands the object to the serializer from the built-in parser
 * component. An unrecognized subclass reaches DispatchHelper.throwNoWhenMatched in getValue, in
 * hash, and in matchesValue when the argument is non-null.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.ExpressionResolver;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class Condition implements JSONSerializable, Hashable {
    /**
     * Memo for hash(): null until the first call computes the sum, which later calls then return
     * as is.
     */
    public Integer cachedHash;

    /**
     * This side evaluates with expressionResolver and the other side with expressionResolver2, so
     * the two values can come from different resolvers; a null condition, a value of another kind
     * (a TextCondition against a LongValue, say) or unequal values give false.
     */
    public final boolean matchesValue(Condition condition, ExpressionResolver expressionResolver, ExpressionResolver expressionResolver2) {
        if (condition != null) {
            if (this instanceof TextCondition) {
                Object otherValue = condition.getValue();
                TextValue textValue = otherValue instanceof TextValue ? (TextValue) otherValue : null;
                if (textValue != null) {
                    // Text, link, map and list values are compared with Checks.areEqual on the
                    // evaluated objects, and that answer is returned directly.
                    return Checks.areEqual(((TextCondition) this).value.expression.evaluate(expressionResolver), textValue.expression.evaluate(expressionResolver2));
                }
            } else if (this instanceof LongCondition) {
                Object otherValue = condition.getValue();
                LongValue longValue = otherValue instanceof LongValue ? (LongValue) otherValue : null;
                // Both results are cast to Number and read as long before ==, so an Integer 5 and
                // a Long 5 match; a result that is not a Number throws ClassCastException.
                if (longValue != null && ((Number) ((LongCondition) this).value.expression.evaluate(expressionResolver)).longValue() == ((Number) longValue.expression.evaluate(expressionResolver2)).longValue()) {
                    return true;
                }
            } else if (this instanceof DoubleCondition) {
                Object otherValue = condition.getValue();
                DoubleValue doubleValue = otherValue instanceof DoubleValue ? (DoubleValue) otherValue : null;
                // Primitive double ==: NaN never matches, not even itself, while 0.0 and -0.0 do
                // match.
                if (doubleValue != null && ((Number) ((DoubleCondition) this).value.expression.evaluate(expressionResolver)).doubleValue() == ((Number) doubleValue.expression.evaluate(expressionResolver2)).doubleValue()) {
                    return true;
                }
            } else if (this instanceof IntCondition) {
                Object otherValue = condition.getValue();
                IntValue intValue = otherValue instanceof IntValue ? (IntValue) otherValue : null;
                // intValue() narrows each side, so values beyond int range compare by their low 32
                // bits; for example 4294967297 and 1 both become 1 and match.
                if (intValue != null && ((Number) ((IntCondition) this).value.expression.evaluate(expressionResolver)).intValue() == ((Number) intValue.expression.evaluate(expressionResolver2)).intValue()) {
                    return true;
                }
            } else if (this instanceof BooleanCondition) {
                Object otherValue = condition.getValue();
                BooleanValue booleanValue = otherValue instanceof BooleanValue ? (BooleanValue) otherValue : null;
                // Both results must be Boolean or the cast throws; unboxing then compares the
                // truth values.
                if (booleanValue != null && ((Boolean) ((BooleanCondition) this).value.expression.evaluate(expressionResolver)).booleanValue() == ((Boolean) booleanValue.expression.evaluate(expressionResolver2)).booleanValue()) {
                    return true;
                }
            } else if (this instanceof LinkCondition) {
                Object otherValue = condition.getValue();
                LinkValue linkValue = otherValue instanceof LinkValue ? (LinkValue) otherValue : null;
                if (linkValue != null) {
                    return Checks.areEqual(((LinkCondition) this).value.expression.evaluate(expressionResolver), linkValue.expression.evaluate(expressionResolver2));
                }
            } else if (this instanceof MapCondition) {
                Object otherValue = condition.getValue();
                MapValue mapValue = otherValue instanceof MapValue ? (MapValue) otherValue : null;
                if (mapValue != null) {
                    return Checks.areEqual(((MapCondition) this).value.expression.evaluate(expressionResolver), mapValue.expression.evaluate(expressionResolver2));
                }
            } else if (this instanceof ListCondition) {
                Object otherValue = condition.getValue();
                ListValue listValue = otherValue instanceof ListValue ? (ListValue) otherValue : null;
                if (listValue != null) {
                    return Checks.areEqual(((ListCondition) this).value.expression.evaluate(expressionResolver), listValue.expression.evaluate(expressionResolver2));
                }
            } else {
                DispatchHelper.throwNoWhenMatched();
            }
        }
        // Reached for a null condition, a mismatched value kind, or unequal numeric or boolean
        // values.
        return false;
    }

    /**
     * Returns the subclass's value object untyped; matchesValue relies on it to test the other
     * side's kind with instanceof.
     */
    public final Object getValue() {
        if (this instanceof TextCondition) {
            return ((TextCondition) this).value;
        }
        if (this instanceof LongCondition) {
            return ((LongCondition) this).value;
        }
        if (this instanceof DoubleCondition) {
            return ((DoubleCondition) this).value;
        }
        if (this instanceof IntCondition) {
            return ((IntCondition) this).value;
        }
        if (this instanceof BooleanCondition) {
            return ((BooleanCondition) this).value;
        }
        if (this instanceof LinkCondition) {
            return ((LinkCondition) this).value;
        }
        if (this instanceof MapCondition) {
            return ((MapCondition) this).value;
        }
        if (this instanceof ListCondition) {
            return ((ListCondition) this).value;
        }
        DispatchHelper.throwNoWhenMatched();
        return null;
    }

    @Override // com.yandex.div.data.Hashable
    public final int hash() {
        int valueHash;
        Integer num = this.cachedHash;
        if (num != null) {
            return num.intValue();
        }
        // The runtime class's hash is added so the kind of condition enters the result, not only
        // its value.
        int classHash = KotlinReflection.factory.getOrCreateKotlinClass(getClass()).hashCode();
        if (this instanceof TextCondition) {
            valueHash = ((TextCondition) this).value.hash();
        } else if (this instanceof LongCondition) {
            valueHash = ((LongCondition) this).value.hash();
        } else if (this instanceof DoubleCondition) {
            valueHash = ((DoubleCondition) this).value.hash();
        } else if (this instanceof IntCondition) {
            valueHash = ((IntCondition) this).value.hash();
        } else if (this instanceof BooleanCondition) {
            valueHash = ((BooleanCondition) this).value.hash();
        } else if (this instanceof LinkCondition) {
            valueHash = ((LinkCondition) this).value.hash();
        } else if (this instanceof MapCondition) {
            valueHash = ((MapCondition) this).value.hash();
        } else {
            if (!(this instanceof ListCondition)) {
                DispatchHelper.throwNoWhenMatched();
                return 0;
            }
            valueHash = ((ListCondition) this).value.hash();
        }
        // Plain int addition wraps on overflow; for example a class hash of 100 and a value hash
        // of 23 cache 123, which later calls return without recomputing.
        int total = classHash + valueHash;
        this.cachedHash = Integer.valueOf(total);
        return total;
    }

    @Override
    public final JSONObject writeToJSON() {
        // Delegates to the ConditionSerializer held lazily by the built-in parser component,
        // together with the built-in parsing context.
        return ((ConditionSerializer) BuiltInParserKt.getBuiltInParserComponent().e9.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
