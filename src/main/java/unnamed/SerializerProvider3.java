/*
 * Supplies the kotlinx.serialization serializer for this type, which is always the shared
 * PayloadSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider3 {
   @NotNull
   public final KSerializer serializer() {
      return PayloadSerializer.INSTANCE;
   }
}
