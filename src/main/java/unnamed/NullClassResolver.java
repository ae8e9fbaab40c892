/*
 * Serializable TypeMapper whose mapClass returns null for any class passed in.
 */
package unnamed;

import java.io.Serializable;

public final class NullClassResolver implements TypeMapper, Serializable {
    @Override
    public final Class mapClass(Class type) {
        return null;
    }
}
