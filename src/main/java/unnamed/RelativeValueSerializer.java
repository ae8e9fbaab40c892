/*
 * Converts a relative value template to and from JSON. The reader reads the "value" field as an
 * expression or as an enum string, falling back to the parent template's value. The writer emits
 * that field under a "type" of "relative". deserialize and serialize cast their arguments and
 * delegate to the two static methods.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class RelativeValueSerializer implements Serializer, TemplateDeserializer {
   public static RelativeValueTemplate readRelativeValue(ParsingContext context, RelativeValueTemplate template, JSONObject data) throws JSONException {
      // The override flag is read from the caller's context before that context is restricted, so
      // the field read below still follows the caller's setting while any further parsing through
      // the restricted context does not allow overrides.
      boolean allowPropertyOverride = context.getAllowPropertyOverride();
      ParsingContext restrictedContext = ParsingContextKt.restrictPropertyOverride(context);
      // With a null template no parent value is passed. Otherwise template.value is passed to the
      // field reader alongside the JSON data.
      return new RelativeValueTemplate(JsonFieldParser.readFieldWithExpression(restrictedContext, data, "value",
            RelativeValueHelpers.TYPE_HELPER, allowPropertyOverride, template != null ? template.value : null,
            EnumConverters.RELATIVE_VALUE_FROM_STRING));
   }

   public static JSONObject writeRelativeValue(ParsingContext context, RelativeValueTemplate value) {
      // The "type" field set to "relative" tells a reader which kind of value this object holds.
      JSONObject result = JsonUtils.newTypedObject(context, "type", "relative");
      JsonFieldParser.writeExpressionField(context, result, "value", value.value, EnumConverters.RELATIVE_VALUE_TO_STRING);
      return result;
   }

   @Override
   public final EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object data)
         throws JSONException {
      // A template of any other type fails the cast to RelativeValueTemplate.
      return readRelativeValue(context, (RelativeValueTemplate) template, (JSONObject) data);
   }

   @Override
   public final Object serialize(ParsingContext context, Object value) {
      return writeRelativeValue(context, (RelativeValueTemplate) value);
   }
}
