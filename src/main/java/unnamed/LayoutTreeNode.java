/*
 * Holds one node of an id-keyed tree: a timestamp plus lists of child container nodes and leaf
 * nodes, with linear lookups by id and a readable text dump.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class LayoutTreeNode extends AnimationState {

    public final ArrayList containers;

    public final ArrayList leaves;

    public final long timestamp;

    public LayoutTreeNode(int id, long timestamp) {
        super(id);
        this.timestamp = timestamp;
        this.leaves = new ArrayList<LeafNode>();
        this.containers = new ArrayList<LayoutTreeNode>();
    }

    /**
     * Returns the first container whose id equals viewId, or null; the scan is linear in the
     * number of containers.
     */
    public final LayoutTreeNode findContainer(int viewId) {
        ArrayList containers = this.containers;
        int size = containers.size();
        for (int i = 0; i < size; i++) {
            LayoutTreeNode container = (LayoutTreeNode)containers.get(i);
            if (container.id == viewId) {
                return container;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        // Prints the id through AnimationState.idToString, then both lists; nested containers
        // print through this same method, so the whole subtree appears.
        return new StringBuilder(AnimationState.idToString(id)).append(" leaves: ").append(Arrays.toString(this.leaves.toArray()))
                .append(" containers: ").append(Arrays.toString(this.containers.toArray())).toString();
    }

    /**
     * Same linear first-match scan over the leaves, returning null when no leaf has that id.
     */
    public final LeafNode findLeaf(int viewId) {
        ArrayList leaves = this.leaves;
        int size = leaves.size();
        for (int i = 0; i < size; i++) {
            LeafNode leaf = (LeafNode)leaves.get(i);
            if (leaf.id == viewId) {
                return leaf;
            }
        }
        return null;
    }

}
