/*
 * Wraps a delegate property so that null values are not stored through setValue or replaceValue:
 * setValue skips nulls, and replaceValue returns the instance unchanged for them. When reading,
 * the accessor supplies the object's current value. The delegate merges into that value with
 * deserializeWith when it exists, or builds a fresh one with deserialize when it is null.
 * withParent wraps the new delegate with the same accessor, so the null handling carries over.
 */
package unnamed;

public final class NullCheckedProperty extends DelegatingProperty {
    public final AccessibleMember accessor;

    public NullCheckedProperty(JsonParserState delegate, AccessibleMember accessibleMember) {
        super(delegate);
        this.accessor = accessibleMember;
    }

    // Null values are not passed on to the delegate
    @Override
    public final void setValue(Object target, Object value) {
        if (value != null) {
            this.delegate.setValue(target, value);
        }
    }

    @Override
    public final Object replaceValue(Object instance, Object value) {
        if (value != null) {
            return this.delegate.replaceValue(instance, value);
        } else {
            return instance;
        }
    }

    @Override
    public final JsonParserState withParent(JsonParserState parent) {
        return new NullCheckedProperty(parent, this.accessor);
    }

    // Reads into the current value when there is one, else reads a fresh value
    @Override
    public final void readInto(JsonInput jsonParser, ReadContext context, Object obj) {
        Object oldValue = this.accessor.getValue(obj);
        JsonParserState delegate = this.delegate;
        Object newValue;
        if (oldValue == null) {
            newValue = delegate.deserialize(context, jsonParser);
        } else {
            newValue = delegate.deserializeWith(jsonParser, context, oldValue);
        }
        // This is an identity test: a merge that updated oldValue in place returns the same
        // object, so no write happens.
        if (newValue != oldValue) {
            delegate.setValue(obj, newValue);
        }
    }

    @Override
    public final Object readValue(JsonInput jsonParser, ReadContext context, Object obj) {
        Object oldValue = this.accessor.getValue(obj);
        JsonParserState delegate = this.delegate;
        Object newValue;
        if (oldValue == null) {
            newValue = delegate.deserialize(context, jsonParser);
        } else {
            newValue = delegate.deserializeWith(jsonParser, context, oldValue);
        }
        // Unlike readInto, a null result is also ignored. replaceValue returns the object the
        // caller should use in place of obj.
        if (newValue != oldValue && newValue != null) {
            return delegate.replaceValue(obj, newValue);
        }
        return obj;
    }
}
