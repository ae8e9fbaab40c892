/*
 * Converts a ratio template between JSON and RatioTemplate. deserialize reads the "ratio" field as
 * a double or an expression, validates it with RATIO_VALIDATOR, and falls back to the parent
 * template's ratio when one is given. serialize writes the ratio back as an expression field under
 * the same "ratio" key.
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

public final class RatioTemplateParser implements Serializer, TemplateDeserializer {
   @Override
   public final EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate template, Object obj) throws JSONException {
      RatioTemplate ratioTemplate = (RatioTemplate) template;
      // The override permission is read from the original context before a restricted context is
      // derived. It is passed to the field reader separately, so the flag survives the
      // restriction.
      boolean allowPropertyOverride = parsingContext.getAllowPropertyOverride();
      ParsingContext restrictPropertyOverride = ParsingContextKt.restrictPropertyOverride(parsingContext);
      JSONObject readData = (JSONObject) obj;
      return new RatioTemplate(
         JsonFieldParser.readFieldWithExpression(
            restrictPropertyOverride, readData, "ratio", TypeHelpersKt.TYPE_HELPER_DOUBLE, allowPropertyOverride, ratioTemplate != null ? ratioTemplate.ratio : null, ParsingConvertersKt.NUMBER_TO_DOUBLE, CoroutineDelayer.RATIO_VALIDATOR
         )
      );
   }

   @Override
   public final Object serialize(ParsingContext parsingContext, Object obj) {
      RatioTemplate value = (RatioTemplate)obj;
      JSONObject result = new JSONObject();
      JsonFieldParser.writeExpressionField(parsingContext, result, "ratio", value.ratio);
      return result;
   }
}
