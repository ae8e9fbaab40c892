/*
 * Abstract accessor that stores a value and reads a List at an object offset, with shared unsafe
 * and reflective implementations.
 */
package unnamed;

import java.util.List;

public abstract class FieldAccessor {

    public FieldAccessor() {}

    public abstract void putValue(Object obj, long l);

    public abstract List getList(Object obj, long l);

    public static final UnsafeFieldAccessor unsafeAccessor = new UnsafeFieldAccessor();
    public static final ReflectiveFieldAccessor reflectiveAccessor = new ReflectiveFieldAccessor();
}
