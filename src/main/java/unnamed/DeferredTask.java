/*
 * A Runnable that, when run, passes its target to one of two static methods of the target's class:
 * action 0 picks a, and any other value picks b.
 */
package unnamed;

public final class DeferredTask implements Runnable {
    public final int action;
    public final com.applovin.impl.j4 target;

    public DeferredTask(com.applovin.impl.j4 audioTrack, int handler) {
        super();
        this.action = handler;
        this.target = audioTrack;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                com.applovin.impl.j4.a(this.target);
                return;
            default:
                com.applovin.impl.j4.b(this.target);
        }
    }
}
