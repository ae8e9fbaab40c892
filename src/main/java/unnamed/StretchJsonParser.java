/*
 * Converts between JSON objects and StretchValue with two fields, item_spacing and
 * max_visible_items, both optional on input and defaulted from StretchDefaults. The Deserializer
 * and Serializer entry points cast their arguments and delegate to parse and encode, and encode
 * also writes a fixed type of "stretch".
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

public final class StretchJsonParser implements Serializer, Deserializer {
   public final DefaultTemplate holder;

   public StretchJsonParser(DefaultTemplate holder) {
      this.holder = holder;
   }

   public final StretchValue parse(ParsingContext context, JSONObject data) throws JSONException {
      // item_spacing is read with the holder's fixedSizeParser; a null result is replaced by the
      // default spacing, so the field is never null in the result.
      FixedSize itemSpacing = (FixedSize)JsonPropertyParser.readOptional(context, data, "item_spacing", this.holder.fixedSizeParser);
      if (itemSpacing == null) {
         itemSpacing = StretchDefaults.ITEM_SPACING_DEFAULT_VALUE;
      }

      Expression defaultMaxVisibleItems = StretchDefaults.MAX_VISIBLE_ITEMS_DEFAULT_VALUE;
      // The value is converted to int and checked by MAX_VISIBLE_ITEMS_VALIDATOR. The default is
      // passed to the reader and also substituted below if the read still returns null.
      Expression maxVisibleItems = JsonExpressionParser.readOptionalExpression(context, data, "max_visible_items", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, StretchDefaults.MAX_VISIBLE_ITEMS_VALIDATOR, defaultMaxVisibleItems);
      if (maxVisibleItems == null) {
         maxVisibleItems = defaultMaxVisibleItems;
      }

      return new StretchValue(itemSpacing, maxVisibleItems);
   }

   public final JSONObject encode(ParsingContext context, StretchValue value) {
      JSONObject result = new JSONObject();
      JsonPropertyParser.write(context, result, "item_spacing", value.itemSpacing, this.holder.fixedSizeParser);
      JsonExpressionParser.writeExpression(context, result, "max_visible_items", value.maxVisibleItems);
      // The type discriminator is always written as "stretch" alongside the fields, so output from
      // encode names its variant.
      JsonPropertyParser.write(context, result, "type", "stretch");
      return result;
   }

   @Override
   public final Object deserialize(ParsingContext context, Object data) throws JSONException {
      return this.parse(context, (JSONObject)data);
   }

   @Override
   public final Object serialize(ParsingContext context, Object value) {
      return this.encode(context, (StretchValue)value);
   }
}
