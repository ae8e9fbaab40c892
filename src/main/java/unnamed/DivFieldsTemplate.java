/*
 * Holds five parsed template fields and turns itself back into JSON. It does this by delegating to
 * a serializer taken from the shared built-in parser component, together with the built-in parsing
 * context.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class DivFieldsTemplate implements JSONSerializable, JsonTemplate {
   public final Field typeField;
   public final Field valueField;
   public final Field nameField;
   public final Field sizeField;
   public final Field colorField;

   /**
    * Arguments arrive as name, value, type, size, color, an order that differs from the field
    * declarations.
    */
   public DivFieldsTemplate(Field name, Field value, Field type, Field size, Field color) {
      this.nameField = name;
      this.valueField = value;
      this.typeField = type;
      this.sizeField = size;
      this.colorField = color;
   }

   @Override
   public JSONObject writeToJSON() {
      DivFieldsTemplateSerializer serializer = (DivFieldsTemplateSerializer)BuiltInParserKt.getBuiltInParserComponent().D3.getValue();
      ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
      // getClass() on the serializer acts only as a null check, so a missing serializer fails here
      // with NullPointerException before serialize runs.
      serializer.getClass();
      return DivFieldsTemplateSerializer.serialize(context, this);
   }
}
