/*
 * Reads and writes a pair of string expressions. "text" is optional and may be null; "value" is
 * read with the required-expression reader. The JSON it produces holds just these two fields, with
 * no "type" field.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class TextValueSerializer implements Serializer, Deserializer {
   @Override
   public final Object deserialize(ParsingContext context, Object o) throws JSONException {
      JSONObject data = (JSONObject) o;
      // "text" goes through the optional reader and "value" through the required one, both typed
      // as strings.
      return new TextValue(JsonExpressionParser.readOptionalExpression(context, data, "text", TypeHelpersKt.TYPE_HELPER_STRING), JsonExpressionParser.readExpression(context, data, "value", TypeHelpersKt.TYPE_HELPER_STRING));
   }

   @Override
   public final Object serialize(ParsingContext context, Object o) {
      TextValue textValue = (TextValue) o;
      JSONObject result = new JSONObject();
      JsonExpressionParser.writeExpression(context, result, "text", textValue.text);
      JsonExpressionParser.writeExpression(context, result, "value", textValue.value);
      return result;
   }
}
