/*
 * Serializer for JsonObject that treats it as a map of string keys to JSON elements. Both
 * directions first check the encoder or decoder through StateHolder, then delegate to a
 * linked-hash-map serializer built from the string and element serializers. Decoding wraps the
 * decoded map in a JsonObject; encoding passes the object itself as the map.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

public final class JsonElementSerializer implements KSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    /**
     * Shared by every instance, so all report the same object descriptor.
     */
    public static final JsonObjectDescriptor descriptor = JsonObjectDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        StateHolder.checkDecoder(decoder);
        StringSerializer keySerializer = StringSerializer.INSTANCE;
        ElementSerializer valueSerializer = ElementSerializer.INSTANCE;
        Map map = (Map) new LinkedHashMapSerializer(keySerializer, valueSerializer, 1).deserialize(decoder);
        return new JsonObject(map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonObject object = (JsonObject) value;
        StateHolder.checkEncoder(encoder);
        StringSerializer keySerializer = StringSerializer.INSTANCE;
        ElementSerializer valueSerializer = ElementSerializer.INSTANCE;
        new LinkedHashMapSerializer(keySerializer, valueSerializer, 1).serialize(encoder, object);
    }
}
