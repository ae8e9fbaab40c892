/*
 * Holds two expressions in final fields and can hash itself and write itself to JSON. hash sums
 * the class hash with both expressions' hashCode values and memoizes the result in cachedHash;
 * writeToJSON delegates to a serializer fetched lazily from the built-in parser component.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class ExpressionPair2 implements JSONSerializable, Hashable {
    public Integer cachedHash;
    public final Expression firstExpression;
    public final Expression secondExpression;

    public ExpressionPair2(Expression firstExpression, Expression secondExpression) {
        this.firstExpression = firstExpression;
        this.secondExpression = secondExpression;
    }

    @Override
    public final int hash() {
        Integer num = this.cachedHash;
        if (num != null) {
            return num.intValue();
        }
        int classHash = KotlinReflection.factory.getOrCreateKotlinClass(ExpressionPair2.class).hashCode();
        // Addition is commutative, so a pair with the two expressions swapped gets the same hash.
        int hashCode = this.secondExpression.hashCode() + (this.firstExpression.hashCode() + classHash);
        this.cachedHash = Integer.valueOf(hashCode);
        return hashCode;
    }

    @Override
    public final JSONObject writeToJSON() {
        ExpressionPair2Serializer serializer =
                (ExpressionPair2Serializer) BuiltInParserKt.getBuiltInParserComponent().Y0.getValue();
        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
        // getClass() throws NullPointerException if the lazily fetched serializer is null, before
        // the static serialize runs.
        serializer.getClass();
        return ExpressionPair2Serializer.serialize(context, this);
    }
}
