/*
 * Decodes one stored value as a tree with a single element tagged "primitive"; both the tag lookup
 * and the current element return that value.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonPrimitiveDecoder extends TreeDecoder {
    public final kotlinx.serialization.json.b primitive;

    public JsonPrimitiveDecoder(JsonCodec json, kotlinx.serialization.json.b primitive, String str) {
        // The getClass calls throw NullPointerException for a null json or primitive before the
        // superclass is set up.
        json.getClass();
        primitive.getClass();
        super(json, str);
        this.primitive = primitive;
        this.tags.add("primitive");
    }

    @Override
    public final kotlinx.serialization.json.b elementByTag(String str) {
        str.getClass();
        // Compares by reference, so only the interned "primitive" literal matches, and equal text
        // built at run time reaches the throw.
        if (str == "primitive") {
            return this.primitive;
        }
        ThrowHelper.throwIllegalArgumentWithMessage("This input can only handle primitives with 'primitive' tag");
        return null;
    }

    @Override // kotlinx.serialization.encoding.CompositeDecoder
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        descriptor.getClass();
        return 0;
    }

    @Override
    public final kotlinx.serialization.json.b currentElement() {
        return this.primitive;
    }
}
