/*
 * Runnable that passes the stored target to one static method of yads.iy1 chosen by kind: 0 calls
 * b, 1 calls c, and every other value calls a.
 */
package unnamed;

public final class SwitchRunnable2 implements Runnable {
    public final int kind;
    public final yads.iy1 target;

    public SwitchRunnable2(yads.iy1 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                yads.iy1.b(this.target);
                return;
            case 1:
                yads.iy1.c(this.target);
                return;
            default:
                yads.iy1.a(this.target);
                return;
        }
    }
}
