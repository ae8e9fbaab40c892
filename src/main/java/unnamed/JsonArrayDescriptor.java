/*
 * Describes a JSON array to the serialization library as a list kind with a fixed serial name. It
 * builds a list descriptor over the element serializer's descriptor and sends element-index
 * lookups to it. Names, annotations, optionality and nullability are answered here. Element names
 * are the index as text, annotations are always empty, and no element is optional.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonArrayDescriptor implements SerialDescriptor {
    public static final JsonArrayDescriptor INSTANCE;
    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonArray";
    public final ListDescriptor delegate;

    static {
        INSTANCE = new JsonArrayDescriptor();
    }

    public JsonArrayDescriptor() {
        ElementSerializer elementDesc = ElementSerializer.INSTANCE;
        // requireNonNull makes construction throw if the element serializer reports no descriptor.
        this.delegate = new ListDescriptor(Objects.requireNonNull(elementDesc.getDescriptor()), 1);
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementIndex(final String name) {
        return this.delegate.getElementIndex(name);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(final int index) {
        return this.delegate.getElementDescriptor(index);
    }

    @Override
    public final int getElementsCount() {
        // Always reports one element, however many items an actual array holds.
        return 1;
    }

    @Override
    public final String getElementName(final int index) {
        // For example, index 3 gives the name "3".
        return String.valueOf(index);
    }

    @Override
    public final List getElementAnnotations(final int index) {
        // The delegate is called for its effects only; its result is dropped and the empty list is
        // returned.
        this.delegate.getElementAnnotations(index);
        return (List) EmptyLists.EMPTY;
    }

    @Override
    public final List getAnnotations() {
        return (List) EmptyLists.EMPTY;
    }

    @Override
    public final DurationMath getKind() {
        return StructureKinds.LIST;
    }

    @Override
    public final String getSerialName() {
        return SERIAL_NAME;
    }

    @Override
    public final boolean isElementOptional(final int index) {
        this.delegate.isElementOptional(index);
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }
}
