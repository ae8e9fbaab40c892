/*
 * Writes type ids with wrapper-array inclusion when inclusionMode is 0 and wrapper-object
 * inclusion for any other value. Binding to a property returns this instance when the property is
 * the same, otherwise a copy sharing the id resolver.
 */
package unnamed;

public class TypeIdWrapper extends TypeIdWriterBase {
    public final int inclusionMode;

    public TypeIdWrapper(TypeIdResolver typeIdResolver, CreationExtras2 creationExtras2, int i) {
        super(typeIdResolver, creationExtras2);
        this.inclusionMode = i;
    }

    @Override
    public TypeIdWriter forProperty(CreationExtras2 creationExtras2) {
        switch (this.inclusionMode) {
            case 0:
                return withIdentifier(creationExtras2);
            default:
                // A rebound copy always gets mode 1, so any nonzero mode collapses to 1 after
                // rebinding.
                return this.property == creationExtras2 ? this : new TypeIdWrapper(this.idResolver, creationExtras2, 1);
        }
    }

    @Override
    public ValueType getInclusion() {
        switch (this.inclusionMode) {
            case 0:
                return ValueType.WRAPPER_ARRAY;
            default:
                return ValueType.WRAPPER_OBJECT;
        }
    }

    public TypeIdWrapper withIdentifier(CreationExtras2 creationExtras2) {
        if (this.property == creationExtras2) {
            return this;
        }
        // The copy always gets mode 0, whatever this instance's mode is.
        return new TypeIdWrapper(this.idResolver, creationExtras2, 0);
    }
}
