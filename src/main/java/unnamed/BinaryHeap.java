/*
 * Array-backed binary min-heap of DelayedTaskNode ordered by compareTo, with the smallest node at
 * index 0. add and removeAt keep each node's index field and heap reference in step with its slot,
 * so a node can later be removed by its own index. The element count lives in a volatile field
 * read and written through an Unsafe offset; size() is the only reader.
 */
package unnamed;

import java.util.Arrays;

public abstract class BinaryHeap {
    /**
     * Resolved once when the class loads; a failure is rethrown unchecked from the static
     * initializer.
     */
    public static final long SIZE_OFFSET;
    public DelayedTaskNode[] items;
    private volatile int _size$volatile;

    static {
        try {
            SIZE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(BinaryHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * The heap reference is set before insertion, and the receiver must be a DelayedTaskHeap or
     * the cast throws.
     */
    public final void add(DelayedTaskNode node) {
        node.setHeap((DelayedTaskHeap) this);
        DelayedTaskNode[] array = this.items;
        if (array == null) {
            // Storage starts at 4 slots and doubles when full: a fifth add copies 4 slots into 8.
            array = new DelayedTaskNode[4];
            this.items = array;
        } else if (size() >= array.length) {
            array = Arrays.copyOf(array, size() * 2);
            this.items = array;
        }
        int i = size();
        // The size is raised before the slot is filled, so size() already counts the new node
        // while it sifts up from the last position.
        UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, i + 1);
        array[i] = node;
        node.index = i;
        siftUp(i);
    }

    public final int size() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, SIZE_OFFSET);
    }

    /**
     * Lowering the size first makes size() the index of the last node. If the removed slot is
     * earlier, it is swapped with that last node, and the moved node then sifts up or down. The
     * removed node always ends at array[size()]. Example: removing index 1 with 5 nodes sets size
     * 4 and swaps slots 1 and 4.
     */
    public final DelayedTaskNode removeAt(int index) {
        DelayedTaskNode[] array = this.items;
        array.getClass();
        UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, size() - 1);
        if (index < size()) {
            swap(index, size());
            // Parent of a slot k is (k-1)/2; for index 0 this gives 0, which is why the index > 0
            // guard comes next.
            int i = (index - 1) / 2;
            if (index > 0) {
                DelayedTaskNode current = array[index];
                current.getClass();
                DelayedTaskNode parent = array[i];
                parent.getClass();
                if (current.compareTo(parent) < 0) {
                    swap(index, i);
                    siftUp(i);
                    // After the upward sift the removed node still sits just past the live range,
                    // so it is detached there and returned early, skipping the downward pass.
                    DelayedTaskNode lastNode = array[size()];
                    lastNode.getClass();
                    lastNode.setHeap(null);
                    lastNode.index = -1;
                    array[size()] = null;
                    return lastNode;
                }
            }
            while (true) {
                // Children of slot k are 2k+1 and 2k+2; the loop ends when the left child is past
                // the live range.
                int left = 2 * index + 1;
                if (left >= size()) {
                    break;
                }
                DelayedTaskNode[] array2 = this.items;
                array2.getClass();
                int minChild = left;
                int right = left + 1;
                if (right < size()) {
                    DelayedTaskNode right2 = array2[right];
                    right2.getClass();
                    DelayedTaskNode left2 = array2[left];
                    left2.getClass();
                    if (right2.compareTo(left2) < 0) {
                        minChild = right;
                    }
                }
                DelayedTaskNode cur = array2[index];
                cur.getClass();
                DelayedTaskNode min = array2[minChild];
                min.getClass();
                // Ties stop the sift, so equal nodes are not reordered.
                if (cur.compareTo(min) <= 0) {
                    break;
                }
                swap(index, minChild);
                index = minChild;
            }
        }
        // Reached when the moved node sifted down or when the last node itself was removed. Its
        // index becomes -1 and its heap reference null, and the slot is cleared.
        DelayedTaskNode lastNode2 = array[size()];
        lastNode2.getClass();
        lastNode2.setHeap(null);
        lastNode2.index = -1;
        array[size()] = null;
        return lastNode2;
    }

    public final void siftUp(int index) {
        while (index > 0) {
            DelayedTaskNode[] array = this.items;
            array.getClass();
            int parent = (index - 1) / 2;
            Comparable<DelayedTaskNode> parentNode = (Comparable<DelayedTaskNode>) array[parent];
            parentNode.getClass();
            DelayedTaskNode currentNode = array[index];
            currentNode.getClass();
            // A parent equal to the child also stops the climb, so equal keys keep their order.
            if (parentNode.compareTo(currentNode) <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    /**
     * Both nodes get their new indexes along with the array swap, so a node's index field always
     * names its current slot.
     */
    public final void swap(int index1, int index2) {
        DelayedTaskNode[] array = this.items;
        array.getClass();
        DelayedTaskNode node2 = array[index2];
        node2.getClass();
        DelayedTaskNode node1 = array[index1];
        node1.getClass();
        array[index1] = node2;
        array[index2] = node1;
        node2.index = index1;
        node1.index = index2;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
