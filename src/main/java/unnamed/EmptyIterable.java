/*
 * Stands for an empty tree node: every child or sibling lookup returns the single shared instance,
 * and iteration hands out EmptyIterator's shared instance.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements TreeNode, IterableMarker {
    public static final EmptyIterable instance = new EmptyIterable();

    @Override // unnamed.TreeNode
    public TreeNode childAt(int i) {
        return instance;
    }

    @Override // unnamed.TreeNode
    public TreeNode siblingAt(int i) {
        return instance;
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        return EmptyIterator.instance;
    }
}
