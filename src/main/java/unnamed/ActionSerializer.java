/*
 * Converts ActionTemplate objects to and from JSON through the Serializer and Deserializer
 * interfaces. Both directions use the same three keys, "action", "actions" and "text", and take
 * the item parser from the shared ComponentHolder. A template written by serializeAction can
 * therefore be read back by deserialize. serialize only casts its argument and hands it to
 * serializeAction.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionSerializer implements Serializer, Deserializer {
    public final ComponentHolder components;

    public ActionSerializer(ComponentHolder component) {
        this.components = component;
    }

    /**
     * Builds a fresh object on each call. The single action and the action list are written with
     * the same actionParser, and then the text expression is added. JsonPropertyParser decides
     * what each write does with a null value.
     */
    public final JSONObject serializeAction(ParsingContext parsingContext, ActionTemplate actionTemplate) {
        JSONObject jsonObject = new JSONObject();
        ActionItem action = actionTemplate.action;
        LazyParser actionParser = this.components.actionParser;
        JsonPropertyParser.write(parsingContext, jsonObject, "action", action, actionParser);
        JsonPropertyParser.writeList(parsingContext, jsonObject, "actions", actionTemplate.actions, actionParser);
        JsonExpressionParser.writeExpression(parsingContext, jsonObject, "text", actionTemplate.text);
        return jsonObject;
    }

    @Override // com.yandex.div.serialization.Deserializer
    public final Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        // Throws ClassCastException if the input is not a JSONObject.
        JSONObject jsonObject = (JSONObject) obj;
        LazyParser actionParser = this.components.actionParser;
        // All three fields are read as optional, and "text" is read as a string expression. The
        // arguments must stay in ActionTemplate's constructor order: action, actions, text.
        return new ActionTemplate((ActionItem) JsonPropertyParser.readOptional(parsingContext, jsonObject, "action", actionParser),
                JsonPropertyParser.readOptionalList(parsingContext, jsonObject, "actions", actionParser),
                JsonExpressionParser.readExpression(parsingContext, jsonObject, "text", TypeHelpersKt.TYPE_HELPER_STRING));
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext parsingContext, Object obj) {
        return serializeAction(parsingContext, (ActionTemplate) obj);
    }
}
