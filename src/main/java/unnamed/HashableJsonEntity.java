/*
 * Combines settings, a value expression and an optional action into an entity that computes its
 * hash lazily and serializes through the shared built-in parser component.
 */
package unnamed;

import com.yandex.div.data.Hashable;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class HashableJsonEntity implements JSONSerializable, Hashable {

   public final ContentBase settings;
   public final Expression value;
   public final ActionEntity action;
   /**
    * Memoized hash, null until hash() first runs; a later call returns it without recomputing.
    */
   public Integer cachedHash;

   public HashableJsonEntity(ContentBase settings, Expression value, ActionEntity action) {
      this.settings = settings;
      this.value = value;
      this.action = action;
   }

   @Override
   public final int hash() {
      Number cachedHash = this.cachedHash;
      if (cachedHash != null) {
         return cachedHash.intValue();
      }
      // Sums the class's hash, the settings hash and the value's hashCode; a null action adds 0,
      // so an entity without an action hashes to exactly this sum.
      int hash = ReflectionAccess.factory.getOrCreateKotlinClass(HashableJsonEntity.class).hashCode()
              + this.settings.hash()
              + this.value.hashCode();
      ActionEntity actionEntity = this.action;
      int lastEntityHash = hash + (actionEntity != null ? actionEntity.hash() : 0);
      this.cachedHash = lastEntityHash;
      return lastEntityHash;
   }

   @Override
   public final JSONObject writeToJSON() {
      // Looks up the lazily provided parser and runs it with the built-in parsing context.
      return ((HashableJsonEntityParser) BuiltInParserKt.getBuiltInParserComponent().hashableJsonEntityParser.getValue())
              .toJson(BuiltInParserKt.getBuiltInParsingContext(), this);
   }
}
