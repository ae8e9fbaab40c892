/*
 * Supplies empty ArrayList, HashMap or LinkedHashMap instances through the BaseInstantiator
 * contract, with one shared constant per collection type. The kind code drives both the class
 * passed to the superclass and the object createDefault returns, so the two agree for kinds 0, 1
 * and 2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class CollectionSupplier extends BaseInstantiator {

    public static final CollectionSupplier ARRAY_LIST = new CollectionSupplier(0);
    public static final CollectionSupplier HASH_MAP = new CollectionSupplier(1);
    public static final CollectionSupplier LINKED_HASH_MAP = new CollectionSupplier(2);

    public final int kind;

    public CollectionSupplier(int kind) {
        super(kind == 1 ? HashMap.class : kind == 2 ? LinkedHashMap.class : ArrayList.class);
        this.kind = kind;
    }

    @Override
    public final Object createDefault(InstantiationContext context) {
        // Each call builds a new, empty collection, so callers never share an instance through
        // this supplier.
        switch (kind) {
            case 0:
                return new ArrayList();
            case 1:
                return new HashMap();
            default:
                return new LinkedHashMap();
        }
    }

    @Override
    public final boolean canCreateDefault() {
        // Every kind answers true here, and canInstantiate below does the same, so default
        // creation is always allowed.
        switch (kind) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return true;
        }
    }

    @Override
    public final boolean canInstantiate() {
        switch (kind) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return true;
        }
    }
}
