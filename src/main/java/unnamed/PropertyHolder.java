/*
 * Wraps one PropertyModel in a PropertyBase subtype through a final field.
 */
package unnamed;

public final class PropertyHolder extends PropertyBase {
    public final PropertyModel model;

    public PropertyHolder(PropertyModel propertyModel) {
        this.model = propertyModel;
    }
}
