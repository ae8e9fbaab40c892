/*
 * Converts filter values to and from JSON objects keyed by their "type" property. Reading
 * dispatches on that string: "blur" yields an expression variant parsed by the number-expression
 * serializer, "rtl_mirror" yields a literal variant with no other fields, and any other string is
 * looked up as a template and resolved. Writing reverses the two variant cases. Each helper is
 * fetched from the shared holder through getValue() at the moment it is needed, not at
 * construction.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.ParsingExceptionKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class FilterSerializer implements Serializer, Deserializer {
    public final LazyServiceHolder dependencies;

    public FilterSerializer(LazyServiceHolder dependencies) {
        this.dependencies = dependencies;
    }

    public final JSONObject serializeValue(ParsingContext context, DivSerializableValue value) {
        if (value instanceof ExpressionVariant) {
            NumberExpressionSerializer component = (NumberExpressionSerializer) dependencies.numberExpressionSerializer.getValue();
            NumberExpression expression = ((ExpressionVariant) value).expression;
            // getClass() here only throws if the lazily provided serializer is null, because the
            // serialize call below is static and never touches the instance.
            component.getClass();
            return NumberExpressionSerializer.serialize(context, expression);
        }

        if (value instanceof LiteralVariant) {
            ((LiteralValueSerializer) dependencies.literalValueSerializer.getValue()).getClass();
            JSONObject result = new JSONObject();
            JsonPropertyParser.write(context, result, "type", "rtl_mirror");
            return result;
        }

        // A value that is neither variant is rejected by UnexpectedBranch.raise; the null return
        // is reached only if that call returns.
        UnexpectedBranch.raise();
        return null;
    }

    @Override
    public final Object deserialize(ParsingContext context, Object obj) throws JSONException {
        JSONObject serialized = (JSONObject) obj;

        String type = JsonPropertyParser.readString(context, serialized, "type");
        if (StringUtils.areEqual(type, "blur")) {
            ((NumberExpressionSerializer) dependencies.numberExpressionSerializer.getValue()).getClass();
            NumberExpression expression = NumberExpressionSerializer.deserialize(context, serialized);
            DivSerializableValue result = new ExpressionVariant(expression);
            return result;
        }

        if (StringUtils.areEqual(type, "rtl_mirror")) {
            ((LiteralValueSerializer) dependencies.literalValueSerializer.getValue()).getClass();
            LiteralValue literal = new LiteralValue();
            DivSerializableValue result = new LiteralVariant(literal);
            return result;
        }

        // An unknown type string is treated as a template name; a template that is not a
        // FilterTemplate causes a type-mismatch parsing error naming the "type" field.
        EntityTemplate component = context.getTemplates().getOrThrow(type, serialized);
        FilterTemplate templateJson = component instanceof FilterTemplate ? (FilterTemplate) component : null;

        if (templateJson == null) {
            throw ParsingExceptionKt.typeMismatch(serialized, "type", type);
        }

        DivSerializableValue result = ((TemplateResolver) dependencies.templateResolver.getValue()).resolve(context, templateJson, serialized);
        return result;
    }

    @Override
    public final Object serialize(ParsingContext context, Object obj) {
        return serializeValue(context, (DivSerializableValue) obj);
    }
}
