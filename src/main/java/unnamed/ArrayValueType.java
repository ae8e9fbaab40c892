/*
 * Models an array type as a ModelClass that wraps the model of its element type and a sample array
 * instance whose runtime class serves as the raw class. Instances are immutable: each with-method
 * returns this when nothing would change and otherwise builds a new ArrayValueType with one part
 * replaced, so callers must keep the returned value. Descriptors and signatures prefix the
 * element's form with '[', and equality depends only on the element type.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ArrayValueType extends ModelClass {
    public static final int DEFAULT_INDEX = 0;
    public final Object arrayInstance;
    public final ModelClass elementType;
    public ArrayValueType(
            ModelClass elementType,
            TypeBindingSet bindings,
            Object arrayInstance,
            Object typeHandler,
            Object valueHandler,
            boolean staticTyping
    ) {
        // The raw class comes from the sample array, e.g. an empty String[] gives String[].class,
        // while the content type passed up is the element's own contentType.
        super(arrayInstance.getClass(), bindings, null, null, elementType.contentType, typeHandler, valueHandler, staticTyping);
        this.elementType = elementType;
        this.arrayInstance = arrayInstance;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Requires the exact class, then compares only element types; handlers, bindings and
        // static typing play no part.
        if (other.getClass() != ArrayValueType.class) {
            return false;
        }
        return this.elementType.equals(((ArrayValueType)other).elementType);
    }

    @Override
    public final ModelClass getContentType() {
        return this.elementType;
    }

    @Override
    public final StringBuilder appendDescriptor(StringBuilder builder) {
        // Each nesting level adds one '[' before the element's part, so an array of arrays of X
        // yields two '[' followed by X's form.
        builder.append('[');
        return this.elementType.appendDescriptor(builder);
    }

    @Override
    public final StringBuilder appendSignature(StringBuilder builder) {
        builder.append('[');
        return this.elementType.appendSignature(builder);
    }

    @Override
    public final boolean isContainerType() {
        return true;
    }

    @Override
    public final boolean hasDynamicContent() {
        // True when either this type's own check or the element's reports dynamic content, so it
        // propagates up through nested arrays.
        boolean dynamic = super.hasDynamicContent() || this.elementType.hasDynamicContent();
        return dynamic;
    }

    @Override
    public final boolean isJavaLangObject() {
        return false;
    }

    @Override
    public final boolean isTrivial() {
        return true;
    }

    @Override
    public final boolean isArrayType() {
        return true;
    }

    @Override
    public final ModelClass withElementType(ModelClass newElementType) {
        return new ArrayValueType(
                newElementType,
                this.bindings,
                Array.newInstance(newElementType.rawClass, 0),
                this.typeHandler,
                this.valueHandler,
                this.staticTyping
        );
    }

    @Override
    public final ModelClass withValueHandler(Object handler) {
        ModelClass element = this.elementType;
        // The handler is compared with the element's, and when it differs it is pushed into the
        // element through withContentValueHandler; this array's own valueHandler is carried over
        // unchanged.
        if (handler == element.valueHandler) {
            return this;
        }
        return new ArrayValueType(
                element.withContentValueHandler(handler),
                this.bindings,
                this.arrayInstance,
                this.typeHandler,
                this.valueHandler,
                this.staticTyping
        );
    }

    @Override
    public final ModelClass withTypeHandler(ValueConverter handler) {
        ModelClass element = this.elementType;
        // Same pattern for type handlers: compared with the element's and pushed into the element,
        // leaving this array's own typeHandler as it was.
        if (handler == element.typeHandler) {
            return this;
        }
        return new ArrayValueType(
                element.withContentTypeHandler(handler),
                this.bindings,
                this.arrayInstance,
                this.typeHandler,
                this.valueHandler,
                this.staticTyping
        );
    }

    @Override
    public final ModelClass withStaticTyping() {
        // Otherwise both this array and its element are made statically typed.
        if (this.staticTyping == true) {
            return this;
        }
        return new ArrayValueType(
                this.elementType.withStaticTyping(),
                this.bindings,
                this.arrayInstance,
                this.typeHandler,
                this.valueHandler,
                true
        );
    }

    @Override
    public final ModelClass withContentValueHandler(Object handler) {
        Object current = this.valueHandler;
        // Unlike withValueHandler, this replaces the array's own value handler and leaves the
        // element untouched.
        if (handler == current) {
            return this;
        }
        return new ArrayValueType(
                this.elementType,
                this.bindings,
                this.arrayInstance,
                this.typeHandler,
                handler,
                this.staticTyping
        );
    }

    @Override
    public final ModelClass withContentTypeHandler(Object handler) {
        Object current = this.typeHandler;
        if (handler == current) {
            return this;
        }
        return new ArrayValueType(
                this.elementType,
                this.bindings,
                this.arrayInstance,
                handler,
                this.valueHandler,
                this.staticTyping
        );
    }

    @Override
    public final ModelClass withTypeParameters(
            Class rawType,
            TypeBindingSet bindings,
            ModelClass superClass,
            ModelClass[] interfaces
    ) {
        return null;
    }

    @Override
    public final String toString() {
        return "[array type, component type: " + this.elementType + "]";
    }
}
