/*
 * A PingWatchdog whose onCancel does nothing but call cancel on the Cancellable given at
 * construction.
 */
package unnamed;

public final class CancellationHandler extends PingWatchdog {
    public final Cancellable canceller;

    public CancellationHandler(Cancellable canceller) {
        this.canceller = canceller;
    }

    @Override
    public final void onCancel() {
        this.canceller.cancel();
    }
}
