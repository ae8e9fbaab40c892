/*
 * Runs one of two actions against the host's shared ActionState, chosen by the action code given
 * at construction; the two cases coordinate through the state's dispatched flag.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {
    public final int action;
    public final ActionHost host;

    public ActionRunnable2(final ActionHost host, final int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0 -> {
                final ActionState action = this.host.state;
                // Set before onRequest runs, so any later non-zero action finds the flag true and
                // skips onCancel.
                action.dispatched = true;
                final ResponseCallback callback = action.callback;
                final ResourceHolder2 holder = action.holder;
                callback.onRequest((HostRegistration) holder.primary, (VendorGroupInfo) holder.secondary, (ArrowState) holder.tertiary);
            }
            default -> {
                final ActionState state = this.host.state;
                if (!state.dispatched) {
                    state.callback.onCancel();
                }
            }
        }

    }
}
