/*
 * Converts WrapContentTemplate to and from JSON. serialize writes the constrained expression and
 * the two size fields, then tags the object with type "wrap_content". deserialize reads the same
 * three fields back, using the registry's constraintSizeParser for both sizes.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class WrapContentSerializer implements Serializer, TemplateDeserializer {
    public final LazyServiceHolder registry;

    public WrapContentSerializer(LazyServiceHolder registry) {
        this.registry = registry;
    }

    @Override
    public final JSONObject serialize(ParsingContext context, Object outer) {
        return serializeTemplate(context, (WrapContentTemplate) outer);
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate p, Object data) throws JSONException {
        return deserializeTemplate(context, (WrapContentTemplate) p, (JSONObject) data);
    }

    public final JSONObject serializeTemplate(ParsingContext context, WrapContentTemplate instance) {
        JSONObject json = new JSONObject();
        // constrained is written as an expression field, while the sizes go through the parser
        // that is also used when reading.
        JsonFieldParser.writeExpressionField(context, json, "constrained", instance.constrained);
        JsonFieldParser.writeField(context, json, "max_size", instance.maxSize, registry.constraintSizeParser);
        JsonFieldParser.writeField(context, json, "min_size", instance.minSize, registry.constraintSizeParser);
        JsonPropertyParser.write(context, json, "type", "wrap_content");
        return json;
    }

    public final WrapContentTemplate deserializeTemplate(ParsingContext context, WrapContentTemplate parentValue, JSONObject data) throws JSONException {
        // The override flag is taken from the original context before the restricted copy is made,
        // and every field read below uses it.
        boolean b = context.getAllowPropertyOverride();
        ParsingContext helper = ParsingContextKt.restrictPropertyOverride(context);
        // Each field falls back to the matching parentValue field when a parent is given.
        // constrained is checked as a boolean and converted with ANY_TO_BOOLEAN.
        return new WrapContentTemplate(
                JsonFieldParser.readOptionalFieldWithExpression(helper, data, "constrained", TypeHelpersKt.TYPE_HELPER_BOOLEAN, b, parentValue != null ? parentValue.constrained : null, ParsingConvertersKt.ANY_TO_BOOLEAN),
                JsonFieldParser.readOptionalField(helper, data, "max_size", b, parentValue != null ? parentValue.maxSize : null, registry.constraintSizeParser),
                JsonFieldParser.readOptionalField(helper, data, "min_size", b, parentValue != null ? parentValue.minSize : null, registry.constraintSizeParser)
        );
    }
}
