/*
 * Converts set_stored_value entries between JSON and SetStoredValue templates. parse reads
 * lifetime as an int expression, name as a string expression and value through the holder's
 * typedValueParser. Each read falls back to the matching field of an existing template when one is
 * given. toJson writes the same three fields plus a fixed type string. deserialize and serialize
 * only cast and delegate, so they need a SetStoredValue and a JSONObject, or a ClassCastException
 * follows.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.internal.template.Field;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class SetStoredValueTemplate implements Serializer, TemplateDeserializer {
    public final ComponentHolder valueParser;

    public SetStoredValueTemplate(ComponentHolder valueParser) {
        this.valueParser = valueParser;
    }

    public final SetStoredValue parse(ParsingContext parsingContext, SetStoredValue setStoredValue, JSONObject json) throws JSONException {
        Field field;
        // The override flag is read from the original context before it is restricted, then passed
        // to each read explicitly while the restricted context does the parsing.
        boolean allowPropertyOverride = parsingContext.getAllowPropertyOverride();
        ParsingContext prioritized = ParsingContextKt.restrictPropertyOverride(parsingContext);
        // NUMBER_TO_INT converts numeric JSON values to int, and a null parent template means
        // there is no fallback field.
        Field lifetime = JsonFieldParser.readFieldWithExpression(prioritized, json, "lifetime", TypeHelpersKt.TYPE_HELPER_INT, allowPropertyOverride, setStoredValue != null ? setStoredValue.lifetime : null, ParsingConvertersKt.NUMBER_TO_INT);
        Field name = JsonFieldParser.readFieldWithExpression(prioritized, json, "name", TypeHelpersKt.TYPE_HELPER_STRING, allowPropertyOverride, setStoredValue != null ? setStoredValue.name : null);
        if (setStoredValue != null) {
            field = setStoredValue.value;
        } else {
            field = null;
        }
        // The value field uses the holder's typedValueParser and the parent's value as its
        // fallback.
        Field value = JsonFieldParser.readField(prioritized, json, "value", allowPropertyOverride, field, this.valueParser.typedValueParser);
        return new SetStoredValue(lifetime, name, value);
    }

    public final JSONObject toJson(ParsingContext parsingContext, SetStoredValue setStoredValue) {
        JSONObject json = new JSONObject();
        JsonFieldParser.writeExpressionField(parsingContext, json, "lifetime", setStoredValue.lifetime);
        JsonFieldParser.writeExpressionField(parsingContext, json, "name", setStoredValue.name);
        // The type key is written as a fixed discriminator, and parse never reads it back.
        JsonPropertyParser.write(parsingContext, json, "type", "set_stored_value");
        JsonFieldParser.writeField(parsingContext, json, "value", setStoredValue.value, this.valueParser.typedValueParser);
        return json;
    }

    @Override // com.yandex.div.serialization.TemplateDeserializer
    public final EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        return parse(parsingContext, (SetStoredValue) entityTemplate, (JSONObject) obj);
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        return toJson(parsingContext, (SetStoredValue) obj);
    }
}
