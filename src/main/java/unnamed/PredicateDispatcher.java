/*
 * Adapts one of five static boolean checks on a target object to a single-method interface, with
 * the type code fixed at construction choosing the check. Types 0 to 3 each map to a different
 * check, and any other value maps to the fifth.
 */
package unnamed;

public final class PredicateDispatcher implements yads.x02 {
    public final yads.zw1 target;
    public final int type;

    public PredicateDispatcher(yads.zw1 target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // yads.x02
    public final boolean a(yads.yz1 input) {
        switch (this.type) {
            case 0:
                return yads.zw1.d(this.target, input);
            case 1:
                return yads.zw1.a(this.target, input);
            case 2:
                return yads.zw1.c(this.target, input);
            case 3:
                return yads.zw1.b(this.target, input);
            default:
                return yads.zw1.e(this.target, input);
        }
    }
}
