/*
 * Callback whose a_6 hook runs one of three static w8 methods on the stored owner, picked by
 * action: 0 calls j, 1 calls f, and any other value calls k. Both fields are final, so each
 * instance always triggers the same call.
 */
package unnamed;

public final class OwnerActionRunner implements com.my.target.wh.c {
    public final int action;
    public final com.my.target.w8 owner;

    public OwnerActionRunner(com.my.target.w8 owner, int i) {
        this.action = i;
        this.owner = owner;
    }

    @Override // com.my.target.wh.c
    public final void a_6() {
        int i = this.action;
        com.my.target.w8 target = this.owner;
        switch (i) {
            case 0: {
                com.my.target.w8.j(target);
                break;
            }
            case 1: {
                com.my.target.w8.f(target);
                break;
            }
            default: {
                com.my.target.w8.k(target);
                break;
            }
        }
    }
}
