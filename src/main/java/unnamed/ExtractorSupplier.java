/*
 * Supplies an object chosen by kind: a new kd0 for kind 0, and the result of xd0.a() for any other
 * kind.
 */
package unnamed;

import yads.kd0;

public final class ExtractorSupplier implements yads.k23 {
    public final int kind;

    public ExtractorSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new kd0();
            default:
                return yads.xd0.a();
        }
    }

}
