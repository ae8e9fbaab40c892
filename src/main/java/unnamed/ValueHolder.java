/*
 * Wraps one ValueModel in a ValueBase subtype through a final field.
 */
package unnamed;

public final class ValueHolder extends ValueBase {
    public final ValueModel model;

    public ValueHolder(ValueModel valueModel) {
        this.model = valueModel;
    }
}
