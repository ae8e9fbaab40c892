/*
 * Returns the single shared PayloadSerializer instance as the KSerializer for this type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider {

    @NotNull
    public final KSerializer serializer()
    {
        PayloadSerializer serializerInstance = PayloadSerializer.INSTANCE;
	return serializerInstance;
    }
}
