/*
 * Type handler that reports EXTERNAL_PROPERTY as its value type and can be rebound to another
 * property through its copy constructor.
 */
package unnamed;

public final class ForwardingDerivedType extends TypeHandlerBase {

	public ForwardingDerivedType(ModelClass baseMost, TypeIdMapper typeIdRes,
                                 String typePropertyName, boolean usesExternalId, ModelClass defaultImpl, int dummy) {
		super(baseMost, typeIdRes, typePropertyName, usesExternalId, defaultImpl, dummy);
	}

	public ForwardingDerivedType(TypeHandlerBase src, CreationExtras2 config, int dummy) {
		super(src, config, dummy);
	}

	@Override
	public ValueType getValueType() { return ValueType.EXTERNAL_PROPERTY; }

	@Override
	public final JsonValueReader withConfig(CreationExtras2 newProp) {
		// Compares by reference: the same property returns this, any other yields a new copy bound
		// to newProp.
		return (newProp == property) ?
				this : new ForwardingDerivedType(this, newProp, 0);
	}
}
