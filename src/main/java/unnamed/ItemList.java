/*
 * Holds a list in a final field, keeping the reference the constructor was given as is.
 */
package unnamed;

import java.util.List;

public final class ItemList {

    public final List items;

    public ItemList(List items) {
        this.items = items;
    }
}
