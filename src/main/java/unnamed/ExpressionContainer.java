/*
 * Wraps a single Expression as a JSON-serializable, hashable value. hash is computed once and
 * cached; writeToJSON delegates to the built-in ExpressionContainerParser with the built-in
 * parsing context.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class ExpressionContainer implements JSONSerializable, Hashable {
    public final Expression value;

    public ExpressionContainer(Expression expression) {
        this.value = expression;
    }

    /**
     * Null until the first hash() call, after which it holds the value returned.
     */
    public Integer cachedHash;

    @Override
    public final int hash() {
        Integer num = this.cachedHash;
        if (num != null) {
            return num.intValue();
        }
        // Adds the Kotlin class's hash to the expression's, so two containers with equal-hashing
        // expressions get equal hashes.
        int hashCode = ReflectionAccess.factory.getOrCreateKotlinClass(ExpressionContainer.class).hashCode() + this.value.hashCode();
        this.cachedHash = Integer.valueOf(hashCode);
        return hashCode;
    }

    @Override
    public final JSONObject writeToJSON() {
        ExpressionContainerParser parser = (ExpressionContainerParser) BuiltInParserKt.getBuiltInParserComponent().a.getValue();
        ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
        // Null check on the parser before the static write call, which is passed this container.
        parser.getClass();
        return ExpressionContainerParser.write(builtInParsingContext, this);
    }
}
