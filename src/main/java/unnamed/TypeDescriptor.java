package unnamed;

import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Names a type, with an optional description and a unique id.
 *
 * <p>{@code TypeDescriptor} instances are immutable.
 *
 */
public final class TypeDescriptor {

    public final String typeName;
    public final long id;
    public final String description;

    /**
     * Shared by all instances. create() hands out ids from 1 upward. The public constructor
     * accepts any id, so uniqueness holds only for create().
     */
    public static final AtomicLong idCounter = new AtomicLong();

    /**
     * Returns a descriptor for the given type.
     * Each descriptor created here is assigned a unique identifier.
     *
     */
    public static TypeDescriptor create(Class type, String description) {
        String typeName = Preconditions.checkNotNull(type, "type").getSimpleName();
        // Anonymous classes have an empty simple name. For p.Outer$1 the package "p" plus its dot
        // is cut off, which leaves Outer$1.
        if (typeName.isEmpty()) {
            typeName = type.getName().substring(type.getPackage().getName().length() + 1);
        }
        return new TypeDescriptor(typeName, description, idCounter.incrementAndGet());
    }

    public TypeDescriptor(String typeName, String description, long id) {
        Preconditions.checkNotNull(typeName, "typeName");
        Preconditions.checkArgument(!typeName.isEmpty(), "empty type");
        this.typeName = typeName;
        this.id = id;
        this.description = description;
    }

    // Return a String representation for the descriptor.
    // The returned string has the form typeName"<"id">"(": (" description ")")?
    @Override
    public String toString() {
        StringBuilder output = new StringBuilder(MiscUtils.appendLong(new StringBuilder(typeName).append("<"), id, ">"));
        if (description != null) {
            output.append(": (");
            output.append(description);
            output.append(')');
        }
        return output.toString();
    }
}
