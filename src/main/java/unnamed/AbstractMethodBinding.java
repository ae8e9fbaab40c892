/*
 * Base for bindings that call a method and describe its parameters; subclasses supply the owner
 * class, parameter types, arity, target instance and the call itself. createValueParameter pairs a
 * parameter's type with its annotation map.
 */
package unnamed;

public abstract class AbstractMethodBinding extends AccessibleMember
{

    public final AnnotationMap[] argTypes;

    public AbstractMethodBinding(final ClassDescriptor descriptor,
            final AnnotationMap jsonAnnotation, final AnnotationMap[] argTypes)
    {
        super(descriptor, jsonAnnotation);
        this.argTypes = argTypes;
    }

    public abstract Class getOwnerClass();

    public abstract ModelClass getParameterType(int index);

    public abstract int getArity();

    /**
     * An index missing from argTypes, or a null argTypes, gives a null annotation map instead of
     * an exception; for example index 3 with a two-element argTypes still builds the parameter.
     */
    public final FieldAnnotation createValueParameter(final int index)
    {
        final ModelClass type = getParameterType(index);
        AnnotationMap ann = null;
        if (argTypes != null && index >= 0 && index < argTypes.length) {
        	ann = argTypes[index];
        }
        return new FieldAnnotation(this, type, descriptor, ann, index);
    }

    public abstract Object callWithArgs(Object[] arguments);

    public abstract Object callWithArg(Object argument);

    public abstract Object getInstance();
}
