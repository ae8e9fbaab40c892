/*
 * Adapts a Function1 into a SerializerProvider2: createSerializer passes the list to the function
 * and casts the result to KSerializer.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;

public final class LambdaSerializerFactory extends SerializerProvider2 {

    public final Function1 factory;

    public LambdaSerializerFactory(final Function1 factory) {
        this.factory = factory;
    }

    @Override
    public final KSerializer createSerializer(final List list) {
        return (KSerializer) this.factory.invoke(list);
    }
}
