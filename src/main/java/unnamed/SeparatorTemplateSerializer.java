/*
 * Converts a three-field template between JSON and ExpressionTemplate: a nested div template under
 * "div", a string expression under "id" and a boolean expression under "selector". serialize
 * delegates to toJson. deserialize reads each field and passes along the matching field of a
 * parent template, if one is given.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class SeparatorTemplateSerializer implements Serializer, TemplateDeserializer {
    /**
     * Supplies the nested div template parser used for both writing and reading the "div" field.
     */
    public final LazyServiceHolder services;

    public SeparatorTemplateSerializer(LazyServiceHolder lazyServiceHolder) {
        this.services = lazyServiceHolder;
    }

    public final JSONObject toJson(ParsingContext parsingContext, ExpressionTemplate expressionTemplate) {
        JSONObject jSONObject = new JSONObject();
        JsonFieldParser.writeField(parsingContext, jSONObject, "div", expressionTemplate.firstField, this.services.divTemplateParser);
        JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "id", expressionTemplate.secondField);
        JsonFieldParser.writeExpressionField(parsingContext, jSONObject, "selector", expressionTemplate.thirdField);
        return jSONObject;
    }

    @Override // com.yandex.div.serialization.TemplateDeserializer
    public final EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        ExpressionTemplate expressionTemplate = (ExpressionTemplate) entityTemplate;
        JSONObject jSONObject = (JSONObject) obj;
        // The caller's override flag is captured first and passed to each read explicitly. The
        // reads themselves receive the context returned by restrictPropertyOverride.
        boolean allowPropertyOverride = parsingContext.getAllowPropertyOverride();
        ParsingContext parsingContextRestrictPropertyOverride = ParsingContextKt.restrictPropertyOverride(parsingContext);
        // A null parent template gives null parent fields. "selector" values go through
        // ANY_TO_BOOLEAN, while "id" is read with the string type helper and no converter.
        return new ExpressionTemplate(JsonFieldParser.readField(parsingContextRestrictPropertyOverride, jSONObject, "div", allowPropertyOverride, expressionTemplate != null ? expressionTemplate.firstField : null, this.services.divTemplateParser), JsonFieldParser.readOptionalFieldWithExpression(parsingContextRestrictPropertyOverride, jSONObject, "id", TypeHelpersKt.TYPE_HELPER_STRING, allowPropertyOverride, expressionTemplate != null ? expressionTemplate.secondField : null), JsonFieldParser.readOptionalFieldWithExpression(parsingContextRestrictPropertyOverride, jSONObject, "selector", TypeHelpersKt.TYPE_HELPER_BOOLEAN, allowPropertyOverride, expressionTemplate != null ? expressionTemplate.thirdField : null, ParsingConvertersKt.ANY_TO_BOOLEAN));
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        return toJson(parsingContext, (ExpressionTemplate) obj);
    }
}
