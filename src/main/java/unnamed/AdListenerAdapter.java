/*
 * Routes callbacks from three listener interfaces to one k4 owner; the kind value fixed at
 * construction decides what a_6 does, while b always calls k4.d.
 */
package unnamed;

public final class AdListenerAdapter implements com.my.target.wh.c, com.my.target.g.a, com.my.target.g.b {

    public final int kind;
    public final com.my.target.k4 owner;

    public AdListenerAdapter(com.my.target.k4 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void a_6() {
        // Kind 0 calls the static k4.b with the owner; any other kind calls resume on the owner
        // directly.
        switch (kind) {
            case 0:
                com.my.target.k4.b(owner);
                return;
            default:
                owner.resume();
        }
    }

    @Override
    public void b() {
        com.my.target.k4.d(owner);
    }
}
