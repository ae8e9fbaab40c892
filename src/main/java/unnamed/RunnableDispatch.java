/*
 * Runs one of five static a2 methods on a stored target, chosen by an index fixed at construction.
 * Indexes 0 to 3 call f, d, a and c. Any other index, including negatives, calls b.
 */
package unnamed;

public final class RunnableDispatch implements Runnable {
    public final int index;
    public final com.inmobi.media.a2 target;

    public RunnableDispatch(com.inmobi.media.a2 a2Var, int i) {
        this.index = i;
        this.target = a2Var;
    }

    @Override
    public final void run() {
        int i = this.index;
        com.inmobi.media.a2 a2Var = this.target;
        switch (i) {
            case 0:
                com.inmobi.media.a2.f(a2Var);
                break;
            case 1:
                com.inmobi.media.a2.d(a2Var);
                break;
            case 2:
                com.inmobi.media.a2.a(a2Var);
                break;
            case 3:
                com.inmobi.media.a2.c(a2Var);
                break;
            default:
                com.inmobi.media.a2.b(a2Var);
                break;
        }
    }
}
