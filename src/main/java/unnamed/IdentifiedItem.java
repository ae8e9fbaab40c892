/*
 * Item model whose identity is its id: two items are equal only when they have the exact same
 * runtime class and id, and payload plays no part. hashCode uses the id alone, which keeps it
 * consistent with equals.
 */
package unnamed;

public abstract class IdentifiedItem implements ItemModel {
    public long id;
    public Object payload;

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass().equals(obj.getClass())) {
            IdentifiedItem other = obj instanceof IdentifiedItem ? (IdentifiedItem) obj : null;
            if (other != null && this.id == other.id) {
                return true;
            }
        }
        return false;
    }
}
