/*
 * A Runnable that calls one of three static methods on yads.ri2 with the stored target, chosen by
 * kind: 0 calls c, 1 calls a, and any other value calls b.
 */
package unnamed;

public final class DispatchingRunnable implements Runnable {
    public final int kind;
    public final yads.ri2 target;
    public DispatchingRunnable(yads.ri2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                yads.ri2.c(target);
                break;
            case 1:
                yads.ri2.a(target);
                break;
            default:
                yads.ri2.b(target);
                break;
        }
    }
}
