/*
 * Converts text-value templates to and from JSON. serialize writes the template's text and value
 * as expression fields under "text" and "value". deserialize builds a new template from the JSON,
 * with an optional parent template supplying the fallback field values.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValueSerializer implements Serializer, TemplateDeserializer {

    @Override
    public final Object serialize(ParsingContext parsingContext, Object value) {
        TextValueTemplate template = (TextValueTemplate) value;
        JSONObject result = new JSONObject();
        JsonFieldParser.writeExpressionField(parsingContext, result, "text", template.text);
        JsonFieldParser.writeExpressionField(parsingContext, result, "value", template.value);
        return result;
    }

    @Override
    public final EntityTemplate deserialize(
            ParsingContext parsingContext,
            EntityTemplate template,
            Object data
    ) throws JSONException {
        TextValueTemplate parent = (TextValueTemplate) template;
        JSONObject json = (JSONObject) data;
        // The override permission is read before the context is restricted. The restricted context
        // is used for the nested field reads, while this original flag is still passed to each
        // read.
        boolean topLevel = parsingContext.getAllowPropertyOverride();
        ParsingContext context = ParsingContextKt.restrictPropertyOverride(parsingContext);

        // "text" goes through the optional reader and "value" through the non-optional one. When
        // parent is null, neither read has a fallback.
        return new TextValueTemplate(
                JsonFieldParser.readOptionalFieldWithExpression(context, json, "text", TypeHelpersKt.TYPE_HELPER_STRING, topLevel, parent != null ? parent.text : null),
                JsonFieldParser.readFieldWithExpression(context, json, "value", TypeHelpersKt.TYPE_HELPER_STRING, topLevel, parent != null ? parent.value : null)
        );
    }
}
