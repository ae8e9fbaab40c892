/*
 * A callback that forwards to one of three static methods on its owner and passes the stored
 * argument along. The kind given at construction chooses which method.
 */
package unnamed;

public final class DelegatingAction implements com.my.target.wh.c {
    public final com.my.target.d9 argument;

    public final com.my.target.e9 owner;

    @Override
    public final void a_6() {
        com.my.target.d9 argument = this.argument;
        com.my.target.e9 receiver = this.owner;
        // Kind 0 goes to k and kind 1 goes to i. Every other value, negatives included, goes to l.
        switch (kind) {
            case 0:
                com.my.target.e9.k(receiver, argument);
                return;
            case 1:
                com.my.target.e9.i(receiver, argument);
                return;
            default:
                com.my.target.e9.l(receiver, argument);
                return;
        }
    }

    public DelegatingAction(com.my.target.e9 owner, com.my.target.d9 argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    public final int kind;
}
