/*
 * Base for bindable items: it stores the given object as value and starts with id -1 and both
 * indexes -1.
 */
package unnamed;

public abstract class AbstractItemBase extends IdentifiedItem implements BindableItem {
    public BindingDispatcher owner;
    public int primaryIndex;
    public int secondaryIndex;

    public AbstractItemBase(Object obj) {
        this.id = -1L;
        this.value = obj;
        this.primaryIndex = -1;
        this.secondaryIndex = -1;
    }
}
