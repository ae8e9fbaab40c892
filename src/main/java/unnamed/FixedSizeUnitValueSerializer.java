/*
 * Converts a fixed-size value to and from JSON. The reader takes an optional "unit" expression,
 * using a default unit when it is missing, and a "value" expression converted from a number to
 * int. The writer emits both fields under a "type" of "fixed". deserialize and serialize only cast
 * their arguments and delegate to these two static methods.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class FixedSizeUnitValueSerializer implements Serializer, Deserializer {
   public static FixedSize readFixedSize(ParsingContext context, JSONObject data) throws JSONException {
      Expression defaultUnit;
      // defaultUnit is assigned inside the argument list, so the same expression is passed to the
      // parser as its fallback and also used by the null check below.
      Expression unit = JsonExpressionParser.readOptionalExpression(context, data, "unit", FixedSizeHelpers.UNIT_TYPE_HELPER,
            EnumConverters.SIZE_UNIT_FROM_STRING, defaultUnit = FixedSizeHelpers.DEFAULT_UNIT);
      // If the optional read still gives null, the default unit is used, so a FixedSize always has
      // a unit. "value" goes through the required-expression reader and is converted from a number
      // to int.
      return new FixedSize(unit != null ? unit : defaultUnit,
            JsonExpressionParser.readExpression(context, data, "value", TypeHelpersKt.TYPE_HELPER_INT,
            ParsingConvertersKt.NUMBER_TO_INT));
   }

   public static JSONObject writeFixedSize(ParsingContext context, FixedSize value) {
      // The "type" field set to "fixed" marks which kind of size this JSON object holds.
      JSONObject result = JsonUtils.newTypedObject(context, "type", "fixed");
      JsonExpressionParser.writeExpression(context, result, "unit", value.unit, EnumConverters.SIZE_UNIT_TO_STRING);
      JsonExpressionParser.writeExpression(context, result, "value", value.value);
      return result;
   }

   @Override
   public final Object deserialize(ParsingContext context, Object data) throws JSONException {
      return readFixedSize(context, (JSONObject) data);
   }

   @Override
   public final Object serialize(ParsingContext context, Object value) {
      // A value that is not a FixedSize fails this cast.
      return writeFixedSize(context, (FixedSize) value);
   }
}
