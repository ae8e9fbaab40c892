/*
 * Mutable single-receiver property reference whose reflective counterpart comes from
 * ReflectionFactory.mutableProperty1. Delegate, getter and setter lookups cast getReflected() to
 * KMutableProperty1 and forward to it. Calling the reference as a function reads the property
 * through get, which subclasses supply.
 */
package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

public abstract class PropertyReferenceImpl extends PropertyReference2 implements KMutableProperty1 {
    public PropertyReferenceImpl(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public KCallable computeReflected() {
        return ReflectionFactory.INSTANCE.mutableProperty1(this);
    }

    @Override
    public Object getDelegate(Object obj) {
        // The cast relies on computeReflected having produced a KMutableProperty1 from
        // ReflectionFactory.
        return ((KMutableProperty1) getReflected()).getDelegate(obj);
    }

    @Override
    public KProperty1.Getter getGetter() {
        return ((KMutableProperty1) getReflected()).getGetter();
    }

    @Override
    public KMutableProperty1.Setter getSetter() {
        return ((KMutableProperty1) getReflected()).getSetter();
    }

    @Override
    public Object invoke(Object obj) {
        // Invoking the reference with a receiver is the same as reading the property from that
        // receiver.
        return get(obj);
    }
}
