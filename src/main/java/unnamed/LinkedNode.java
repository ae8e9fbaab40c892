/*
 * Doubly linked node with bookkeeping fields: a timestamp, a count and a flag.
 */
package unnamed;

public final class LinkedNode {
    public Node previous;
    public Node next;
    public long timestamp;
    public int count;
    public boolean flag;
}
