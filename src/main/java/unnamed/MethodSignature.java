/*
 * Value key for a method or constructor signature, made of a name plus the exact array of
 * parameter types. Constructors get the empty name, and a null type array is replaced by the
 * shared empty array, so equals and hashCode never meet null.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class MethodSignature
{
    /**
     * Constant used instead of null for no-arg methods
     */
    public static final Class[] EMPTY_TYPES = new Class[0];

    /**
     * Name of the method represented
     */
    public final String name;

    /**
     * Types of parameters of the method; empty array (NOT null) for no-arg methods
     */
    public final Class[] parameterTypes;

    public MethodSignature(final Method method)
    {
        this(method.getName(), method.getParameterTypes());
    }

    public MethodSignature(final Constructor<?> constructor)
    {
        // All constructors share the empty name, so constructors of one class differ only in
        // parameter types.
        this("", constructor.getParameterTypes());
    }

    public MethodSignature(final String name, final Class[] parameterTypes)
    {
        this.name = name;
        this.parameterTypes = ((parameterTypes == null) ? EMPTY_TYPES : parameterTypes);
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (obj == this) return true;
        if (obj == null) return false;
        // Only the exact class counts; equality of an unrelated object is false without a cast.
        if (obj.getClass() != MethodSignature.class) return false;
        final MethodSignature other = (MethodSignature) obj;
        if (!this.name.equals(other.name)) return false;
        final Class[] otherTypes = other.parameterTypes;
        final Class[] thisTypes = this.parameterTypes;
        final int count = thisTypes.length;
        if (otherTypes.length != count) return false;
        for (int i = 0; i < count; ++i) {
            // Types are compared by identity, so a subtype or a boxed or primitive counterpart
            // never matches.
            if (otherTypes[i] != thisTypes[i]) return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // The hash is the name's hash plus the parameter count: "run" with 2 parameters gives
        // "run".hashCode() + 2. Overloads of equal arity collide, and equals tells them apart.
        return name.hashCode() + parameterTypes.length;
    }

    public String toString()
    {
        // Shows only the count, for example run(2-args), not the types.
        return name + "(" + parameterTypes.length + "-args)";
    }
}
