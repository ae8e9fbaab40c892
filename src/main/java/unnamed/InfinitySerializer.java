package unnamed;

import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

/**
 * Maps the "infinity" value to JSON and back; it has no fields, so the input is not read.
 */
public final class InfinitySerializer
      implements Serializer, Deserializer {
   @Override
   public final Object deserialize(ParsingContext parsingContext, Object obj) {
      // A new value is made on every call, so callers should not rely on object identity.
      return new InfinityValue();
   }

   @Override
   public final Object serialize(ParsingContext parsingContext, Object obj) {
      return JsonUtils.jsonObjectOf(parsingContext, "type", "infinity");
   }
}
