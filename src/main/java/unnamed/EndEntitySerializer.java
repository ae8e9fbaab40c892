/*
 * Converts the end entity to and from JSON. Deserializing ignores the context, template and data
 * and always returns a new EndTemplate. Serializing ignores the value and writes an object whose
 * type is end.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

public final class EndEntitySerializer
   implements Serializer, TemplateDeserializer {
   @Override
   public final EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object data) {
      return new EndTemplate();
   }

   @Override
   public final Object serialize(ParsingContext context, Object value) {
      return JsonUtils.jsonObjectOf(context, "type", "end");
   }
}
