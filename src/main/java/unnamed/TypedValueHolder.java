/*
 * Pairs an untyped value with its ValueDescriptor; toString prints only the descriptor, never the
 * value.
 */
package unnamed;

public final class TypedValueHolder<T> {

    public final ValueDescriptor descriptor;
    public final Object value;

    public TypedValueHolder(Object value, ValueDescriptor descriptor) {
        this.descriptor = descriptor;
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.descriptor.toString();
    }

}
