/*
 * Base for property references that take no receiver or arguments. Calling one reads get(), while
 * delegate and getter lookups go through the reflected KProperty0 that ReflectionProvider.factory
 * builds from this reference.
 */
package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;

public abstract class AbstractProperty0 extends PropertyReference implements KProperty0 {
    public AbstractProperty0(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public KCallable computeReflected() {
        return ReflectionProvider.factory.property0(this);
    }

    @Override
    public Object invoke() {
        // Calling the reference as a function reads the property's current value.
        return get();
    }

    @Override
    public Object getDelegate() {
        return ((KProperty0) getReflected()).getDelegate();
    }

    @Override
    public KProperty0.Getter getGetter() {
        return ((KProperty0) getReflected()).getGetter();
    }
}
