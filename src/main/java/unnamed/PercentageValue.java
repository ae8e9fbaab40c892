/*
 * Div value holding a percentage Expression. Its hash is computed once and cached. It writes JSON
 * with type "percentage" and the expression under "value".
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class PercentageValue implements JSONSerializable, Hashable {
    public Integer cachedHash;
    public final Expression value;

    public PercentageValue(Expression value) {
        this.value = value;
    }

    @Override
    public final int hash() {
        Number number = this.cachedHash;
        if (number != null) {
            return number.intValue();
        }
        // The hash combines the expression's hash with the Kotlin class object's hash. Once
        // cached, it is returned without being recomputed.
        int hashCode = this.value.hashCode() + KotlinReflection.factory.getOrCreateKotlinClass(PercentageValue.class).hashCode();
        this.cachedHash = Integer.valueOf(hashCode);
        return hashCode;
    }

    @Override
    public final JSONObject writeToJSON() {
        // The serializer is fetched from the built-in parser component, but only null-checked; the
        // JSON is then written directly here.
        PercentageValueSerializer serializer = (PercentageValueSerializer) BuiltInParserKt.getBuiltInParserComponent().H5.getValue();
        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
        serializer.getClass();
        JSONObject jSONObject = new JSONObject();
        JsonPropertyParser.write(context, jSONObject, "type", "percentage");
        JsonExpressionParser.writeExpression(context, jSONObject, "value", this.value);
        return jSONObject;
    }
}
