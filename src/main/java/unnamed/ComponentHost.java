/*
 * Wraps a single ComponentValue as a ComponentHostBase, held in a final field.
 */
package unnamed;

public final class ComponentHost extends ComponentHostBase {

    public final ComponentValue value;

    public ComponentHost(ComponentValue componentValue) {
        this.value = componentValue;
    }
}
