/*
 * Immutable pairing of an ItemData with an int index.
 */
package unnamed;

public final class IndexedItem {
    public final ItemData item;
    public final int index;

    public IndexedItem(ItemData item, int index) {
        this.item = item;
        this.index = index;
    }
}
