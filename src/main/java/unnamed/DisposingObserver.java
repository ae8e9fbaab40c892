/*
 * Subscriber that disposes the Disposable it was given as soon as an error arrives; isUnbounded
 * always reports false.
 */
package unnamed;

public final class DisposingObserver extends AbstractSubscriber {
    public final Disposable disposable;

    @Override
    public final boolean isUnbounded() {
        return false;
    }

    public DisposingObserver(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void onError(Throwable th) {
        this.disposable.dispose();
    }
}
