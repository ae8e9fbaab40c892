/*
 * Converts hide-tooltip actions to and from JSON. serialize writes the id expression plus a fixed
 * type of hide_tooltip, and deserialize rebuilds the action from the id, read as a string
 * expression.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONObject;

public final class HideTooltipSerializer implements Serializer, Deserializer {

    public HideTooltipSerializer()
    {
    }

    public static JSONObject toJson(ParsingContext parsingcontext, HideTooltipAction action)
    {
        JSONObject jsonobject = new JSONObject();
        JsonExpressionParser.writeExpression(parsingcontext, jsonobject, "id", action.id);
        JsonPropertyParser.write(parsingcontext, jsonobject, "type", "hide_tooltip");
        return jsonobject;
    }

    public final Object deserialize(ParsingContext parsingcontext, Object obj)
    {
        Object obj1;
        // The type field is not read or checked here, so the caller must already have chosen this
        // deserializer for the object.
        obj1 = (HideTooltipAction)new HideTooltipAction(
                JsonExpressionParser.readExpression(parsingcontext, (JSONObject)obj, "id", TypeHelpersKt.TYPE_HELPER_STRING));
        return obj1;
    }

    public final Object serialize(ParsingContext parsingcontext, Object obj)
    {
        Object obj1;
        obj1 = toJson(parsingcontext, (HideTooltipAction)obj);
        return obj1;
    }
}
