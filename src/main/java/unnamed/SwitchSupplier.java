/*
 * get picks its call by variant: 0 calls c on target as cn0, 1 passes it to nm0.b as yd0, and any
 * other value passes it to pd0.a as a Class. A target of the wrong type throws ClassCastException.
 */
package unnamed;

public final class SwitchSupplier implements yads.k23 {
    public final Object target;
    public final int variant;

    public SwitchSupplier(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object get() {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            default: {
                return yads.pd0.a((Class)target);
            }
            case 0: {
                return ((yads.cn0)target).c();
            }
            case 1: 
        }
        return yads.nm0.b((yads.yd0)target);
    }
}
