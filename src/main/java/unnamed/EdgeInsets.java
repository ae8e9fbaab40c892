/*
 * Holds four optional inset expressions and offers three views of them. The first is a value
 * comparison in which each side is evaluated with its own resolver. The second is a structural
 * hash that is computed once and cached. The third is JSON output produced by a converter from the
 * built-in parser component. The expression fields are final, so the cached hash stays valid for
 * the object's lifetime.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.json.expressions.ExpressionResolver;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class EdgeInsets implements JSONSerializable, Hashable {
    public final Expression firstInset;
    public final Expression secondInset;
    public final Expression thirdInset;
    public final Expression fourthInset;

    /**
     * Null until hash() first runs; after that it holds the computed sum, which later calls
     * return.
     */
    public Integer cachedHash;

    public EdgeInsets(Expression expression, Expression expression2, Expression expression3, Expression expression4) {
        this.firstInset = expression;
        this.secondInset = expression2;
        this.thirdInset = expression3;
        this.fourthInset = expression4;
    }

    // Compares the evaluated values of both insets, each with its own resolver.
    public final boolean equalsEvaluated(EdgeInsets edgeInsets, ExpressionResolver expressionResolver, ExpressionResolver expressionResolver2) {
        // A null other object is unequal. An absent inset counts as null and matches only another
        // absent or null-valued inset.
        if (edgeInsets == null) {
            return false;
        }
        Expression expression = this.firstInset;
        // Each result is cast to Long. The four pairs are checked in order, and the first mismatch
        // returns false without evaluating the rest.
        Long l = expression != null ? (Long) expression.evaluate(expressionResolver) : null;
        Expression expression2 = edgeInsets.firstInset;
        if (!Intrinsics.areEqual(l, expression2 != null ? (Long) expression2.evaluate(expressionResolver2) : null)) {
            return false;
        }
        Expression expression3 = this.secondInset;
        Long l2 = expression3 != null ? (Long) expression3.evaluate(expressionResolver) : null;
        Expression expression4 = edgeInsets.secondInset;
        if (!Intrinsics.areEqual(l2, expression4 != null ? (Long) expression4.evaluate(expressionResolver2) : null)) {
            return false;
        }
        Expression expression5 = this.thirdInset;
        Long l3 = expression5 != null ? (Long) expression5.evaluate(expressionResolver) : null;
        Expression expression6 = edgeInsets.thirdInset;
        if (!Intrinsics.areEqual(l3, expression6 != null ? (Long) expression6.evaluate(expressionResolver2) : null)) {
            return false;
        }
        Expression expression7 = this.fourthInset;
        Long l4 = expression7 != null ? (Long) expression7.evaluate(expressionResolver) : null;
        Expression expression8 = edgeInsets.fourthInset;
        return Intrinsics.areEqual(l4, expression8 != null ? (Long) expression8.evaluate(expressionResolver2) : null);
    }

    @Override // com.yandex.div.data.Hashable
    public final int hash() {
        Number number = this.cachedHash;
        if (number != null) {
            return number.intValue();
        }
        // The hash starts from the Kotlin class object's hash and adds each present expression's
        // hashCode, with 0 for an absent one. For example, a class hash of 100 plus only
        // firstInset hashing to 7 gives 107. The int sum wraps on overflow.
        int classHash = ReflectionFactory.factory.getOrCreateKotlinClass(EdgeInsets.class).hashCode();
        Expression expression = this.firstInset;
        int hash1 = classHash + (expression != null ? expression.hashCode() : 0);
        Expression expression2 = this.secondInset;
        int hash2 = hash1 + (expression2 != null ? expression2.hashCode() : 0);
        Expression expression3 = this.thirdInset;
        int hash3 = hash2 + (expression3 != null ? expression3.hashCode() : 0);
        Expression expression4 = this.fourthInset;
        int hash4 = hash3 + (expression4 != null ? expression4.hashCode() : 0);
        this.cachedHash = Integer.valueOf(hash4);
        return hash4;
    }

    @Override // com.yandex.div.json.JSONSerializable
    public final JSONObject writeToJSON() {
        // The converter is read from a lazily held value on the built-in parser component and used
        // with the built-in parsing context.
        EdgeInsetsJsonConverter converter = (EdgeInsetsJsonConverter) BuiltInParserKt.getBuiltInParserComponent().s2.getValue();
        ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
        converter.getClass();
        return EdgeInsetsJsonConverter.toJson(builtInParsingContext, this);
    }
}
