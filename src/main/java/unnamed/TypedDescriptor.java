/*
 * Defines an abstract BaseDescriptor whose three constructors pass their arguments straight to the
 * matching superclass constructors. Each subclass must supply withTarget, which returns a
 * TypedDescriptor for the given target.
 */
package unnamed;

public abstract class TypedDescriptor extends BaseDescriptor {
    public TypedDescriptor(DescriptorType type) {
        super(type);
    }

    public abstract TypedDescriptor withTarget(DescriptorTarget target);

    public TypedDescriptor(Class cls) {
        super(cls);
    }

    public TypedDescriptor(Class cls, int flags) {
        super(cls, flags);
    }
}
