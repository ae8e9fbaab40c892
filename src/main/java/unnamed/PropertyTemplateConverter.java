/*
 * Converts property entries between JSON and wg5 values. readProperty reads the getter expression,
 * name, optional variable name, optional set list and value type into wg5's five fields in that
 * order, and writeProperty writes those fields back under the same keys. deserialize and serialize
 * adapt these to the untyped interfaces by casting, so a wrong type throws ClassCastException.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class PropertyTemplateConverter implements Serializer, Deserializer {
    public final kv3 componentParser;

    public PropertyTemplateConverter(kv3 componentParser) {
        this.componentParser = componentParser;
    }

    public final wg5 readProperty(ParsingContext context, JSONObject data) throws JSONException {
        Expression  readExpression = JsonExpressionParser.readExpression(context, data, "get", TypeHelpersKt.TYPE_HELPER_STRING);
        String readString = JsonPropertyParser.read(context, data, "name");
        // A missing key becomes "new_value", which writeProperty then writes out, so a round trip
        // adds the key with that value even when the input lacked it.
        String valueVariableName = JsonPropertyParser.readOptional(context, data, "new_value_variable_name");
        if (valueVariableName == null) {
            valueVariableName = "new_value";
        }
        // Each list item is parsed with componentParser.k1, the same helper writeProperty uses, so
        // both directions stay matched.
        List setItems = JsonPropertyParser.readOptionalList(context, data, "set", this.componentParser.k1);
        Expression valueType = JsonExpressionParser.readExpression(context, data, "value_type", ah5.a, md1.t);
        return new wg5(readExpression, readString, valueVariableName, setItems, valueType);
    }

    public final JSONObject writeProperty(ParsingContext context, wg5 value) {
        JSONObject json = new JSONObject();
        JsonExpressionParser.writeExpression(context, json, "get", value.a);
        JsonPropertyParser.write(context, json, "name", value.b);
        JsonPropertyParser.write(context, json, "new_value_variable_name", value.c);
        JsonPropertyParser.writeList(context, json, "set", value.d, componentParser.k1);
        // readProperty does not read this key; it is added on every write.
        JsonPropertyParser.write(context, json, "type", "property");
        JsonExpressionParser.writeExpression(context, json, "value_type", value.e, md1.u);
        return json;
    }

    @Override
    public final Object deserialize(ParsingContext context, Object data) throws JSONException {
        return readProperty(context, (JSONObject)data);
    }

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        return writeProperty(context, (wg5)value);
    }
}
