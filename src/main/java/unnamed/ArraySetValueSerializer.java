/*
 * Converts an array-set-value action between JSON and a ProviderState made of an int index
 * expression, a value read by the shared condition parser and a string variable-name expression.
 * parse reads the three keys and toJson writes them back along with a fixed type tag, so toJson
 * output has every key parse needs. The generic deserialize and serialize entry points cast their
 * argument and delegate to these two methods.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ArraySetValueSerializer implements Serializer, Deserializer {

   /**
    * Supplies conditionParser, which handles the "value" key in both directions so reading and
    * writing use the same rules.
    */
   public final ComponentHolder templates;

   public ArraySetValueSerializer(ComponentHolder componentHolder) {
      this.templates = componentHolder;
   }

   public final ProviderState parse(ParsingContext parsingContext, JSONObject data) throws JSONException {
      // NUMBER_TO_INT converts the JSON number to an int, and TYPE_HELPER_INT checks the result
      // against the int type.
      Expression index = JsonExpressionParser.readExpression(parsingContext, data, "index", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT);
      Condition condition = (Condition) JsonPropertyParser.read(parsingContext, data, "value", this.templates.conditionParser);
      Expression variableName = JsonExpressionParser.readExpression(parsingContext, data, "variable_name", TypeHelpersKt.TYPE_HELPER_STRING);
      return new ProviderState(condition, index, variableName);
   }

   public final JSONObject toJson(ParsingContext parsingContext, ProviderState providerState) {
      JSONObject json = new JSONObject();
      JsonExpressionParser.writeExpression(parsingContext, json, "index", providerState.index);
      // parse never reads the type tag back; toJson alone adds it.
      JsonPropertyParser.write(parsingContext, json, "type", "array_set_value");
      JsonPropertyParser.write(parsingContext, json, "value", providerState.value, this.templates.conditionParser);
      JsonExpressionParser.writeExpression(parsingContext, json, "variable_name", providerState.variableName);
      return json;
   }

   @Override
   public final Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
      // Throws ClassCastException when obj is not a JSONObject.
      return parse(parsingContext, (JSONObject) obj);
   }

   @Override
   public final Object serialize(ParsingContext parsingContext, Object obj) {
      // Throws ClassCastException when obj is not a ProviderState.
      return this.toJson(parsingContext, (ProviderState) obj);
   }
}
