/*
 * Random-access list that can hand back a mutable copy of itself sized for a given initial
 * capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface MutableCopyableList extends List, RandomAccess {
    MutableCopyableList mutableCopyWithCapacity(int initialCapacity);
}
