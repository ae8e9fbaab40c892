/*
 * A Binding that carries a single BindingValue, fixed at construction.
 */
package unnamed;

public final class BoundValue extends Binding {

    public final BindingValue value;

    public BoundValue(BindingValue value) {
        this.value = value;
    }
}
