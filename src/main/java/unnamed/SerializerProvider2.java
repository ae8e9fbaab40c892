/*
 * Abstract hook whose subclasses build a KSerializer from a supplied list.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;

public abstract class SerializerProvider2 {
    public abstract KSerializer createSerializer(List list);
}
